/*
 * Scales sizes by the system font scale, capped at 1.15, and converts dp to pixels with the system
 * display metrics. fromLargeFontSize instead shrinks an sp value, so that later sp scaling tops
 * out at the same cap.
 */
@file:JvmName("DuxLargeFontHelperKt")

package com.bytedance.dux.largefont

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt

// Converts dp to px, scaling by the system font scale capped at 1.15.
fun Number.toLargeFontPx(): Int {
    val value = 1.15f.coerceAtMost(
        Resources.getSystem().configuration.fontScale
    ) * toFloat()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        Resources.getSystem().displayMetrics
    ).roundToInt()
}

fun Number.fromLargeFontSize(): Float {
    val fontScale = Resources.getSystem().configuration.fontScale
    return when {
        // At font scale 1.3, 20 becomes about 17.69, and 17.69sp scaled by 1.3 equals 20 × 1.15.
        fontScale > 1.15f -> toFloat() / fontScale * 1.15f
        else -> toFloat()
    }
}

fun TextView.setLargeFontTextSize(baseFontSize: Float) {
    // The size is set in pixels, so the platform does not apply the font scale a second time. At
    // scale 1.0, a base of 15 gives 15dp.
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1.15f.coerceAtMost(
                Resources.getSystem().configuration.fontScale
            ) * baseFontSize,
            Resources.getSystem().displayMetrics
        )
    )
    // Line height is 1.4 times the base under the same cap, so 15 gives 21dp at scale 1.0. It is
    // set only for AppCompatTextView.
    if (this is AppCompatTextView) {
        setLineHeight(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (baseFontSize * 1.4).toFloat() * 1.15f.coerceAtMost(
                    Resources.getSystem().configuration.fontScale
                ),
                Resources.getSystem().displayMetrics
            ).roundToInt()
        )
    }
}

fun View.setLargeFontLayoutSize(width: Int, height: Int) {
    // The cast throws if the view has no layout params yet. Negative sizes such as MATCH_PARENT
    // and WRAP_CONTENT are left as they are.
    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
        if (width >= 0) {
            val size = 1.15f.coerceAtMost(
                Resources.getSystem().configuration.fontScale
            ) * width
            this.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
            ).roundToInt()
        }
        if (height >= 0) {
            val size = 1.15f.coerceAtMost(
                Resources.getSystem().configuration.fontScale
            ) * height
            this.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
            ).roundToInt()
        }
    }
}
