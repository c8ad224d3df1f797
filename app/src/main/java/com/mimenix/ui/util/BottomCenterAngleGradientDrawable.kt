package com.mimenix.ui.util

import android.graphics.drawable.Drawable
import kotlin.math.tan

/**
 * 从底部中央按指定角度倾斜渐变的Drawable
 */
class BottomCenterAngleGradientDrawable(
        override val originalDrawable: Drawable,
        override val gradientHeight: Int,
        override val reservedBackgroundHeight: Int,
        override val gradientColorStart: Int,
        override val gradientColorEnd: Int,
        override val gradientOpacity: Float,
        private val angle: Float)
    : ComplexGradientDrawable(
        originalDrawable,
        gradientHeight,
        reservedBackgroundHeight,
        originalDrawable.bounds.centerX().toFloat(),
        gradientHeight.toFloat(),
        originalDrawable.bounds.centerX() + gradientHeight.toFloat() / tan(angle / 180 * Math.PI).toFloat(),
        0f,
        gradientColorStart,
        gradientColorEnd,
        gradientOpacity
) {

}
