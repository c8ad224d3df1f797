/*
 * Builds a color filter that keeps each pixel's RGB, adds the color's red, green and blue values
 * as offsets, and scales pixel alpha by the color's alpha.
 */
package com.bytedance.dux.tools

import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import androidx.annotation.ColorInt

object DuxDrawableHelper {

    internal fun createColorFilter(@ColorInt color: Int): ColorMatrixColorFilter {
        return ColorMatrixColorFilter(
            floatArrayOf(
                1f, 0f, 0f, 0f, Color.red(color).toFloat(),
                0f, 1f, 0f, 0f, Color.green(color).toFloat(),
                0f, 0f, 1f, 0f, Color.blue(color).toFloat(),
                0f, 0f, 0f, 1f * Color.alpha(color) / 255, 0f
            )
        )
    }

}
