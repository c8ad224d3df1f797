/*
 * Converts dp to pixels with the system display metrics, either as a truncated Int or as an exact
 * Float.
 */
package com.bytedance.dreamina.ui.utils

import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {
    fun dpToIntPx(dp: Int): Int {
        return dpToPx(dp)
    }

    fun dp2px(dp: Int): Int {
        return dpToPx(dp)
    }

    fun dpToFloatPx(dp: Int): Float {
        return dpToPxFloat(dp)
    }

    fun dpToPx(dp: Int): Int {
        // toInt truncates, so 3 dp at density 2.625 is 7.875 px and comes back as 7.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    fun dpToPxFloat(dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
    }
}
