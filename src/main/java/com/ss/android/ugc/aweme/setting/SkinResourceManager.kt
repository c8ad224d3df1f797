/*
 * Resolves badge and dot colors and a tinted dot drawable from fixed resource ids, and returns 0
 * or null when no Context is given. getDotBackground mutates the drawable before tinting it and
 * picks the tint through a CallScope, whose matched flag decides whether the fallback branch runs.
 */
package com.ss.android.ugc.aweme.setting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentTarget

object SkinResourceManager {

    fun getBadgeTextColor(context: Context?, colorId: Int): Int {
        // A null context gives 0, the color int for fully transparent black.
        return if (context != null) ContextCompat.getColor(
            context,
            2131233675
        ) else 0
    }

    fun getDotColor(context: Context?, colorId: Int): Int {
        return if (context != null) ContextCompat.getColor(
            context,
            2131232990
        ) else 0
    }

    fun getDotBackground(context: Context?, resourceId: Int): Drawable? {
        if (context == null) return null

        return ContextCompat.getDrawable(context, resourceId)?.apply {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            mutate()
            val scope = CallScope<Unit>()
            // Target 4 gets a fixed red tint, every other target the dot color
            if (4 == getCurrentTarget()) {
                val result = scope.result
                DrawableCompat.setTint(this, Color.parseColor("#FE2C55"))
                result.value = Unit
                // Setting matched stops the fallback below from overwriting the tint just applied.
                scope.matched = true
            }
            if (!scope.matched) {
                val result = scope.result
                DrawableCompat.setTint(this, ContextCompat.getColor(context, 2131232990))
                result.value = Unit
            }
            // apply discards this block's value and returns the drawable itself, or null if the
            // resource could not be loaded.
            scope.result.value
        }
    }
}
