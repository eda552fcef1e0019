package com.raldabex.ark.hub.autojs

import com.pridavo.autojs.engine.ScriptEngineService
import com.pridavo.view.accessibility.LayoutInspector

/**
 * 脚本引擎入口：运行脚本的服务和布局分析，全应用一个
 */
class AutoJs private constructor() {

    val scriptEngineService = ScriptEngineService()

    val layoutInspector = LayoutInspector()

    companion object {
        private val autoJs by lazy { AutoJs() }

        @JvmStatic
        fun getInstance(): AutoJs = autoJs
    }
}
