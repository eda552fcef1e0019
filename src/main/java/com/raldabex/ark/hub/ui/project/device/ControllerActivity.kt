/*
 * Shows the local device's controller screen for one project passed in through the intent, with
 * paged device lists under three tabs. It starts and stops runs through a floating menu, and opens
 * the device list screen to add or manage devices. Three view models drive it, observed as
 * LiveData from this lifecycle owner: device run/add results become toasts, a project bind result
 * posts a start ServiceEvent on EventBus, and project detail results fill projectDetailEvent. That
 * field gates both device list buttons, so they do nothing until a detail load succeeds. onResume
 * refetches the detail each time the screen returns, and the EventBus registration lasts from
 * initView to onDestroy.
 */
package com.raldabex.ark.hub.ui.project.device

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.quarivik.core.Play
import com.quarivik.core.util.showLongToast
import com.quarivik.core.util.showToast
import com.quarivik.model.model.project.ProjectDetailEntry
import com.quarivik.model.model.project.ProjectEntry
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.RUN_TYPE
import com.raldabex.ark.hub.START_STATE
import com.raldabex.ark.hub.STOP_STATE
import com.raldabex.ark.hub.ServiceEvent
import com.raldabex.ark.hub.databinding.ArkDevicesControllerLayoutBinding
import com.raldabex.ark.hub.tool.PermissionChecker
import com.raldabex.ark.hub.tool.RunScriptTool
import com.raldabex.ark.hub.tool.ScriptRunStatusType
import com.raldabex.ark.hub.ui.device.DeviceBindOrRunStateError
import com.raldabex.ark.hub.ui.device.DeviceBindOrRunStateLoading
import com.raldabex.ark.hub.ui.device.DeviceBindOrRunStateSuccess
import com.raldabex.ark.hub.ui.device.DeviceListActivity
import com.raldabex.ark.hub.ui.device.DeviceViewModel
import com.raldabex.ark.hub.ui.project.DeviceBindStateError
import com.raldabex.ark.hub.ui.project.DeviceBindStateLoading
import com.raldabex.ark.hub.ui.project.DeviceBindStateSuccess
import com.raldabex.ark.hub.ui.project.DeviceBindSuccess
import com.raldabex.ark.hub.ui.project.DeviceRemoveBindSuccess
import com.raldabex.ark.hub.ui.project.ProjectDetailError
import com.raldabex.ark.hub.ui.project.ProjectDetailLoading
import com.raldabex.ark.hub.ui.project.ProjectDetailSuccess
import com.raldabex.ark.hub.ui.project.ProjectViewModel
import com.raldabex.ark.hub.ui.viewmodel.FileDownloadViewModel
import com.pridavo.util.DeviceUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class ControllerActivity : BaseActivity() {
    
    /**
     * Set by getLayoutView; the rest of the class reaches views through safe calls on it.
     */
    var binding: ArkDevicesControllerLayoutBinding? = null
    
    var adapter: ControllerPageAdapter? = null
    
    val downloadViewMode: FileDownloadViewModel by viewModels()
    
    val deviceViewMode: DeviceViewModel by viewModels()
    
    val projectViewModel: ProjectViewModel by viewModels()
    
    /**
     * Read from the launching intent in initView; the tab pages, the detail fetch and every bind
     * or run request take their project id from it.
     */
    var projectEntry: ProjectEntry? = null
    
    /**
     * Holds the last successful project detail and stays null until one arrives, so the add and
     * manage buttons ignore clicks before then.
     */
    var projectDetailEvent: ProjectDetailEntry? = null
    
    var runScriptTool: RunScriptTool? = null
    
    override fun getLayoutView(): View {
        binding = ArkDevicesControllerLayoutBinding.inflate(layoutInflater)
        // The non-null assertion holds because the binding is assigned on the line above.
        return binding?.root!!
    }
    
    override fun initData() {
        super.initData()
        
        runScriptTool = RunScriptTool(this)
        
        runScriptTool?.setScriptRunStatusListener { status ->
            when (status) {
                ScriptRunStatusType.start -> {
                }
                
                ScriptRunStatusType.stop -> {
                }
            }
        }
        
        // type selects the operation, with 0 for run/stop and 1 for adding devices; any other type
        // shows nothing.
        deviceViewMode.bindOrRunState.observe(this) { state ->
            when (state) {
                is DeviceBindOrRunStateError -> {
                    if (state.type == 0) {
                        showLongToast(this, "运行或停止错误，请检查网络重试")
                    } else if (1 == state.type) {
                        showLongToast(
                            this,
                            "添加设备失败，请重新添加或查看设备状态"
                        )
                    }
                }
                
                DeviceBindOrRunStateLoading -> {
                
                }
                
                is DeviceBindOrRunStateSuccess -> {
                    // A success event can still carry a failure: state 1 shows the same error
                    // toast as the error branch, and any other state counts as success.
                    if (state.type == 0) {
                        if (state.state == 1) {
                            showLongToast(this, "运行或停止错误，请检查网络重试")
                        } else {
                            showLongToast(this, "运行或停止成功，请查看运行设备状态")
                        }
                    } else if (1 == state.type) {
                        if (state.state == 1) {
                            showLongToast(
                                this,
                                "添加设备失败，请重新添加或查看设备状态"
                            )
                        } else {
                            showLongToast(
                                this,
                                "添加设备成功，如运行出现失败设备，请查看设备在线情况或重新添加"
                            )
                        }
                    }
                }
            }
        }
        
        // Drives the local run flow that OnRunLocalClick starts by calling bindProject.
        projectViewModel.bindState.observe(this) { state ->
            when (state) {
                is DeviceBindStateError -> {
                    loadFinished()
                    // The server message is shown as it is, and the inner when below then matches
                    // two exact message texts.
                    showToast(this, state.msg)
                    
                    when (state.msg) {
                        "超出已购买数量" -> {
                            
                        }
                        
                        "项目已失效" -> {
                        }
                    }
                }
                
                is DeviceBindStateLoading -> startLoading()
                is DeviceBindStateSuccess -> {}
                is DeviceBindSuccess -> {
                    loadFinished()
                    val jsFileUrl = projectEntry?.jsFileUrl
                    // After a successful bind, the start request goes to the run service over
                    // EventBus, not through a view model. It uses the current user's uuid, name
                    // and id from Play, plus the project's script URL and encryption flag.
                    EventBus.getDefault().post(
                        ServiceEvent(
                            type = RUN_TYPE,
                            runState = START_STATE,
                            uuid = Play.uuid,
                            groupId = projectEntry?.projectId.toString(),
                            userName = Play.nickName,
                            scriptPath = jsFileUrl,
                            userId = Play.userId,
                            isEncrypt = projectEntry?.isEncrypt,
                        )
                    )
                    
                }
                
                is DeviceRemoveBindSuccess -> {}
            }
        }
        
        projectViewModel.projectDetailState.observe(this) { state ->
            when (state) {
                is ProjectDetailError -> {
                    loadFinished()
                    // The retry action refetches the same project; it does nothing if projectEntry
                    // is null.
                    showBadNetworkView {
                        projectEntry?.let {
                            projectViewModel.getProjectDetail(it.projectId.toString())
                        }
                    }
                }
                
                ProjectDetailLoading -> startLoading()
                is ProjectDetailSuccess -> {
                    // Caching the detail here enables the title bar add action and the project
                    // manager button.
                    projectDetailEvent = state.projectDetailEntry
                    loadFinished()
                }
            }
            
        }
        
    }
    
    override fun onResume() {
        super.onResume()
        
        // The detail is refreshed on every resume, so changes made in DeviceListActivity show up
        // when the user comes back.
        projectEntry?.let {
            projectViewModel.getProjectDetail(it.projectId.toString())
        }
    }
    
    override fun initView() {
        EventBus.getDefault().register(this)
        // projectEntry must be read before initViewPage, because the adapter is built from it.
        projectEntry = intent.getSerializableExtra(PROJECT_MODEL_KEY) as ProjectEntry?
        
        initViewPage()
        // TabLayoutMediator.attach requires the ViewPager2 to already have an adapter, so this
        // must follow initViewPage.
        initTab()
        
        // The header describes this phone: logo by brand, model name, Android ID as the title, and
        // a fixed online status.
        binding?.arkDeviceControllerItemLayout?.projectHeaderLogoIcon?.setImageDrawable(
            DeviceUtils.getDeviceLogo(this, DeviceUtils.getBrand())
        )
        
        binding?.arkDeviceControllerItemLayout?.projectHeaderModelName?.text =
            DeviceUtils.getModel()
        
        binding?.arkDeviceControllerItemLayout?.projectHeaderTitle?.text =
            DeviceUtils.getAndroidId(this)
        
        binding?.arkDeviceControllerItemLayout?.projectHeaderStatus?.text = getString(R.string.online)
        
        // The header run button runs the project on this device: storage permission first, then
        // bind, then the start event posted from the bindState observer.
        binding?.arkDeviceControllerItemLayout?.projectHeaderRunBtn?.setOnClickListener(
            OnRunLocalClick()
        )
        
        // Opens the device list in mode 1 with the loaded project detail; the title bar action
        // below uses mode 0.
        binding?.projectManager?.setOnClickListener {
            projectDetailEvent?.let {
                DeviceListActivity.startActivity(
                    this@ControllerActivity,
                    1,
                    it
                )
            }
        }
        
        binding?.titleBar?.setRightText(getString(R.string.add_title))
        binding?.titleBar?.setRightTextOnClickListener {
            projectDetailEvent?.let {
                DeviceListActivity.startActivity(
                    this@ControllerActivity,
                    0,
                    it
                )
            }
            
        }
        
        menuLayout()
        
    }
    
    /**
     * Builds the start and stop items of the floating menu from the same item layout, changing
     * only the label, the tint (green or red) and the icon.
     */
    fun menuLayout() {
        val startView =
            LayoutInflater.from(this).inflate(R.layout.controller_menu_item, null).apply {
                findViewById<TextView>(R.id.menu_item_txt).text =
                    getString(R.string.ark_controller_start_item_title)
            }
        
        val endView =
            LayoutInflater.from(this).inflate(R.layout.controller_menu_item, null).apply {
                findViewById<TextView>(R.id.menu_item_txt).text =
                    getString(R.string.ark_controller_end_item_title)
            }
        
        
        val startItemBtn = startView.findViewById<FloatingActionButton>(R.id.menu_item_btn)
        val endItemBtn = endView.findViewById<FloatingActionButton>(R.id.menu_item_btn)
        
        startItemBtn.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_4CAF50))
        
        endItemBtn.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_ccFF0000))
        
        startItemBtn.setImageResource(R.drawable.play_large_fill)
        endItemBtn.setImageResource(R.drawable.pause_large_fill)
        
        // The stop item is added first and the start item second.
        binding?.floatingMenu?.addLayout(endView)
        binding?.floatingMenu?.addLayout(startView)
        
        // The start and stop items both send a run-state message for the whole project through
        // DeviceViewModel; its result arrives in the bindOrRunState observer as type 0.
        startItemBtn.setOnClickListener {
            deviceViewMode.sendRunStateMessage(START_STATE, projectEntry?.projectId.toString())
        }
        
        endItemBtn.setOnClickListener {
            deviceViewMode.sendRunStateMessage(STOP_STATE, projectEntry?.projectId.toString())
        }
        
    }
    
    fun initTab() {
        // Titles are indexed by page position, so the adapter's page count must not exceed these
        // three entries.
        val tabTitles = arrayOf("全部", "运行中", "未运行")
        TabLayoutMediator(
            binding!!.projectTabLayout,
            binding!!.controllerViewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        
    }
    
    fun initViewPage() {
        // The adapter stays null without a project, and the ViewPager2 is then left with no pages.
        adapter = projectEntry?.let { ControllerPageAdapter(this, it) }
        adapter?.let {
            // Setting the offscreen limit to the page count keeps every tab's page alive, so
            // switching tabs does not rebuild it.
            binding?.controllerViewPager?.offscreenPageLimit = it.itemCount
            
        }
        binding?.controllerViewPager?.adapter = adapter
        
    }
    
    
    /**
     * Binding runs only inside the permission callback, so no bind request is sent until storage
     * permission is granted.
     */
    inner class OnRunLocalClick : View.OnClickListener {
        override fun onClick(v: View?) {
            PermissionChecker.requestStoragePermissions(this@ControllerActivity) {
                projectViewModel.bindProject(projectEntry?.projectId.toString())
            }
        }
        
    }
    
    /**
     * Delivered on the main thread while the activity is registered, from initView until
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: LoadSuccess) {
        if (event.message == "success") {
            
        }
    }
    
    /**
     * Unregistering here matches the registration in initView, so EventBus holds no reference to
     * the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    companion object {
        const val PROJECT_MODEL_KEY = "project_model_key"
        /**
         * Puts the project under PROJECT_MODEL_KEY; initView reads it back with
         * getSerializableExtra under the same key.
         */
        fun startActivity(context: Context, model: ProjectEntry) {
            val intent = Intent(context, ControllerActivity::class.java).apply {
                putExtra(PROJECT_MODEL_KEY, model)
            }
            context.startActivity(intent)
        }
    }
    
}
