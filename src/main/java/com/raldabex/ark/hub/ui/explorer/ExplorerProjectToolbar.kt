package com.raldabex.ark.hub.ui.explorer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 文件浏览页 (explorer_view) 顶部的项目工具栏
 */
class ExplorerProjectToolbar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
