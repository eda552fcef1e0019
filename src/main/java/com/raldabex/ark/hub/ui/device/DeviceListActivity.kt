/*
 * Shows a project's devices in a paged list and lets the user bind (type 0) or unbind (any other
 * type) the devices picked in the adapter. initView reads the type and project from the intent and
 * sets up the adapter, and initData uses that project to request the first page. initData then
 * observes two states: listState fills dataList, and bindState reports the result of the bind or
 * unbind request. The refresh flag, which the request paths set and listState reads, decides
 * whether a loaded page replaces the list or is appended to it.
 */
package com.raldabex.ark.hub.ui.device

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.quarivik.core.util.showToast
import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.project.ProjectDetailEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkDeviceListLayoutBinding
import com.raldabex.ark.hub.tool.StatueLayoutUtil
import com.raldabex.ark.hub.ui.project.DeviceBindStateError
import com.raldabex.ark.hub.ui.project.DeviceBindStateLoading
import com.raldabex.ark.hub.ui.project.DeviceBindStateSuccess
import com.raldabex.ark.hub.ui.project.DeviceBindSuccess
import com.raldabex.ark.hub.ui.project.DeviceRemoveBindSuccess
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class DeviceListActivity : BaseActivity() {
    var binding: ArkDeviceListLayoutBinding?=null

    val deviceViewMode : DeviceViewModel by viewModels()
    /**
     * 0 selects binding for the title text, the toasts and the request. Any other value selects
     * unbinding.
     */
    var type : Int = 0
    var adapter:DeviceListAdapter?=null
    /**
     * Sent unchanged with every list request. Nothing in this class changes it from 0.
     */
    var runState:Int = 0
    /**
     * The adapter holds this same list instance, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the rows.
     */
    var dataList:MutableList<DeviceListEntry> = mutableListOf()
    /**
     * True means the next DeviceListSuccess replaces dataList. False, set when loading more, means
     * the new page is appended.
     */
    var refresh:Boolean?=true
    var projectEntry : ProjectDetailEntry? = null
    companion object{
        /**
         * The project goes in as a Serializable extra, and initView reads it back with
         * getSerializableExtra under the same key.
         */
        fun startActivity(context: Context,type : Int,model : ProjectDetailEntry){
            context.startActivity(Intent(context, DeviceListActivity::class.java).also {
                it.putExtra(ADD_OR_DEL_TYPE_KEY,type)
                it.putExtra("product_model_key",model)
            })
        }
    }

    override fun getLayoutView(): View {
        binding = ArkDeviceListLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initData() {
        super.initData()
        projectEntry?.let {
            // This needs projectEntry, which initView sets. If projectEntry is null, no request is
            // made.
            deviceViewMode.refreshDeviceList(it.projectId,runState,0,if (type == 0) 1 else 0)
        }
        refresh = true
        deviceViewMode.listState.observe(this){
            when(it){
                is DeviceListError -> {
                    loadFinished()
                    binding?.root?.let { root -> StatueLayoutUtil.hideLoading(this,root) }
                    // The retry sets refresh to true only when nothing is shown yet. A failed
                    // load-more that is retried therefore still appends its page.
                    showBadNetworkView {
                        projectEntry?.let { entry ->
                            deviceViewMode.getDeviceList(entry.projectId,runState,0,if (type == 0) 1 else 0)
                        }
                        if (dataList.size==0)
                            refresh=true
                    }
                }
                is DeviceListSuccess -> {
                    if (refresh == true)dataList.clear()
                    val result = it.list
                    dataList.addAll(result.records)
                    adapter?.notifyDataSetChanged()
                    // A full page of 30 means more data may follow
                    if (adapter!!.itemCount % 30 != 0 || adapter?.itemCount == 0) {
                        // With 60 items the remainder is 0, so loading more stays enabled. With 45
                        // items, or with 0, it is turned off.
                        binding?.toTopSmartRefreshLayout?.mToTopSmartRefreshLayout?.setNoMoreData(true)
                    } else {
                        binding?.toTopSmartRefreshLayout?.mToTopSmartRefreshLayout?.setNoMoreData(false)
                    }
                    if (dataList.size==0){
                        showNoContentView("没有更多内容了")
                    }
                    binding?.root?.let { root -> StatueLayoutUtil.hideLoading(this,root) }
                    loadFinished()
                }
                DeviceListLoading -> {
                    // While the refresh layout shows its own indicator, the full-screen loader is
                    // skipped. The loader also appears only on an empty list, so loading more
                    // never covers rows that are already shown.
                    if (binding?.toTopSmartRefreshLayout?.mToTopSmartRefreshLayout?.isRefreshing==true){
                        return@observe
                    }
                    if (dataList.size == 0) {
                        binding?.root?.let { root ->
                            StatueLayoutUtil.showLoading(this,R.drawable.device_loading_icon,root)
                        }
                    }
                }
            }
        }
        deviceViewMode.bindState.observe(this){
            when(it){
                is DeviceBindStateError -> {
                    loadFinished()
                    if(type == 0){
                        showToast(this,"添加失败，请检查网络后重试")
                    }else{
                        showToast(this,"解绑失败，请检查网络后重试")
                    }
                }
                is DeviceBindStateLoading -> startLoading()
                is DeviceBindStateSuccess -> {}
                is DeviceRemoveBindSuccess -> {
                    loadFinished()
                    // Clears the selection, so the title button sends nothing until the user picks
                    // devices again.
                    adapter?.managerList?.clear()
                    if (it.hint.contains("count:")){
                        // For a hint ending in "count:3", the last piece after splitting on ":" is
                        // "3", and that is what the toast shows.
                        val split = it.hint.split(":")
                        showToast(this,"成功解绑了${split[split.size-1]}")
                    }else{
                        showToast(this,"已成功解绑了")
                    }
                    // Reloads from the first page, and refresh is set to true so that the result
                    // replaces the old rows.
                    projectEntry?.let { entry ->
                        deviceViewMode.refreshDeviceList(entry.projectId,runState,0,if (type == 0) 1 else 0)
                    }
                    refresh = true
                }
                is DeviceBindSuccess -> {
                    loadFinished()
                    adapter?.managerList?.clear()
                    if (it.hint.contains("count:")){
                        val split = it.hint.split(":")
                        showToast(this,"成功绑定了${split[split.size-1]}")
                    }else{
                        showToast(this,"已成功绑定了")
                    }
                    projectEntry?.let { entry ->
                        deviceViewMode.refreshDeviceList(entry.projectId,runState,0,if (type == 0) 1 else 0)
                    }
                    refresh = true
                }
            }
        }
    }

    override fun initView() {
        type = intent?.getIntExtra(ADD_OR_DEL_TYPE_KEY,0)!!
        // The cast throws if the extra is missing, so this screen must be started through
        // startActivity in the companion object.
        projectEntry=(intent?.getSerializableExtra("product_model_key")) as ProjectDetailEntry
        binding?.toTopSmartRefreshLayout?.setRecyclerViewLayoutManager(true)
        // Pull-to-refresh is off, so only the second lambda, load-more, is ever called.
        binding?.toTopSmartRefreshLayout?.mToTopSmartRefreshLayout?.setEnableRefresh(false)
        binding?.toTopSmartRefreshLayout?.onRefreshListener({ },{
            projectEntry?.let { entry ->
                deviceViewMode.getDeviceList(entry.projectId,runState,0,if (type == 0) 1 else 0)
            }
            // The loaded page is appended to the current rows.
            refresh = false
        })
        adapter = DeviceListAdapter(this,dataList,type,projectEntry!!)
        binding?.toTopSmartRefreshLayout?.setAdapter(adapter!!)
        binding?.shareTitleBar?.setRightText((if (type == 0)
            getString(R.string.ark_bind_device_title) else getString(R.string.ark_close_bind_device_title))!!)
        binding?.shareTitleBar?.setRightTextOnClickListener {
            val managerList = adapter?.managerList
            // Collects the uuid of every selected entry and sends one bind or unbind request for
            // all of them. With no selection, the click does nothing.
            if (managerList?.size!! > 0){
                var deviceIds:Array<String> = emptyArray()
                for (entry in managerList){
                    deviceIds += entry.uuid
                }
                if(type == 0){
                    deviceViewMode.bindProject(deviceIds,projectEntry?.projectId.toString())
                }else{
                    deviceViewMode.untieProject(deviceIds,projectEntry?.projectId.toString())
                }
            }
        }
    }
}
