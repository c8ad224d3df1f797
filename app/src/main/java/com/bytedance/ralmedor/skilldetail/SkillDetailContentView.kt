package com.bytedance.ralmedor.skilldetail

import android.content.res.Resources

/**
 * Uses system density and truncates: 3 dp at density 2.75 gives 8.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Fraction already lost to the Int conversion.
 */
fun Int.dpToPxFloat(): Float = this.dpToPx().toFloat()
