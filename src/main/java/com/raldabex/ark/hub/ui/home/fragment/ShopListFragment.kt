/*
 * Shows a two-column staggered, paged product list for one sort code passed in through
 * newInstance. initView reads that code, builds the adapter and sets up the list and pull-up
 * loading. initData then asks ProductListModel for the first page and observes its loading,
 * success or error state. Pull-up fetches further pages, and a matching EventBus refresh event
 * clears the list and starts again from the first page. initData uses the adapter and sort set in
 * initView, so initView has to run first.
 */
package com.raldabex.ark.hub.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quarivik.core.view.custom.StaggeredDividerItemDecoration
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.HomeFragmentScriptLayoutBinding
import com.raldabex.ark.hub.ui.home.adapter.ScriptFragmentAdapter
import com.raldabex.ark.hub.ui.home.model.ProductListModel
import com.raldabex.ark.hub.ui.home.model.ScriptError
import com.raldabex.ark.hub.ui.home.model.ScriptLoading
import com.raldabex.ark.hub.ui.home.model.ScriptSuccess
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quarivik.core.view.base.BaseFragment

private const val ARG_PARAM = "param"

const val SCRIPT_SORT = 64
const val TUTORIALS_SORT = 65
const val INGREDIENTS_SORT = 66

@AndroidEntryPoint
class ShopListFragment: BaseFragment() {
    private var binding: HomeFragmentScriptLayoutBinding? = null
    private val mLoadTime: Int = 1000
    private val viewModel by viewModels<ProductListModel>()
    /**
     * Holds 0 until initView replaces it with the argument, or with null when the fragment has no
     * arguments, in which case no list request is made.
     */
    private var sort : Int? = 0
    /**
     * Set only by the error view's retry action; afterwards an empty list shows the full loading
     * screen while a request runs.
     */
    private var refresh = false
    private lateinit var adapter: ScriptFragmentAdapter

    companion object {
        fun newInstance(sort: Int): ShopListFragment {
            val fragment = ShopListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PARAM, sort)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setFill(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = HomeFragmentScriptLayoutBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun initData() {
        sort?.let { viewModel.refreshList(it) }
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.state.observe(this) { state ->
            if (state != null) {
                when (state) {
                    ScriptLoading -> {
                        if (adapter.itemCount == 0 && refresh) {
                            setLoadingBG(R.color.white)
                            startLoading()
                        }
                    }
                    is ScriptSuccess -> {
                        loadFinished()
                        adapter.setDataList(state.list)
                        adapter.notifyDataSetChanged()
                        // Pages hold 16 items, so a total that isn't a multiple of 16 means the
                        // last page came back short. For example, 40 items gives 40 % 16 = 8, and
                        // loading more is switched off, while 32 items leaves it on.
                        if (adapter.itemCount % 16 != 0) {
                            binding?.toTopSmartRefreshLayout?.setNoMoreData(true)
                        }
                        binding?.toTopSmartRefreshLayout?.finishLoadMore()
                    }
                    ScriptError -> {
                        loadFinished()
                        // Passing false ends the pull-up with a failed result.
                        binding?.toTopSmartRefreshLayout?.finishLoadMore(false)
                        showBadNetworkView(action = {
                            sort?.let {
                                viewModel.refreshList(it)
                            }
                            refresh = true
                        })
                    }
                }
            }
        }
    }

    override fun initView() {
        setRecyclerViewLayoutManager(isLinearLayout = false)
        sort = arguments?.getInt(ARG_PARAM)
        // The adapter needs a context, so this throws if the fragment is not attached.
        adapter = context?.let { ScriptFragmentAdapter(it) }!!
        binding?.scriptRecyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
        val layoutPaddingBottom = binding?.scriptRecyclerView?.paddingBottom ?: 0
        binding?.root?.setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->

            binding?.scriptRecyclerView?.apply {
                // Bottom padding changes only when there is a bottom system inset. It is then 50
                // plus that inset on top of the layout's own padding, however often insets come.
                if (insets.systemWindowInsetBottom != 0) {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        50 + layoutPaddingBottom + insets.systemWindowInsetBottom
                    )
                }
            }
            // The insets are returned unchanged rather than consumed.
            insets
        }
        // Asks for insets now, so the padding listener runs without waiting for a later layout
        // pass.
        binding?.scriptRecyclerView?.requestApplyInsets()
        // Further pages are requested only while the count is still a whole number of pages.
        // Otherwise the pull-up triggers no request.
        binding?.toTopSmartRefreshLayout?.setOnLoadMoreListener { reLayout ->
            // a full page of 16 items means more may be available
            if (adapter.itemCount % 16 == 0) {
                sort?.let { viewModel.getScriptList(it) }
            }
        }
    }

    fun setRecyclerViewLayoutManager(isLinearLayout:Boolean){
        if (isLinearLayout){
            binding?.scriptRecyclerView?.layoutManager = LinearLayoutManager(context)
        } else {
            val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding?.scriptRecyclerView?.layoutManager = mLayoutManager
            // With gap handling off, the manager does not move items on its own to fill column
            // gaps. Those gaps are handled by invalidateSpanAssignments in the scroll listener
            // below.
            mLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding?.scriptRecyclerView?.itemAnimator = null // disables item animations
            context?.let { StaggeredDividerItemDecoration(it).let{
                binding?.scriptRecyclerView?.addItemDecoration(it)
            } }


            binding?.scriptRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Has one slot per column, matching the two spans above.
                    val firstCompletePositions = IntArray(2)
                    mLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletePositions)
                    // When scrolling stops with position 1 as the first fully visible item in
                    // either column, the list is near its top. Span assignments are then
                    // recomputed to close any uneven gap there.
                    if (RecyclerView.SCROLL_STATE_IDLE == newState && (firstCompletePositions[0] == 1 || firstCompletePositions[1] == 1)
                    ) {
                        mLayoutManager.invalidateSpanAssignments()
                    }
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Other messages are ignored. Load-more is turned back on here because a short page may
        // have turned it off earlier.
        if (event.message == "home_page_type") {
            adapter.clearData()
            binding?.toTopSmartRefreshLayout?.setNoMoreData(false)
            sort?.let { viewModel.refreshList(it) }
        }
    }
}
