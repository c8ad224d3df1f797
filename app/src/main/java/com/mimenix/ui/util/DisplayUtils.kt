/*
 * Converts dp to pixels and pixels to dp using the system Resources display metrics rather than
 * any activity's own configuration. Every dp-to-pixel method goes through
 * TypedValue.applyDimension with COMPLEX_UNIT_DIP. The Int results come in two kinds: dpToPx and
 * dp2px truncate the fraction, while dpToPxRounded rounds it.
 */
package com.mimenix.ui.util

import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {
    /**
     * Rounds to the nearest pixel: 10.5 dp at density 3 gives 31.5,
     * returned as 32.
     */
    fun dpToPxRounded(dp: Float): Int {
        return Math.round(dpToPxFloat(dp))
    }
    fun dpToPxFloatValue(dp: Float): Float {
        return dpToPxFloat(dp)
    }
    fun dpToPxRounded(dp: Int): Int {
        return Math.round(dpToPxFloat(dp))
    }
    fun dpToPxFloatValue(dp: Int): Float {
        return dpToPxFloat(dp)
    }
    /**
     * Truncates like dpToPx(Int), so 10.5 dp cannot occur here, but 7 dp at density 2.625 gives
     * 18.375, returned as 18.
     */
    fun dp2px(dp: Int): Int {
        return dpToPx(dp)
    }
    /**
     * Plain division with no rounding: 31 px at density 3 gives about 10.33 dp.
     */
    fun pxToDp(px: Int): Float {
        return px / Resources.getSystem().displayMetrics.density
    }

    /**
     * toInt drops the fraction: 10.5 dp at density 3 gives 31.5, returned as 31, where
     * dpToPxRounded returns 32.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun dpToPxFloat(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun dpToPxFloat(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }
}
