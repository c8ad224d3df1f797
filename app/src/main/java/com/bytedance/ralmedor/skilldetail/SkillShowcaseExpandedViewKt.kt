package com.bytedance.ralmedor.skilldetail

import android.content.res.Resources

/**
 * Uses the system density and truncates, so 3 dp at density 2.75 gives 8 px, not 8.25.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Goes through the Int result, so the fraction is already lost.
 */
fun Int.dpToPxFloat(): Float = dpToPx().toFloat()
