/*
 * Holds the portrait window settings of the Lynx half-screen dialog and applies them to a dialog
 * window.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

/**
 * Lynx 半屏弹窗样式定义。
 */
object LynxHalfDialogStyle {
    /**
     * Dialog 窗口在特定 orientation 下的样式参数。
     */
    data class WindowConfig(
        val width: Int,
        val height: Int,
        val gravity: Int,
        val windowAnimations: Int
    )

    /**
     * Both sizes are MATCH_PARENT; a new config is built on each call.
     */
    fun portraitConfig(): WindowConfig {
        return WindowConfig(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.MATCH_PARENT,
            gravity = Gravity.BOTTOM,
            windowAnimations = R.style.lynx_half_dialog_animation,
        )
    }

    /**
     * 应用竖屏样式到 window。
     */
    fun applyPortrait(window: Window?) {
        val config = portraitConfig()
        // Each setter is skipped when window is null, so a call before the dialog exists does
        // nothing.
        window?.setGravity(config.gravity)
        window?.setWindowAnimations(config.windowAnimations)
        window?.setLayout(config.width, config.height)
    }
}
