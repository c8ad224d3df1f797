/*
 * Gives read access to the tracked activities and the app's visibility, and lets callers register
 * status listeners and forwarded activity lifecycle callbacks.
 */
package com.mimenix.ug_base.lifecycle

import android.app.Activity
import android.app.Application

interface IActivityStackManager {
    fun isAppBackground(): Boolean
    fun allActivity(): List<Activity>
    val topActivity: Activity?
    val topResumedActivity: Activity?
    fun registerActivityLifecycleCallback(callback: Application.ActivityLifecycleCallbacks)
    fun registerAppStatusListener(appStatusListener: OnAppStatusListener)
}
