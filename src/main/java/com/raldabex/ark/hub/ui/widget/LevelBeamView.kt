package com.raldabex.ark.hub.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 布局层级列表项 (layout_hierarchy_view_item) 左侧表示层级的视图
 */
class LevelBeamView(context: Context, attrs: AttributeSet?) : View(context, attrs)
