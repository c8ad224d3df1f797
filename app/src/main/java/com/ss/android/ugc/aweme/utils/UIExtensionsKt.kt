/*
 * Converts dp to pixels: Int values through UnitUtils.dp2px, Float values through the system
 * display metrics.
 */
@file:JvmName("UIExtensionsKt")

package com.ss.android.ugc.aweme.utils

import android.content.res.Resources
import android.util.TypedValue
import com.ss.android.ugc.aweme.base.utils.UnitUtils

/**
 * UI 转换 Kt
 */
fun Int.dipInt(): Int {
    return UnitUtils.dp2px(this.toDouble())
}

fun Float.getDp(): Float {
    // The result is left fractional, not rounded.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
}
