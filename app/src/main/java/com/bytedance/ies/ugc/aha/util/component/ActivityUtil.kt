/*
 * Returns the activity stack array, with calls serialized on this object's monitor.
 */
package com.bytedance.ies.ugc.aha.util.component

import android.app.Activity
import com.ss.android.ugc.aweme.utils.ActivityStack

object ActivityUtil {
    @Synchronized
    fun getActivityStack(): Array<Activity> {
        return ActivityStack.getActivityStack()
    }
}
