/*
 * Shows the paged project list and reacts to view-model results: initData starts the first load
 * and attaches observers, and initView wires the adapter, pull-to-refresh and load-more. Resume
 * events reload the list when it is empty or when MainActivity.isRefresh is set. dataList is
 * shared with the adapter, so each reload empties it and asks ProjectViewModel for a fresh page,
 * and each success appends to it. Paging treats five as the page size, so a total not divisible by
 * 5 ends load-more. Bind results start the WebSocket foreground service with a group id, and
 * order-detail results open the pay screen.
 */
package com.raldabex.ark.hub.ui.project

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quarivik.core.Play
import com.quarivik.core.util.showToast
import com.quarivik.model.model.UserInfoEntry
import com.quarivik.model.model.project.ProjectEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.WebSocketForegroundService
import com.raldabex.ark.hub.databinding.ArkProjectLayoutBinding
import com.raldabex.ark.hub.tool.StatueLayoutUtil
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import com.raldabex.ark.hub.ui.order.OrderDetailError
import com.raldabex.ark.hub.ui.order.OrderDetailLoading
import com.raldabex.ark.hub.ui.order.OrderDetailSuccess
import com.raldabex.ark.hub.ui.order.OrderPayActivity
import com.raldabex.ark.hub.ui.order.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quarivik.core.view.base.BaseFragment

//联网
const val ONLINE_STATUS_ON = 1;
//离线
const val ONLINE_STATUS_OF = 0;

//运行中
const val RUN_STATUS_RUN = 1;
//未运行
const val RUN_STATUS_NO = 0;

/**
 * 项目Fragment
 */
@AndroidEntryPoint
class ProjectFragment : BaseFragment(),
    DeviceStatusClick {
    /**
     * Created in initView only when a context exists; later code reaches it through safe calls.
     */
    var adapter: ProjectAdapter? = null
    var binding: ArkProjectLayoutBinding? = null
    /**
     * Handed by reference to ProjectAdapter, so clearing or appending here changes the rows it
     * shows.
     */
    var dataList: MutableList<ProjectEntry> = mutableListOf()
    val viewModel: ProjectViewModel by viewModels()
    val orderViewModel: OrderViewModel by viewModels()
    private var userInfoData: UserInfoEntry? = null
    /**
     * Set true before a pull, retry or resume reload; the loading branch reads it to choose the
     * loading view, then resets it.
     */
    var isRefresh = false
    /**
     * Set once initData has requested the first load; resume handlers reload only after that.
     */
    private var isUploadData = false
    var isGetDeviceGroup = false//是否获取到了设备组的Id （登录状态下才获取）
    private val mLoadTime = 1000


    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        // Keeps the binding so that initView and the observers can reach the views.
        binding = ArkProjectLayoutBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setFill(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {
        // Starts empty so the first page is not appended after stale rows.
        dataList.clear()
        adapter?.clearData()
        viewModel.refreshProjectList()
        isUploadData = true
        viewModel.state.observe(this) { state ->
            when (state) {
                ProjectListLoading -> {
                    // The content is hidden behind the loading view only when a refresh starts
                    // from an empty list; during load-more the existing rows stay visible.
                    if (dataList.size == 0 && isRefresh) {
                        binding!!.root.visibility = View.GONE
                        StatueLayoutUtil.showFragmentLoading(this, R.drawable.project_loading_icon)
                    }
                    isRefresh = false
                }

                is ProjectListSuccess -> {
                    // Each success appends its page; a null page adds nothing, but the checks
                    // below still run.
                    state.projectEntry?.let {
                        dataList.addAll(it)
                    }
                    if (dataList.size > 0) {
                        adapter?.notifyDataSetChanged()
                        // With five as the page size, a total of 12 (12 % 5 = 2) marks no more
                        // data, while 10 keeps load-more enabled.
                        if (adapter?.itemCount!! % 5 != 0) {
                            binding?.let {
                                it.projectRecyclerView?.let { rv ->
                                    rv.mToTopSmartRefreshLayout?.setNoMoreData(true)
                                }
                            }
                        } else {
                            binding?.let {
                                it.projectRecyclerView?.let { rv ->
                                    rv.mToTopSmartRefreshLayout?.setNoMoreData(false)
                                }
                            }
                        }
                        binding!!.root.visibility = View.VISIBLE
                        StatueLayoutUtil.hideFragmentLoading(this)
                        loadFinished()
                    } else {
                        val message = getString(R.string.ark_text_empty_connect_hint)
                        StatueLayoutUtil.hideFragmentLoading(this)
                        showNoContentView(message)
                    }
                }

                is ProjectListError -> {
                    // Errors that arrive while rows are shown stay silent; only an empty list gets
                    // the bad-network view.
                    if (dataList.size == 0) {
                        loadFinished()
                        StatueLayoutUtil.hideFragmentLoading(this)
                        // The retry tap flags a refresh so the loading view can show, requests a
                        // page with getProjectList and empties the list.
                        showBadNetworkView { _ ->
                            isRefresh = true
                            viewModel.getProjectList()
                            dataList.clear()
                            adapter?.clearData()
                        }
                    }
                }

                is DeviceStatusError, DeviceStatusLoading, is DeviceStatusSuccess -> {}
            }
        }
        viewModel.runState.observe(this) { state ->
            when (state) {
                is RunStateType -> {}
            }
        }
        viewModel.bindState.observe(this) { state ->
            state?.let {
                when (state) {
                    is DeviceBindStateSuccess -> {
                        // After a successful bind, the socket service is started with the returned
                        // group id unless it is already running.
                        context?.let { ctx ->
                            if (!WebSocketForegroundService.isServiceRunning(
                                    ctx,
                                    WebSocketForegroundService::class.java
                                )
                            ) {
                                WebSocketForegroundService.startService(ctx, state.groupId)
                            }
                        }
                    }

                    is DeviceBindStateError -> {
                        // A failed bind still starts the service, passing -1 as the group id.
                        context?.let { ctx ->
                            if (!WebSocketForegroundService.isServiceRunning(
                                    ctx,
                                    WebSocketForegroundService::class.java
                                )
                            ) {
                                WebSocketForegroundService.startService(ctx, -1)
                            }
                        }
                    }

                    is DeviceBindStateLoading -> {

                    }

                    is DeviceBindSuccess -> {

                    }


                    is DeviceRemoveBindSuccess -> {}
                }
            }
        }
        orderViewModel.detailState.observe(this) { state ->
            when (state) {
                // Loading shows the fragment's loader; success opens OrderPayActivity with the
                // fixed arguments 1 and 0.
                OrderDetailLoading -> startLoading()
                is OrderDetailSuccess -> {
                    context?.let {
                        OrderPayActivity.startOrderPayActivity(it, state.detail, 1, 0)
                    }
                }

                is OrderDetailError -> {
                    // Failure ends the loader and shows a toast.
                    loadFinished()
                    showToast(activity, "获取数据失败，请点击重试")
                }
            }
        }

    }

    override fun initView() {
        binding?.projectRecyclerView?.setRecyclerViewLayoutManager(true)
        // Registered here and unregistered in onDestroy, so the EventBus handlers live as long as
        // the fragment, not its view.
        EventBus.getDefault().register(this)
        adapter = context?.let { context -> ProjectAdapter(context, dataList) }
        adapter?.let { binding?.projectRecyclerView?.setAdapter(it) }
        adapter?.setDeviceStatusListener(this)
        // isGetDeviceGroup records the request so that onCycle does not ask for the device group
        // again.
        if (Play.isLoginResult()) {
            viewModel.getDeviceGroup()
            isGetDeviceGroup = true
        }
        // A pull-down empties and redraws the list before requesting the first page, and isRefresh
        // lets the loading view show.
        binding?.projectRecyclerView?.onRefreshListener(stepRefresh = {
            // 下拉刷新回调
            isRefresh = true
            dataList.clear()
            adapter?.clearData()
            adapter?.notifyDataSetChanged()
            viewModel.refreshProjectList()
        }) {
            // Load-more requests another page only when the row count is a multiple of five.
            isRefresh = false
            if (adapter?.itemCount!! % 5 == 0) {
                viewModel.getProjectList()
            }
        }
    }

    override fun onRenewClick(data: ProjectEntry) {

        context?.let {
            // Renew opens the product's shop detail page, with productId converted to Int.
            ShopDetailsActivity.startHomeDetails(it, data.productId.toInt())
        }
    }

    override fun onAddClick(entry: ProjectEntry) {
    }

    /**
     * Caches the latest user info posted on EventBus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoCallback(user: UserInfoEntry) {
        userInfoData = user
    }

    /**
     * onResume 时，若数据已加载过且列表为空或需要刷新，则重新拉取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCycle(method: String) {
        // Reacts only to the "onResume" string posted on EventBus; other strings are ignored.
        if ("onResume" == method) {
            if (isUploadData) {
                // Reloads when the list is still empty or when MainActivity has asked for a
                // refresh.
                if (dataList.size == 0 || MainActivity.isRefresh) {
                    isRefresh = true
                    dataList.clear()
                    adapter?.clearData()
                    adapter?.notifyDataSetChanged()
                    viewModel.refreshProjectList()
                }
            }
            // The shared refresh flag is cleared only while BoxFragment.pageIndexRecord is 0.
            if (BoxFragment.pageIndexRecord == 0) {
                MainActivity.isRefresh = false
            }
            // Covers a login that happens after initView: the first resume that finds the user
            // logged in fetches the device group.
            if (!isGetDeviceGroup && Play.isLoginResult()) {
                viewModel.getDeviceGroup()
                isGetDeviceGroup = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view-lifecycle resume repeats the reload, but only for MainActivity.isRefresh and
        // not for an empty list.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // 页面进入前台等同于onResume方法，此处我们就能监听到了
                if (isUploadData) {
                    if (isUploadData && MainActivity.isRefresh) {
                        isRefresh = true
                        dataList.clear()
                        adapter?.clearData()
                        adapter?.notifyDataSetChanged()
                        viewModel.refreshProjectList()
                    }
                }
                if (BoxFragment.pageIndexRecord == 0) {
                    MainActivity.isRefresh = false
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                Log.d("MyFragment", "页面不可见，暂停或保存状态")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
