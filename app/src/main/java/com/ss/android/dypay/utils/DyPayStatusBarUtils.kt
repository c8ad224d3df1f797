package com.ss.android.dypay.utils

import android.app.Activity
import android.view.View

/**
 * Status bar look of the Douyin pay pages: dark status bar icons when lightMode is set, and the
 * root view padded below the status bar when fitSystemWindow is set.
 */
object DyPayStatusBarUtils {

    fun adjustStatusBarLightMode(activity: Activity, rootView: View?, lightMode: Boolean, fitSystemWindow: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (lightMode) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        rootView?.fitsSystemWindows = fitSystemWindow
    }
}
