package com.raldabex.ark.hub.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 列表与对话框选项中的复选框
 */
class CheckBoxCompat(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
