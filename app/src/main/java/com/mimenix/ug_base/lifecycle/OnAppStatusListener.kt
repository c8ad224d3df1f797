/*
 * Callbacks for app-wide visibility: entering foreground, the first resume after that, and going
 * to background.
 */
package com.mimenix.ug_base.lifecycle

import android.app.Activity

interface OnAppStatusListener {

    fun onForeGround(activity: Activity, isFirstForeGround: Boolean)

    fun onForeGroundResume(activity: Activity, isFirstForeGround: Boolean)

    fun onBackGround()
}
