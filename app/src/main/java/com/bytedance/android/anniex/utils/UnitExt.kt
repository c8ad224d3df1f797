/*
 * Converts dp to pixels with system density, rounding to nearest: 10dp at 2.75 gives 28.
 */
package com.bytedance.android.anniex.utils

import android.content.res.Resources

/**
 * dp转px
 */
internal fun Float.dpToPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return ((this * density) + 0.5f).toInt()
}
