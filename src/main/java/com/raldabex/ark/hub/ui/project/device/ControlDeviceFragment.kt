/*
 * Lists a project's devices filtered by run and online status, with pull-to-refresh, paged
 * load-more and start/stop per device. initView reads the filters and project from the arguments
 * and wires the adapter and refresh layout. initData observes the device-list state and appends
 * each loaded page to dataList, which the adapter shares by reference. Every resume and
 * pull-to-refresh clears dataList and reloads from the start. The end of each load is announced
 * with a LoadSuccess event on EventBus.
 */
package com.raldabex.ark.hub.ui.project.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.project.ProjectEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.START_STATE
import com.raldabex.ark.hub.STOP_STATE
import com.raldabex.ark.hub.databinding.ArkDeviceFragmentLayoutBinding
import com.raldabex.ark.hub.tool.StatueLayoutUtil
import com.raldabex.ark.hub.ui.device.DeviceBindOrRunStateError
import com.raldabex.ark.hub.ui.device.DeviceBindOrRunStateLoading
import com.raldabex.ark.hub.ui.device.DeviceBindOrRunStateSuccess
import com.raldabex.ark.hub.ui.device.DeviceListError
import com.raldabex.ark.hub.ui.device.DeviceListLoading
import com.raldabex.ark.hub.ui.device.DeviceListSuccess
import com.raldabex.ark.hub.ui.device.DeviceViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import com.quarivik.core.view.base.BaseFragment

/**
 * Arguments key for the ProjectEntry. ControllerPageAdapter writes it and initView reads it.
 */
const val PRODUCT_MODEL_KEY = "product_model_key"

@AndroidEntryPoint
class ControlDeviceFragment : BaseFragment() {

    var binding: ArkDeviceFragmentLayoutBinding? = null
    val viewModel: DeviceViewModel by viewModels()
    /**
     * Run-status filter taken from the "run_status" argument. ControllerPageAdapter passes 0, 2 or
     * 1 for its three tabs.
     */
    var runStatus: Int? = 0
    var onlineStatus: Int = 0
    var model: ProjectEntry? = null
    var adapter: ControlDeviceAdapter? = null
    /**
     * Backing list shared with ControlDeviceAdapter. It is cleared before each full reload, and
     * each successful page is appended to it.
     */
    var dataList: MutableList<DeviceListEntry> = mutableListOf<DeviceListEntry>()
    /**
     * Uses the default viewModels() key in the same fragment, so it resolves to the same
     * DeviceViewModel instance as viewModel.
     */
    val deviceViewMode: DeviceViewModel by viewModels()

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = ArkDeviceFragmentLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initData() {

        viewModel.listState.observe(this) { status ->
            when (status) {
                is DeviceListError -> {
                    loadFinished()
                    EventBus.getDefault().post(LoadSuccess("success"));
                    StatueLayoutUtil.hideFragmentLoading(this)
                    // The retry action reloads with the same project and filters. It does nothing
                    // if no project was passed.
                    this.showBadNetworkView {
                        model?.let {
                            viewModel.getDeviceList(it.projectId, runStatus!!, onlineStatus, 0)
                        }
                    }
                }

                DeviceListLoading -> {
                    // The full-screen loading view appears only when the list is empty and no
                    // pull-to-refresh is running, so a load-more keeps the current rows visible.
                    if (binding?.toTopSmartRefreshLayout?.isRefreshing != true) {
                        if (dataList.size == 0) {
                            StatueLayoutUtil.showFragmentLoading(this, R.drawable.device_loading_icon)
                        }
                    }
                }

                is DeviceListSuccess -> {
                    dataList.addAll(status.list.records)
                    adapter?.notifyDataSetChanged()
                    // A full page of 30 items means more data may follow
                    if (adapter!!.itemCount % 30 == 0) {
                        if (adapter?.itemCount == 0) {
                            binding?.toTopSmartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.toTopSmartRefreshLayout?.setNoMoreData(false)
                        }
                    } else {
                        binding?.toTopSmartRefreshLayout?.setNoMoreData(true)
                    }
                    // This checks the accumulated list, so an empty later page after earlier rows
                    // does not show the empty view.
                    if (dataList.size == 0) {
                        showNoContentView("没有更多内容了")
                    }
                    loadFinished()
                    EventBus.getDefault().post(LoadSuccess("success"));
                    StatueLayoutUtil.hideFragmentLoading(this)

                }
            }

        }


        deviceViewMode.bindOrRunState.observe(this){

            when (it) {
                is DeviceBindOrRunStateError -> {
                    when (it.type) {
                        0 -> {
                        }

                        1 -> {
                        }
                    }
                }

                DeviceBindOrRunStateLoading -> {
                }

                is DeviceBindOrRunStateSuccess -> {

                    when (it.type) {
                        0 -> {
                        }
                        1 -> {
                        }
                    }
                }
            }
        }

    }

    override fun initView() {

        // When the system reports a bottom inset, the list's bottom padding grows by 50 plus that
        // inset. For example, padding 0 with an inset of 48 becomes 98.
        binding?.root?.setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
            if (binding?.scriptRecyclerView != null) {

                if (insets.systemWindowInsetBottom != 0) {
                    binding?.scriptRecyclerView?.setPadding(
                        binding!!.scriptRecyclerView.paddingLeft,
                        binding!!.scriptRecyclerView.paddingTop,
                        binding!!.scriptRecyclerView.paddingRight,
                        binding!!.scriptRecyclerView.paddingBottom + 50 + insets.systemWindowInsetBottom
                    )
                }
            }

            insets
        }


        binding?.scriptRecyclerView?.requestApplyInsets()



        // Requires arguments to be set, otherwise the non-null assertion throws. A missing key
        // reads as 0.
        runStatus = arguments?.getInt("run_status")!!
        onlineStatus = arguments?.getInt("online_status")!!
        model = arguments?.getSerializable(PRODUCT_MODEL_KEY) as ProjectEntry?
        binding?.scriptRecyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = context?.let { ControlDeviceAdapter(it, dataList) }
        adapter?.let {


            binding?.scriptRecyclerView?.adapter = it


            // The adapter has already flipped the entry. So status 1 here means the device was
            // running and a stop message is sent, while any other status means it was stopped and
            // a start message is sent.
            it.setItemRunClickListener { data ->

                if (data.runStatus == 1) {
                    model?.let { project ->
                        deviceViewMode.sendRunStateMessage(
                            STOP_STATE, data.uuid,
                            "停止通知", project.projectId
                        )
                    }
                } else {
                    model?.let { project ->
                        deviceViewMode.sendRunStateMessage(
                            START_STATE, data.uuid,
                            "运行通知", project.projectId
                        )
                    }

                }
            }
        }

        binding?.toTopSmartRefreshLayout?.setOnLoadMoreListener { reLayout: RefreshLayout ->

            model?.let {
                viewModel.getDeviceList(it.projectId, runStatus!!, onlineStatus, 0)
            }
        }


        binding?.toTopSmartRefreshLayout?.setOnRefreshListener { refreshLayout ->

            model?.let {
                viewModel.refreshDeviceList(it.projectId, runStatus!!, onlineStatus, 0)
            }
            // Empties the list so the refreshed results are not appended after the old rows.
            dataList.clear()
        }


    }

    override fun onResume() {
        super.onResume()
        // Because the list is cleared on every resume, returning to the page reloads from the
        // start instead of keeping earlier pages.
        dataList.clear()

        model?.let {
            viewModel.refreshDeviceList(it.projectId, runStatus!!, onlineStatus, 0)
        }
    }


}
