/*
 * Shows the signed-in user's course list as a paged, pull-to-refresh list, and opens a course's
 * link in a browser when it is tapped. The view model's state stream drives the screen. A loading
 * state shows a full-page spinner only when the list is empty and no pull is in progress. An error
 * shows a retry view only when nothing is listed. A success appends its items to dataList, which
 * the adapter holds by reference. Because success only appends, every reload path clears dataList
 * before asking for the first page.
 */
package com.raldabex.ark.hub.ui.project.course

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quarivik.core.Play
import com.quarivik.model.model.project.MyCourseEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkMyCourseLayoutBinding
import com.raldabex.ark.hub.tool.StatueLayoutUtil
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.project.BoxFragment
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseFragment

@AndroidEntryPoint
class MyCourseFragment : BaseFragment(), PanClickListener {
    var binding: ArkMyCourseLayoutBinding? = null
    val viewModel: MyCourseViewModel by viewModels()
    var adapter: MyCourseAdapter? = null
    var isRefresh = false // 启动刷新状态，true为刷新状态，false为刷新完成状态
    private var isUploadData = false // 是上传数据

    //课程数据列表
    var dataList: MutableList<MyCourseEntry> = ArrayList()
    /**
     * Inflates with the fragment's own layoutInflater and ignores container, so the root is not
     * attached to a parent here.
     */
    override fun getLayoutView(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): View {
        binding = ArkMyCourseLayoutBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setFill(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {
        //清空列表
        dataList.clear()

        if (Play.isLoginResult()) {
            isUploadData = true

            viewModel.state.observe(this) { state ->
                when (state) {
                    MyCourseLoading -> {
                        // During a load-more the list already has rows, so the page stays as it is
                        // and no spinner covers it.
                        if (dataList.size == 0 && !isRefresh) {
                            binding!!.root.visibility = View.GONE
                            StatueLayoutUtil.showFragmentLoading(this, R.drawable.project_loading_icon)
                        }

                        // Reset after each loading state so the next load is treated as a
                        // non-pull load.
                        isRefresh = false
                    }

                    is MyCourseError -> {
                        // An error while rows are listed is ignored here, so the earlier rows stay
                        // on screen.
                        if (dataList.size == 0) {
                            loadFinished()
                            StatueLayoutUtil.hideFragmentLoading(this)
                            // Retry asks for the list again through the same state stream, so its
                            // result reaches the branches above.
                            showBadNetworkView {
                                viewModel.getMyCourseList()
                                dataList.clear()
                            }
                        }

                    }

                    is MyCourseSuccess -> {
                        // A null list adds nothing, and the check below then chooses between
                        // content and the empty view from what is already listed.
                        state.list?.let {
                            dataList.addAll(it)
                        }
                        if (dataList.size > 0) {
                            adapter?.notifyDataSetChanged()
                            // A total that is a multiple of 5 is treated as possibly having more.
                            // For example, 12 items gives 12 % 5 = 2, so no more data; 10 gives 0,
                            // so load-more stays on and the next request may return nothing.
                            if (adapter?.itemCount!! % 5 != 0) {
                                //判断是否全部加载完毕
                                binding?.myCourseRecyclerView?.mToTopSmartRefreshLayout?.setNoMoreData(
                                    true
                                )
                            } else {
                                binding?.myCourseRecyclerView?.mToTopSmartRefreshLayout?.setNoMoreData(
                                    false
                                )
                            }

                            binding!!.root.visibility = View.VISIBLE
                            StatueLayoutUtil.hideFragmentLoading(this)
                            loadFinished()
                        } else {
                            StatueLayoutUtil.hideFragmentLoading(this)
                            // Reached when a success leaves the list empty, such as a first page
                            // with no courses.
                            showNoContentView(getString(R.string.ark_text_empty_connect_hint))
                        }
                    }
                }
            }

            viewModel.refreshMyCourseList()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so it stops with the view rather than with
        // the fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // MainActivity.isRefresh is a shared static flag; while it is set, each resume
                // reloads from the first page.
                if (Play.isLoginResult() && MainActivity.isRefresh) {
                    dataList.clear()
                    viewModel.refreshMyCourseList()
                }
                //页面索引为1时重置刷新标记
                if (BoxFragment.pageIndexRecord == 1) {
                    // On other pages the flag stays set, so this fragment reloads again on its
                    // next resume.
                    MainActivity.isRefresh = false
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                Log.d("MyFragment", "页面不可见，暂停或保存状态")
            }
        })
    }

    override fun initView() {
        //初始化课程列表
        binding?.myCourseRecyclerView?.setRecyclerViewLayoutManager(true)
        // With no context the adapter stays null, and every adapter-guarded call below is skipped.
        adapter = context?.let {
            MyCourseAdapter(
                it, dataList, this
            )
        }
        binding?.myCourseRecyclerView?.mToTopSmartRefreshLayout?.setEnableRefresh(true)
        adapter?.let {
            binding?.myCourseRecyclerView?.setAdapter(it)
        }
        binding?.myCourseRecyclerView?.mToTopSmartRefreshLayout?.setOnRefreshListener { reLayout ->
            val time = System.currentTimeMillis()
            // Passes the difference of two back-to-back clock reads, about 0 ms, so the layout's
            // own refresh indicator ends at once.
            reLayout.finishRefresh((System.currentTimeMillis() - time).toInt())
        }
        binding?.myCourseRecyclerView?.onRefreshListener({
            // Marks a pull-to-refresh so the loading state keeps the current content visible
            // instead of the loading view.
            isRefresh = true
            dataList.clear()
            viewModel.refreshMyCourseList()
        }, {
            // Load-more runs only when the count is a multiple of 5, matching the no-more-data
            // rule in the success branch.
            if (adapter?.itemCount!! % 5 == 0) {
                viewModel.getMyCourseList()
            }
        })
    }


    override fun onPanClick(entry: MyCourseEntry) {
        context?.let {
            openInSystemBrowser(it, entry.panUrl)
        }
    }

    /**
     * 调用系统过浏览器打开网页
     *
     * @param context
     * @param url     网址URL
     */
    fun openInSystemBrowser(context: Context, url: String) {
        // Uri.parse does not validate the text, so a malformed URL only fails when an activity is
        // looked up.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setPackage("com.android.browser") // 优先使用系统自带浏览器

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 找不到系统自带浏览器时，不限定包名重新打开
            intent.setPackage(null)
            // Retries without a package so the system picks any app that can open the URL; when
            // none can (no browser, or a link without a scheme), nothing opens.
            runCatching { context.startActivity(intent) }
        }
    }
}
