/*
 * Checks whether an Activity is resumed by reading Activity's private mResumed field through
 * reflection. It logs any failure and treats it as not resumed.
 */
package com.mimenix.ug_reflow.utils

import android.app.Activity
import com.mimenix.ug_reflow.util.LoggerUtils

object ActivityUtils {

    fun isActivityResumed(activity: Activity): Boolean {
        // Reads the hidden Activity.mResumed field via reflection
        val result = runCatching {
            Activity::class.java
                .getDeclaredField("mResumed")
                .apply { isAccessible = true }
                .get(activity) as Boolean
        }
        result.exceptionOrNull()?.let {
            LoggerUtils.logError("[isResumed] $it", it)
        }
        // A failed lookup, access or cast also gives false, so callers cannot tell a failure apart
        // from a paused activity.
        return result.getOrNull() ?: false
    }
}
