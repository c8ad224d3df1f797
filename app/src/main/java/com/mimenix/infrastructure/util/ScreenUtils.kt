/*
 * Reads the status bar height in pixels by looking up a field of the platform's internal dimen
 * resource class through reflection, and returns 0 if any step throws.
 */
package com.mimenix.infrastructure.util

import android.content.Context

object ScreenUtils {

    fun getStatusBarHeight(context: Context): Int {
        var result = 0

        try {
            // Read the resource id of status_bar_height from the hidden internal dimen class
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()

            val field = c.getField("status_bar_height")

            // The field holds a resource id, which is turned into text and parsed back to an int
            // before it is resolved.
            val resourceId = Integer.parseInt(field.get(obj).toString())
            result = context.resources.getDimensionPixelSize(resourceId)

        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return result
    }
}
