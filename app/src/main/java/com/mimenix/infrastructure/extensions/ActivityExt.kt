package com.mimenix.infrastructure.extensions

import android.app.Activity
import com.mimenix.infrastructure.util.SystemUtils

fun Activity.isPadDevice() = SystemUtils.isStatusBarDarkModeSupported()

/**
 * Each wrapper hands this activity, or its window, to SystemUtils.
 */
fun Activity.hideSystemUi() = SystemUtils.setFullScreenLayout(this)

fun Activity.showSystemUi() = SystemUtils.makeStatusBarTransparent(this)

fun Activity.setLightStatusBar(isLight: Boolean) = SystemUtils.setStatusBarLightMode(window, isLight)

/** Dark status-bar icons and text when [dark] is true. */
fun Activity.setStatusBarFontDark(dark: Boolean) = SystemUtils.setStatusBarLightMode(window, dark)

fun Activity.setStatusBarTransparent() = SystemUtils.makeStatusBarTransparent(this)

fun Activity.setLayoutFullScreen() = SystemUtils.setFullScreenLayout(this)

/** Content is laid out behind the status bar, which is transparent. */
fun Activity.setupWindowStyle() {
    setStatusBarTransparent()
    setLayoutFullScreen()
}

/** Dark status-bar icons over the app's light pages. */
fun Activity.setupSystemBars() = setStatusBarFontDark(true)
