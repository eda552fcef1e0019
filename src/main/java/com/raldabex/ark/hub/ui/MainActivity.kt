/*
 * Hosts a three-page home screen on a ViewPager2 with swiping turned off, so the bottom navigation
 * views are the only way to change pages; pages other than home open a guidance screen instead
 * when Play reports no login result. On start it may prompt the user to open settings, requests
 * storage permission and asks UserViewModel for update info. A newer version code leads to a
 * confirm dialog, an APK download through DownLoadApk and a hand-off of the finished file to the
 * package installer via FileProvider. User info is refetched on each resume while logged in, kept
 * in userInfoEntry and posted on EventBus. Callers pass a page index through actionStart, which
 * onNewIntent turns into a simulated navigation click.
 */
package com.raldabex.ark.hub.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.quarivik.core.Play
import com.quarivik.core.util.showToast
import com.quarivik.core.view.base.BaseFragment
import com.quarivik.model.model.UserInfoEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkMainLayoutBinding
import com.raldabex.ark.hub.tool.PermissionChecker
import com.raldabex.ark.hub.ui.user.SettingActivity
import com.raldabex.ark.hub.ui.user.model.UpdateStateError
import com.raldabex.ark.hub.ui.user.model.UpdateStateLoading
import com.raldabex.ark.hub.ui.user.model.UpdateStateSuccess
import com.raldabex.ark.hub.ui.user.model.UserInfoEditSuccess
import com.raldabex.ark.hub.ui.user.model.UserInfoSuccess
import com.raldabex.ark.hub.ui.user.model.UserStateError
import com.raldabex.ark.hub.ui.user.model.UserStateLoading
import com.raldabex.ark.hub.ui.user.model.UserViewModel
import com.raldabex.ark.hub.ui.util.DownLoadApk
import com.raldabex.ark.hub.ui.viewmodel.FileDownloadViewModel
import com.raldabex.ark.hub.ui.widget.dialog.ThemeColorMaterialDialogBuilder
import com.pridavo.app.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class MainActivity : BaseActivity(){
    /**
     * Set only in getLayoutView; every later access uses safe calls, so view work done before
     * inflation silently does nothing.
     */
    private var binding: ArkMainLayoutBinding? = null
    private val viewModel: UserViewModel by viewModels()
    private val downloadModel: FileDownloadViewModel by viewModels()
    /**
     * Created in initNavigation and reused by onNewIntent to simulate taps; while it is null, page
     * requests from new intents are ignored.
     */
    private var listener: CheckNavigationListener? = null

    /**
     * Holds the entry from the latest UserInfoSuccess; stays null until the first successful
     * fetch.
     */
    var userInfoEntry: UserInfoEntry? = null

    override fun getLayoutView(): View {
            binding = ArkMainLayoutBinding.inflate(layoutInflater)
            return binding!!.root
        }

    override fun initView() {
        // Disables swiping so the page only changes through setCurrentItem calls made by the
        // navigation listener.
        binding?.mainViewPager?.isUserInputEnabled = false
        binding?.mainViewPager?.adapter = MainPageAdapter(this)
        // With a login result the limit of 3 keeps all three pages (indices 0 to 2) alive;
        // otherwise only 1. onResume raises it to 3 after a later login, and nothing lowers it
        // back.
        if (Play.isLoginResult()) {
            binding?.mainViewPager?.offscreenPageLimit = 3
        } else {
            binding?.mainViewPager?.offscreenPageLimit = 1
        }
        initNavigation()
        // The flag is read before setInitInfo is launched below, so the write on the IO dispatcher
        // cannot suppress the dialog for this launch.
        if (Play.getInitInfo() != 1) {
            permissionDialog()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            Play.setInitInfo()
        }
        PermissionChecker.requestStoragePermissions(this)
    }

    override fun initData() {
        super.initData()
        // Only UserInfoSuccess changes anything; the error, loading and edit states are matched
        // but ignored.
        viewModel.state.observe(this) { state ->
            when (state) {
                is UserStateError -> {
                }
                is UserStateLoading -> {
                }
                is UserInfoEditSuccess -> {
                }
                is UserInfoSuccess -> {
                    userInfoEntry = state.userInfoEntry
                    // The entry object itself is posted, so subscribers receive it by its
                    // UserInfoEntry type.
                    EventBus.getDefault().post(state.userInfoEntry)
                }
            }
        }

        // The update state can be null, so null is matched explicitly and ignored.
        viewModel.updateState.observe(this) { state ->
            when (state) {
                null -> {
                }

                is UpdateStateError -> {
                }

                is UpdateStateLoading -> {
                }

                is UpdateStateSuccess -> {
                    // For example, a server versionCode of 12 against an installed 11 shows the
                    // dialog; an equal or lower value does nothing.
                    val currentVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode
                    if (state.updateInfoEntry.versionCode > currentVersionCode) {
                        val apkFile = File(getExternalFilesDir(null), "update.apk")

                        showUpdateDialog(
                            this@MainActivity,
                            state.updateInfoEntry.versionInfo
                        ) {
                            // 用户点击“确定”时执行的操作
                            showToast(this@MainActivity,"后台更新中...")
                            // The callback is checked for a failure code of 400, or for
                            // completion, when bytes equals totalBytes and a path is present; any
                            // other report is ignored.
                            DownLoadApk.getInstance().download(state.updateInfoEntry.apkUrl) { it ->
                                if (it.code == 400) {
                                    //下载失败
                                    CoroutineScope(Dispatchers.Main).launch {
                                        // The toast is launched on the main dispatcher so it shows
                                        // on the UI thread whichever thread delivers the callback.
                                        Toast.makeText(
                                            this@MainActivity,
                                            "下载失败请稍后再试！",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else if (it.bytes == it.totalBytes && !TextUtils.isEmpty(it.path)) {
                                    Log.i(TAG,"下载测试===initData: apkProgress.bytes=${it.bytes}/apkProgress.totalBytes=${it.totalBytes}/apkProgress.path=${it.path}")
                                    // Installs from the path reported by the download.
                                    installApk(this@MainActivity,File(it.path))
                                }
                            }

                        }
                    }

                }
            }
        }

        // Requested after both observers are registered, once for each initData call.
        viewModel.getUpdateInfo()

    }

    // 安装应用
    fun installApk(context: Context, apkFile: File) {
        // A missing file ends with a short toast and no intent.
        if (!apkFile.exists()) {
            Toast.makeText(context, "安装文件不存在", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Needed because the context passed in may not be an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val apkUri =
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apkFile)
            // Lets the installer read the content URI, which it cannot open on its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The APK MIME type routes the intent to the package installer.
            setDataAndType(apkUri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    fun permissionDialog() {
        // The positive button opens SettingActivity; the negative button only closes the dialog.
        DialogUtils.showDialog(
            ThemeColorMaterialDialogBuilder(this@MainActivity)
                .title(getString(R.string.setting_hint))
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive { dialog, which ->
                    SettingActivity.startSettingActivity(this@MainActivity)
                }
                .build()
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a login finished elsewhere, such as on the
        // guidance screen, refreshes user info and page retention here.
        if (Play.isLoginResult()) {
            viewModel.getUserInfo()
            binding?.mainViewPager?.offscreenPageLimit = 3
        }
    }

    /**
     * All four views share one listener; arkNavProject and arkNavProjectBtn lead to the same
     * project page.
     */
    fun initNavigation() {
        listener = CheckNavigationListener()
        binding?.arkNavShop?.setOnClickListener(listener)
        binding?.arkNavProject?.setOnClickListener(listener)
        binding?.arkNavUser?.setOnClickListener(listener)
        binding?.arkNavProjectBtn?.setOnClickListener(listener)
    }

    /**
     * Matches the clicked view's id against each navigation view's id, restyles the icons and
     * titles, then switches the page without animation.
     */
    inner class CheckNavigationListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                // Home is the only destination that needs no login. The project entry has no icon
                // change, only a title color.
                binding?.arkNavShop?.id -> {
                    binding?.arkNavShopIcon?.setBackgroundResource(R.drawable.ark_home_nav_select)
                    binding?.arkNavShopTitle?.setTextColor(getColor(R.color.color_111827))
                    binding?.arkNavProjectTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                    binding?.arkNavUserIcon?.setBackgroundResource(R.drawable.ark_user_nav_def)
                    binding?.arkNavUserTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                    binding?.mainViewPager?.setCurrentItem(HOME_PAGE, false)
                }

                binding?.arkNavProjectBtn?.id -> {
                    if (Play.isLoginResult()) {
                        binding?.arkNavShopIcon?.setBackgroundResource(R.drawable.ark_home_nav_def)
                        binding?.arkNavShopTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                        binding?.arkNavProjectTitle?.setTextColor(getColor(R.color.color_111827))
                        binding?.arkNavUserIcon?.setBackgroundResource(R.drawable.ark_user_nav_def)
                        binding?.arkNavUserTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                        binding?.mainViewPager?.setCurrentItem(PROJECT_PAGE, false)
                    } else {
                        // Without a login the guidance screen opens, and the current page and
                        // navigation styling stay unchanged.
                        GuidanceActivity.actionStart(this@MainActivity)
                    }
                }
                binding?.arkNavProject?.id -> {
                    if (Play.isLoginResult()) {
                        binding?.arkNavShopIcon?.setBackgroundResource(R.drawable.ark_home_nav_def)
                        binding?.arkNavShopTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                        binding?.arkNavProjectTitle?.setTextColor(getColor(R.color.color_111827))
                        binding?.arkNavUserIcon?.setBackgroundResource(R.drawable.ark_user_nav_def)
                        binding?.arkNavUserTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                        binding?.mainViewPager?.setCurrentItem(PROJECT_PAGE, false)
                    } else {
                        GuidanceActivity.actionStart(this@MainActivity)
                    }
                }
                binding?.arkNavUser?.id -> {
                    if (Play.isLoginResult()) {
                        binding?.arkNavShopIcon?.setBackgroundResource(R.drawable.ark_home_nav_def)
                        binding?.arkNavShopTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                        binding?.arkNavProjectTitle?.setTextColor(getColor(R.color.color_9CA3AF))
                        binding?.arkNavUserIcon?.setBackgroundResource(R.drawable.ark_user_nav_select)
                        binding?.arkNavUserTitle?.setTextColor(getColor(R.color.color_111827))
                        binding?.mainViewPager?.setCurrentItem(USER_PAGE, false)
                    } else {
                        GuidanceActivity.actionStart(this@MainActivity)
                    }
                }
            }
        }
    }

    /**
     * page_index 取值：
     * HOME_PAGE = 0（首页）
     * PROJECT_PAGE = 1
     * USER_PAGE = 2（我的页）
     * PROJECT_PAGE_TYPE = "project_page_type"（PROJECT_PAGE 的子页标识）：
     * 0、PROJECT
     * 1、COURSE
     */

    companion object{
        var isRefresh = false
        const val HOME_PAGE = 0
        const val PROJECT_PAGE = 1
        const val USER_PAGE = 2
        const val HOME_PAGE_TYPE = "home_page_type"
        const val USER_PAGE_TYPE = "user_page_type"
        const val PROJECT_PAGE_TYPE = "project_page_type"
        const val PROJECT = 0
        const val COURSE = 1

        const val USER_INFO_EVENT = "user_info_event"
        const val PAGE_INDEX = "page_index"

        /**
         * With no extras, onNewIntent falls back to HOME_PAGE.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * page is the project sub-type, PROJECT (0) or COURSE (1), read only when index is
         * PROJECT_PAGE.
         */
        fun actionStart(context: Context, index: Int, page: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(PAGE_INDEX, index)
            intent.putExtra(PROJECT_PAGE_TYPE, page)
            context.startActivity(intent)
        }

        fun actionStart(
            context: Context,
            index: Int,
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(PAGE_INDEX, index)
            context.startActivity(intent)
        }
    }
    /**
     * Log tag used by the download-progress log.
     */
    val TAG: String ="MainActivity"
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing PAGE_INDEX means HOME_PAGE; a value outside 0 to 2, such as 5, matches no
        // branch and changes nothing.
        val pageIndex = intent.getIntExtra(PAGE_INDEX, HOME_PAGE)
        when (pageIndex) {
            HOME_PAGE -> {
                listener?.onClick(binding?.arkNavShop)
            }

            PROJECT_PAGE -> {
                // The project fragment is fetched from the adapter's registry and given the
                // sub-type (default 0, PROJECT) before the tab is selected.
                val adapter = binding?.mainViewPager?.adapter as MainPageAdapter
                val fragment = adapter.getRegisteredFragment(PROJECT_PAGE) as BaseFragment
                val type = intent.getIntExtra(PROJECT_PAGE_TYPE, 0)
                fragment.updateData(type)
                // The simulated click goes through the same login check, so without a login
                // updateData has already run but the guidance screen opens instead.
                listener?.onClick(binding?.arkNavProject)
            }

            USER_PAGE -> {
                listener?.onClick(binding?.arkNavUser)
            }
        }
    }



    /**
     * 显示更新提示弹窗
     * @param context 上下文
     * @param content 弹窗内容
     * @param onConfirm 点击“确定”按钮后的回调
     */
    fun showUpdateDialog(context: Context, content: String, onConfirm: () -> Unit) {
        // Not cancelable, so back presses and outside taps do not close it; Cancel only dismisses
        // it and starts no download.
        AlertDialog.Builder(context)
            .setTitle("有新版本")
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ ->
                // 点击“确定”后执行回调
                onConfirm()
            }
            .setNegativeButton("取消") { dialog, _ ->
                // 点击“取消”时关闭弹窗
                dialog.dismiss()
            }
            .create()
            .show()
    }

}
