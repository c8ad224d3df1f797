package com.ss.android.ugc.aweme.utils

import android.app.Activity
import com.mimenix.ug_base.lifecycle.ActivityStackManager
import com.mimenix.ug_base.lifecycle.OnAppStatusListener

/**
 * The app's open activities, oldest first, as ActivityStackManager records them from the
 * activity lifecycle.
 */
object ActivityStack {
    interface OnAppBackGroundListener {
        fun onAppBackground()
        fun onAppForeground()
    }

    @JvmStatic
    fun getActivityStack(): Array<Activity> = ActivityStackManager.allActivity().toTypedArray()

    @JvmStatic
    fun getTopActivity(): Activity? = ActivityStackManager.allActivity().lastOrNull()

    /** The activity below the given one, or null when it is the bottom one or not open. */
    @JvmStatic
    fun getPreviousActivity(activity: Activity?): Activity? {
        val activities = ActivityStackManager.allActivity()
        val index = activities.lastIndexOf(activity)
        return if (index > 0) activities[index - 1] else null
    }

    @JvmStatic
    fun addAppBackGroundListener(listener: OnAppBackGroundListener) {
        ActivityStackManager.registerAppStatusListener(object : OnAppStatusListener {
            override fun onForeGround(activity: Activity, isFirstForeGround: Boolean) = listener.onAppForeground()
            override fun onForeGroundResume(activity: Activity, isFirstForeGround: Boolean) {}
            override fun onBackGround() = listener.onAppBackground()
        })
    }
}
