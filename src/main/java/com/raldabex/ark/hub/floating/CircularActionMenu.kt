package com.raldabex.ark.hub.floating

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 悬浮圆形菜单的根布局 (circular_action_menu), 子项为各菜单按钮
 */
class CircularActionMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
