/*
 * A test screen whose button asks for external-storage read and write permission through Dexter;
 * once both are granted, it runs aijuejinbao.js from the directory returned by
 * Pref.getScriptDirPath() on the AutoJs script engine service. The two run overloads differ only
 * in the directory passed to ExecutionConfig: the file's parent directory for a ScriptFile, and
 * the configured script directory for a raw ScriptSource. In both, an exception from execute is
 * printed, shown as a long toast and turned into a null result. runScript wraps inline script text
 * as a named StringScriptSource before running it.
 */
package com.raldabex.ark.hub

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.raldabex.ark.hub.autojs.AutoJs
import com.raldabex.ark.hub.model.script.ScriptFile
import com.pridavo.app.GlobalAppContext
import com.pridavo.autojs.execution.ExecutionConfig
import com.pridavo.autojs.execution.ScriptExecution
import com.pridavo.autojs.script.ScriptSource
import com.pridavo.autojs.script.StringScriptSource
import com.pridavo.pio.PFiles
import java.io.File

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_layout)
        findViewById<Button>(R.id.test_btn).setOnClickListener {
            // The script runs only from the permission callback, so every click checks the
            // permissions again before anything executes.
            requestStoragePermissions()
        }
    }


    private fun runScript(
        viewId: String,
        name: String?,
        script: String
    ) {
        // A null or empty name falls back to the view id in brackets, so viewId "main" gives
        // "[main]"; otherwise the extension is dropped, so "demo.js" becomes "demo".
        val scriptName = if (TextUtils.isEmpty(name)) "[$viewId]" else PFiles.getNameWithoutExtension(
            name
        )
        // If run caught an exception and returned null, the !! throws a NullPointerException here,
        // after the error toast has already been shown.
        run(StringScriptSource(scriptName, script))!!
    }

    fun run(file: ScriptFile): ScriptExecution? {
        return try {
            AutoJs.getInstance().scriptEngineService.execute(
                file.toSource(),
                ExecutionConfig(file.parent)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(GlobalAppContext.get(), e.message, Toast.LENGTH_LONG).show()
            null
        }
    }

    fun run(source: ScriptSource): ScriptExecution? {
        return try {
            AutoJs.getInstance().scriptEngineService.execute(
                source,
                ExecutionConfig(Pref.getScriptDirPath())
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(GlobalAppContext.get(), e.message, Toast.LENGTH_LONG).show()
            null
        }
    }

    /**
     * 请求存储权限，全部授予后运行应用脚本目录中的脚本（其他应用写不到这里）
     */
    private fun requestStoragePermissions() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is treated like a denial and shows the toast. The
                    // permanent-denial check below is separate, so a user who denied permanently
                    // sees both toasts.
                    if (report != null && report.areAllPermissionsGranted()) {
                        // All permissions are granted, run the script
                        val absolutePath = Pref.getScriptDirPath()
                        val scriptFile = File("$absolutePath/aijuejinbao.js")
                        run(ScriptFile(scriptFile))
                    } else {
                        Toast.makeText(this@TestActivity, "有权限被拒绝", Toast.LENGTH_SHORT).show()
                    }

                    // 检查是否有权限被永久拒绝
                    if (report != null && report.isAnyPermissionPermanentlyDenied()) {
                        // 提示用户手动开启权限
                        Toast.makeText(
                            this@TestActivity,
                            "权限被永久拒绝，请到设置中手动开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken?
                ) {
                    Toast.makeText(this@TestActivity, "请授予存储权限以继续操作", Toast.LENGTH_SHORT).show()
                    // Continuing the token lets Dexter go on with the system permission dialog
                    // straight after the toast, without waiting for the user to respond to it.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

}
