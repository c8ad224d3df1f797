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
