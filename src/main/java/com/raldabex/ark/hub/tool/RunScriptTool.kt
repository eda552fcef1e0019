/*
 * Runs JavaScript through the shared AutoJs script engine service and reports start or stop to an
 * optional ScriptRunStatus listener. A file path enters through requestStoragePermissions, which
 * asks for storage access with Dexter. It then reads and decodes the file on the IO dispatcher and
 * hands the text back to the main thread. There runScript names the script and passes it to run,
 * which executes it and returns null after toasting any error. stopAllScript halts running scripts
 * through the same service.
 */
package com.raldabex.ark.hub.tool

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.raldabex.ark.hub.Pref
import com.raldabex.ark.hub.autojs.AutoJs
import com.raldabex.ark.hub.model.script.ScriptFile
import com.pridavo.app.GlobalAppContext
import com.pridavo.autojs.execution.ExecutionConfig
import com.pridavo.autojs.execution.ScriptExecution
import com.pridavo.autojs.script.ScriptSource
import com.pridavo.autojs.script.StringScriptSource
import com.pridavo.pio.PFiles
import com.pridavo.util.AESDecode
import com.pridavo.view.accessibility.LayoutInspector
import com.pridavo.view.accessibility.NodeInfo
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RunScriptTool(var context: Context): LayoutInspector.CaptureAvailableListener {

    /**
     * Set directly or through setScriptRunStatusListener; while it is null, start and stop reports
     * are dropped, because every report goes through a safe call.
     */
    var runStatusListener: ScriptRunStatus? = null

    /**
     * Each instance adds itself to the shared layout inspector when constructed, so captures made
     * there are delivered to onCaptureAvailable.
     */
    init {
        //获取布局数据
        AutoJs.getInstance().layoutInspector.addCaptureAvailableListener(this)
    }

    override fun onCaptureAvailable(capture: NodeInfo) {
        TODO("Not yet implemented")
    }
    /**
     * Runs a ScriptFile with its parent directory as the working directory. Any exception from
     * execute is printed and toasted and null is returned; unlike the ScriptSource overload, no
     * stop status is reported here.
     */
    fun run(file: ScriptFile): ScriptExecution? {
        var scriptExecution: ScriptExecution? = null
        try {
            scriptExecution = AutoJs.getInstance().scriptEngineService.execute(
                file.toSource(),
                ExecutionConfig(file.getParent())
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(GlobalAppContext.get(), e.message, Toast.LENGTH_LONG).show()
        }
        return scriptExecution
    }


    fun stopAllScript() {
        AutoJs.getInstance().scriptEngineService.stopAll()
        AutoJs.getInstance().scriptEngineService.stopAllAndToast()
    }

    /**
     * Runs in-memory source with Pref.getScriptDirPath() as the working directory. On an exception
     * it prints and toasts the message, reports stop, then returns null. On success it returns the
     * execution without reporting start, which the file flow in requestStoragePermissions reports
     * after runScript returns.
     */
    fun run(source: ScriptSource): ScriptExecution? {
        var scriptExecution: ScriptExecution? = null
        try {
            scriptExecution = AutoJs.getInstance().scriptEngineService.execute(
                source, ExecutionConfig(Pref.getScriptDirPath())
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(GlobalAppContext.get(), e.message, Toast.LENGTH_LONG).show()
            runStatusListener?.runStatus(ScriptRunStatusType.stop)
        }
        return scriptExecution
    }

    /**
     * 请求权限
     */
    fun requestStoragePermissions(path: String, isEncrypt: Int) = Dexter.withContext(context)
        .withPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        .withListener(object : MultiplePermissionsListener {
            // The script is read when the READ and WRITE grants both succeed, or on API 33 and
            // above when all-files access is already granted even if the report says otherwise.
            // Below 33, only the report counts. Otherwise stop is reported and a denial toast is
            // shown.
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                val isAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                val manageStorageGranted = if (isAndroid13Plus) {
                    Environment.isExternalStorageManager()
                } else {
                    false
                }

                if ((report != null && report.areAllPermissionsGranted()) || manageStorageGranted) {
                    // 在协程中异步读取文件
                    GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                        // A missing or unreadable file is reported as run's failures are: the
                        // message and stop, on the main thread.
                        e.printStackTrace()
                        GlobalScope.launch(Dispatchers.Main) {
                            Toast.makeText(GlobalAppContext.get(), e.message, Toast.LENGTH_LONG).show()
                            runStatusListener?.runStatus(ScriptRunStatusType.stop)
                        }
                    }) {
                        // 读取脚本文件，isEncrypt 为 0 时需解密
                        val file = File(path)
                        // Reads the whole file into memory on the IO dispatcher. A missing or
                        // unreadable file throws inside this coroutine, into the handler above.
                        val code = Files.readAllBytes(file.toPath())
                        // Any nonzero value, not just 1, takes the getString branch; only 0 uses
                        // decodeAES with AES_CODE.
                        val data = if (isEncrypt != 0)
                            AESDecode.getString(code)
                        else
                            AESDecode.decodeAES(AES_CODE, code)

                        // 通知主线程脚本已启动
                        withContext(Dispatchers.Main) {
                            // The file name serves as both viewId and name, and runScript strips
                            // its extension. It runs on the main thread, where run's toast can show;
                            // it throws when the script failed to start (run has then reported
                            // stop), so start is reported only after it returns.
                            runCatching { runScript(viewId = file.name, name = file.name, script = data) }
                                .onSuccess { runStatusListener?.runStatus(ScriptRunStatusType.start) }
                        }
                    }
                } else {
                    // The stop report and toast come before the permanent-denial check below, so a
                    // permanently denied request shows both messages.
                    runStatusListener?.runStatus(ScriptRunStatusType.stop)
                    Toast.makeText(context, "有权限被拒绝", Toast.LENGTH_SHORT)
                        .show()
                }

                // 处理永久拒绝的权限
                if (report != null && report.isAnyPermissionPermanentlyDenied) {
                    // On API 33 and above the permanent-denial toast is skipped when all-files
                    // access is granted, since the script was already read through that path.
                    if (isAndroid13Plus) {
                        if (!Environment.isExternalStorageManager()) {
                            Toast.makeText(context, "权限被永久拒绝，请到设置中手动开启", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        Toast.makeText(context, "权限被永久拒绝，请到设置中手动开启", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            // Shows a hint, lets Dexter go on to the system prompt through the token, and reports
            // stop at once; if the user then grants, onPermissionsChecked can still run the script
            // and report start.
            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                Toast.makeText(context, "请授予存储权限以继续操作", Toast.LENGTH_SHORT)
                    .show()
                token?.continuePermissionRequest()
                runStatusListener?.runStatus(ScriptRunStatusType.stop)
            }
        }).check()


    /**
     * 开始运行脚本
     *
     * @param viewId 脚本名称为空时，用于生成脚本名
     * @param name   脚本名称
     * @param script 运行的js源码
     */
    fun runScript(viewId: String, name: String, script: String?) {
        // An empty name gives the viewId in brackets, e.g. "btn1" becomes "[btn1]"; otherwise the
        // extension is stripped, so "demo.js" becomes "demo".
        val scriptName = if (TextUtils.isEmpty(name)) {
            "[$viewId]"
        } else {
            PFiles.getNameWithoutExtension(name)
        }
        // run returns null when execution failed, so the non-null assertion throws here; the
        // caller in requestStoragePermissions relies on that throw to tell failure from success.
        run(StringScriptSource(scriptName, script))!!
    }


    /**
     * Replaces any earlier listener, so only one receives status reports at a time.
     */
    fun setScriptRunStatusListener(listener: ScriptRunStatus) {
        runStatusListener = listener
    }
}
