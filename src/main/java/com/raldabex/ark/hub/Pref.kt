package com.raldabex.ark.hub

/**
 * 应用设置
 */
object Pref {

    /**
     * 脚本目录：下载的脚本保存在这里（DownloadScriptTool），也是运行脚本的工作目录
     */
    fun getScriptDirPath(): String = App.app.filesDir.absolutePath
}
