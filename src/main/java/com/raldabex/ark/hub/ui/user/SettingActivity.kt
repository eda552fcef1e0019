/*
 * Settings screen that shows five permission toggles, lets the user request each permission, and
 * checks for and installs app updates. The binding is null until getLayoutView fills it, so every
 * later view access uses safe calls. Clicks go to onClick, which starts permission requests or
 * asks the view model for update info. The view model's updateState feeds the observer in
 * initData, which shows the update dialog, starts the download and hands the finished file to
 * installApk. onResume redraws every toggle from live permission checks.
 */
package com.raldabex.ark.hub.ui.user

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.quarivik.core.util.showToast
import com.permissionx.guolindev.PermissionX
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.SettingLayoutBinding
import com.raldabex.ark.hub.tool.PermissionChecker
import com.raldabex.ark.hub.ui.user.model.UpdateStateError
import com.raldabex.ark.hub.ui.user.model.UpdateStateLoading
import com.raldabex.ark.hub.ui.user.model.UpdateStateSuccess
import com.raldabex.ark.hub.ui.user.model.UserViewModel
import com.raldabex.ark.hub.ui.util.DownLoadApk
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.quarivik.core.view.base.BaseActivity

/**
 * @ Description: 设置
 */
@AndroidEntryPoint
class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until getLayoutView assigns it; while null, the safe-call chains elsewhere do nothing.
     */
    var binding: SettingLayoutBinding? = null

    private val viewModel by viewModels<UserViewModel>()

    companion object {
        // Starts this screen with a plain explicit intent that carries no extras or flags.
        fun startSettingActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = SettingLayoutBinding.inflate(layoutInflater)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun initView() {
        // All six rows share this activity as their listener, so onClick tells them apart by view
        // id.
        binding?.itemBarrierFree?.setOnClickListener(this)
        binding?.itemFloatingWindow?.setOnClickListener(this)
        binding?.itemDetectionUpdate?.setOnClickListener(this)
        binding?.itemUsageStatistics?.setOnClickListener(this)
        binding?.itemNotificationOpen?.setOnClickListener(this)
        binding?.itemFrontDeskService?.setOnClickListener(this)

        // The label is the installed version name with a "v" prefix.
        binding?.settingVersionName?.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initData() {
        super.initData()
        // The observer is bound to this activity's lifecycle; Loading shows the spinner, and both
        // Error and Success end it.
        viewModel.updateState.observe(this, Observer { updateState ->
            when (updateState) {
                is UpdateStateError -> {
                    loadFinished()
                }
                UpdateStateLoading -> {
                    startLoading()
                }
                is UpdateStateSuccess -> {
                    loadFinished()
                    // Only a strictly higher server version code offers an update: server 12 over
                    // installed 11 shows the dialog, while equal codes show nothing and give no
                    // message.
                    if (updateState.updateInfoEntry.versionCode > packageManager.getPackageInfo(packageName, 0).versionCode) {
                        val savePaths = "update.apk"
                        File(
                            getExternalFilesDir(null),
                            savePaths
                        )
                        showUpdateDialog(
                            this,
                            updateState.updateInfoEntry.versionInfo
                        ) {
                            showToast(this, "后台更新中...")
                            // The progress callback installs only once the download is complete:
                            // 5,000,000 of 5,000,000 bytes with a non-empty path installs, while a
                            // 0 of 0 report is skipped by the non-zero total check.
                            DownLoadApk.getInstance().download(
                                updateState.updateInfoEntry.apkUrl
                            ) { progress ->
                                if (progress.bytes == progress.totalBytes &&
                                    progress.totalBytes != 0L &&
                                    !TextUtils.isEmpty(progress.path)
                                ) {
                                    installApk(this, File(progress.path))
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // Branches compare the clicked view's id with each row's id in turn, and the first match
        // runs.
        if (v?.id == binding?.itemBarrierFree?.id) {
            PermissionChecker.requestAccessibilityPermission(this)
        } else if (v?.id == binding?.itemFloatingWindow?.id) {
            PermissionChecker.requestOverlayPermission(this)
        } else if (v?.id == binding?.itemDetectionUpdate?.id) {
            viewModel.getUpdateInfo()
        } else if (v?.id == binding?.itemUsageStatistics?.id) {
            PermissionChecker.requestUsageStatsPermission(this)
        } else if (v?.id == binding?.itemNotificationOpen?.id) {
            // On the notification row, PermissionX shows a rationale dialog listing the denied
            // permissions before it asks again.
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
                .onExplainRequestReason { scope, deniedList ->
                    // 为了正常使用，请授予以下权限
                    val message = "为了正常使用，请授予以下权限"
                    val positiveText = "确定"
                    val negativeText = "取消"
                    scope.showRequestReasonDialog(
                        deniedList,
                        message,
                        positiveText,
                        negativeText
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // After a full grant, the icon comes from a fresh check of the
                        // notification permission rather than from the grant result.
                        binding?.notificationOpenBtn?.setImageDrawable(
                            getDrawable(
                                if (PermissionChecker.hasNotificationPermission(this)) R.drawable.toggle_open
                                else R.drawable.toggle_close
                            )
                        )
                    } else {
                        Toast.makeText(this, "通知权限被拒绝", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
        } else if (v?.id == binding?.itemFrontDeskService?.id) {
            // On the foreground-service row there is no rationale step, so a denial only shows a
            // toast.
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.FOREGROUND_SERVICE
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        binding?.frontDeskServiceBtn?.setImageDrawable(
                            getDrawable(
                                if (PermissionChecker.hasForegroundServicePermission(this)) R.drawable.toggle_open
                                else R.drawable.toggle_close
                            )
                        )
                    } else {
                        Toast.makeText(this, "前台服务权限被拒绝", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
        }
    }

    /**
     * Runs each time the screen returns to the foreground, so all five toggles re-read the current
     * permission state instead of keeping an earlier result; the update row has no toggle.
     */
    override fun onResume() {
        super.onResume()
        binding?.barrierFreeBtn?.setImageDrawable(
            if (PermissionChecker.hasAccessibilityPermission(this)) {
                getDrawable(R.drawable.toggle_open)
            } else {
                getDrawable(R.drawable.toggle_close)
            }
        )

        binding?.notificationOpenBtn?.setImageDrawable(
            if (PermissionChecker.hasNotificationPermission(this)) {
                getDrawable(R.drawable.toggle_open)
            } else {
                getDrawable(R.drawable.toggle_close)
            }
        )

        binding?.floatingWindowBtn?.setImageDrawable(
            if (PermissionChecker.hasOverlayPermission(this)) {
                getDrawable(R.drawable.toggle_open)
            } else {
                getDrawable(R.drawable.toggle_close)
            }
        )

        binding?.usageStatisticsBtn?.setImageDrawable(
            if (PermissionChecker.hasUsageStatsPermission(this)) {
                getDrawable(R.drawable.toggle_open)
            } else {
                getDrawable(R.drawable.toggle_close)
            }
        )

        binding?.frontDeskServiceBtn?.setImageDrawable(
            if (PermissionChecker.hasForegroundServicePermission(this)) {
                getDrawable(R.drawable.toggle_open)
            } else {
                getDrawable(R.drawable.toggle_close)
            }
        )
    }

    fun showUpdateDialog(context: Context, content: String, onConfirm: () -> Unit) {
        // The dialog is not cancellable, so back presses and outside touches do not close it.
        // Confirm runs onConfirm, and cancel only dismisses it.
        AlertDialog.Builder(context).apply {
            setTitle("有新版本")
            setMessage(content)
            setCancelable(false)
            setPositiveButton("确定") { _, _ -> onConfirm() }
            setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        }.create().show()
    }

    fun installApk(context: Context, apkFile: File) {
        // A missing file produces a toast, and no installer intent is sent.
        if (!apkFile.exists()) {
            Toast.makeText(context, "安装文件不存在", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets the intent start from any Context, not only an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException if no provider with that authority covers the file.
            val apkUri = FileProvider.getUriForFile(
                context, "${context.packageName}.fileprovider", apkFile
            )
            // The read grant lets the package installer open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(apkUri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }
}
