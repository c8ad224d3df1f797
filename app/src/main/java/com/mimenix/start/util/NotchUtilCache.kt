/*
 * Caches the NotchUtil result from the first call, so later calls ignore the context passed in.
 */
package com.mimenix.start.util

import android.content.Context
import com.lm.components.utils.NotchUtil

object NotchUtilCache {

    private var cachedNotch: Boolean? = null

    fun hasNotch(context: Context): Boolean {
        if (cachedNotch == null) {
            cachedNotch = NotchUtil.hasNotch(context)
        }

        return cachedNotch!!
    }
}
