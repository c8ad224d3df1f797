/*
 * Declares a settable current-Activity slot plus background and home checks that accept a null
 * Activity.
 */
package com.ss.android.ugc.aweme.ability

import android.app.Activity

interface IAppMonitorAbility {
    fun setCurrentActivity(activity: Activity?)
    fun getCurrentActivity(): Activity?
    fun isAppBackground(): Boolean
    fun isHomeActivity(activity: Activity?): Boolean
}
