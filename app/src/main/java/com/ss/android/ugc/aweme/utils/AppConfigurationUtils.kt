/*
 * Reports whether an activity's current resource configuration has landscape orientation.
 */
package com.ss.android.ugc.aweme.utils

import android.app.Activity
import android.content.res.Configuration

object AppConfigurationUtils {
    @JvmStatic
    fun isLandscape(activity: Activity): Boolean {
        return activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
