/*
 * Reads the status bar's top inset for an activity from the root window insets of its decor view.
 */
package com.mimenix.util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationUtils {
    fun getTopInset(activity: Activity): Int {
        var result = 0
        val windowInsetsCompat: WindowInsetsCompat? =
            ViewCompat.getRootWindowInsets(activity.window.decorView)
        // When no insets are available, the result stays 0.
        if (windowInsetsCompat != null) {
            result =
                windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
        }
        return result
    }
}
