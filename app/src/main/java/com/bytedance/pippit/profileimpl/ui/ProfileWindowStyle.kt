/*
 * Paints the status bar with the page background color and asks for dark status bar icons through
 * both the insets controller and the legacy visibility flag.
 */
package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

@Suppress("DEPRECATION")
internal fun Activity.applyStatusBarStyle() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.profile_bg_page)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    // The OR keeps any visibility flags already set on the decor view.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
