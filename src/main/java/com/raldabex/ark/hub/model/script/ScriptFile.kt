package com.raldabex.ark.hub.model.script

import com.pridavo.autojs.script.ScriptSource
import com.pridavo.autojs.script.StringScriptSource
import com.pridavo.pio.PFiles
import java.io.File

/**
 * 脚本文件
 */
class ScriptFile(file: File) : File(file.path) {

    /**
     * 脚本名（去掉扩展名）和文件内容
     */
    fun toSource(): ScriptSource = StringScriptSource(PFiles.getNameWithoutExtension(name), readText())
}
