package com.quarivik.core.view.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.quarivik.core.R
import com.quarivik.core.databinding.LayoutTitleBinding

/**
 * 标题栏: 左侧返回 (结束所在 activity) 或文字, 中间为 activity 的标题, 右侧文字或图片
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val titleBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        titleBinding.imgBack.setImageResource(R.drawable.ic_back)
        titleBinding.imgBack.setOnClickListener {
            (context as? Activity)?.finish()
        }
        titleBinding.txtTitle.text = (context as? Activity)?.title
        titleBinding.txtLeft.visibility = View.GONE
        titleBinding.txtRight.visibility = View.GONE
        titleBinding.imgRight.visibility = View.GONE
    }

    /**
     * 左侧显示文字 (替代返回按钮)
     */
    fun setLeftText(text: String) {
        titleBinding.imgBack.visibility = View.GONE
        titleBinding.txtLeft.visibility = View.VISIBLE
        titleBinding.txtLeft.text = text
    }

    fun setRightText(text: String) {
        titleBinding.txtRight.visibility = View.VISIBLE
        titleBinding.txtRight.text = text
    }

    fun setRightTextOnClickListener(listener: OnClickListener) {
        titleBinding.txtRight.setOnClickListener(listener)
    }

    /**
     * 右侧显示网络图片 (如头像)
     */
    fun setRightImage(url: String) {
        titleBinding.imgRight.visibility = View.VISIBLE
        Glide.with(this).load(url).into(titleBinding.imgRight)
    }
}
