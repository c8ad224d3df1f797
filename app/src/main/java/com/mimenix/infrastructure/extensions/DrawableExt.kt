/*
 * Applies a color tint to a drawable.
 */
package com.mimenix.infrastructure.extensions

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tintDrawable(color: Int): Drawable {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.apply { setTint(color) }
        this
    } else {
        // Older versions tint a wrapper, so callers must use the returned drawable.
        DrawableCompat.wrap(this).also { DrawableCompat.setTint(it, color) }
    }
}
