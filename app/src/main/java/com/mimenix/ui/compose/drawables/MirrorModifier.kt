/*
 * Flips content horizontally when the default locale's layout direction is right to left, checked
 * from Locale.getDefault() on each call, and otherwise returns the modifier unchanged.
 */
package com.mimenix.ui.compose.drawables

import android.text.TextUtils
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import java.util.Locale

fun Modifier.mirrorForRtl(): Modifier {
    val locale =
        Locale.getDefault()
    val direction = TextUtils.getLayoutDirectionFromLocale(locale)
    return if (direction == View.LAYOUT_DIRECTION_RTL) {
        this.scale(
            scaleX = -1f,
            scaleY = 1f
        )
    } else {
        this
    }
}
