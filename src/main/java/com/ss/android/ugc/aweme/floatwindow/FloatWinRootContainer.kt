/*
 * Root FrameLayout of the overlay window; after normal handling, it passes configuration changes
 * to its FloatWinMgr.
 */
package com.ss.android.ugc.aweme.floatwindow

import android.content.Context
import android.content.res.Configuration
import android.widget.FrameLayout

/**
 * 悬浮球窗口根view的布局，用于接收转屏事件
 */
class FloatWinRootContainer constructor(context: Context, private val mgr:FloatWinMgr): FrameLayout(context) {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        mgr.onConfigurationChanged(newConfig)
    }
}
