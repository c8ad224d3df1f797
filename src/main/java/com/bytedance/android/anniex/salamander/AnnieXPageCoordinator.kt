/*
 * Implements the common UI coordinator for a full Activity page by driving an AnnieXStatusBar
 * bound to the activity's window, which is set up once at construction. Closing the page finishes
 * the activity, the status bar height is converted from pixels to dp, the hidden flag is inverted
 * into visibility, and the three font modes map one to one. The width breakpoints are fixed at 600
 * and 300, and the bottom safe area is reported as 0.
 */
package com.bytedance.android.anniex.salamander

import android.app.Activity
import com.bytedance.android.anniex.container.ui.AnnieXStatusBar
import com.bytedance.ies.bullet.core.device.BulletDeviceUtils
import com.bytedance.ies.bullet.service.sdk.param.StatusFontMode
import com.bytedance.salamander.anniex.AnnieXStatusFontMode
import com.bytedance.salamander.anniex.IAnnieXCommonUICoordinator

class AnnieXPageCoordinator(private val activity: Activity) : IAnnieXCommonUICoordinator {
    private val statusBar = AnnieXStatusBar(activity.window)


    init {
        statusBar.setup()
    }

    override fun closePage() {
        activity.finish()
    }

    override fun getStatusBarHeight(): Double {
        val statusBarHeight = statusBar.getStatusBarHeight(activity)
        return BulletDeviceUtils.px2dp(statusBarHeight, activity)
    }

    override fun setStatusBarHidden(isHidden: Boolean) {
        statusBar.setStatusBarVisible(!isHidden)
    }

    override fun setStatusFontMode(fontMode: AnnieXStatusFontMode) {
        statusBar.setStatusFontMode(
            when (fontMode) {
                AnnieXStatusFontMode.LIGHT -> StatusFontMode.LIGHT
                AnnieXStatusFontMode.DARK -> StatusFontMode.DARK
                AnnieXStatusFontMode.DEFAULT -> StatusFontMode.DEFAULT
            }
        )
    }

    override fun getPadWidthBreakpoint() = 600.0

    override fun getCompactWidthBreakpoint() = 300.0

    override fun getBottomSafeAreaHeight() = .0
}
