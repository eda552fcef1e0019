package com.quarivik.core.view.custom

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 圆形图片 (如头像)
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RoundedImageView(context, attrs) {

    init {
        isOval = true
    }
}
