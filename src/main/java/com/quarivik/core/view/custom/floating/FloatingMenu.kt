package com.quarivik.core.view.custom.floating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * 悬浮菜单: 底部一个主按钮, 点击展开 / 收起通过 addLayout 加入的菜单项
 */
class FloatingMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val menuViews = mutableListOf<View>()

    private var isOpen = false

    private val menuButton = FloatingActionButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.END
        menuButton.setImageResource(android.R.drawable.ic_input_add)
        menuButton.setOnClickListener {
            isOpen = !isOpen
            menuViews.forEach { it.visibility = if (isOpen) View.VISIBLE else View.GONE }
        }
        addView(menuButton)
    }

    /**
     * 加入一个菜单项, 排在主按钮上方
     */
    fun addLayout(view: View) {
        view.visibility = if (isOpen) View.VISIBLE else View.GONE
        menuViews.add(view)
        addView(view, childCount - 1)
    }
}
