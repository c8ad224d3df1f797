/*
 * Adapts a popup dialog to the common UI coordinator interface. It reports the container sizes it
 * was built with, and it drives the status bar through an AnnieXStatusBar that exists only after
 * attachDialog finds a dialog window. Until then, hiding the status bar and setting its font mode
 * do nothing, and the height falls back to the constructor value.
 */
package com.bytedance.android.anniex.salamander

import androidx.fragment.app.DialogFragment
import com.bytedance.android.anniex.container.ui.AnnieXStatusBar
import com.bytedance.ies.bullet.core.device.BulletDeviceUtils
import com.bytedance.ies.bullet.service.sdk.param.StatusFontMode
import com.bytedance.salamander.anniex.AnnieXStatusFontMode
import com.bytedance.salamander.anniex.IAnnieXCommonUICoordinator

class AnnieXPopupCoordinator(
    override val containerHeight: Double,
    override val containerWidth: Double,
    override val safeAreaBottom: Double,
    private val statusBarHeight: Double
) : IAnnieXCommonUICoordinator {

    private var statusBar: AnnieXStatusBar? = null
    private var dialogFragment: DialogFragment? = null

    override fun dismiss() {
        dialogFragment?.dismiss()
    }

    override fun getStatusBarHeight(): Double {
        // Without an attached context, fall back to the height passed in at construction
        val context = dialogFragment?.context
        return if (context != null) {
            // The bar's height is measured in pixels and converted to dp with the dialog's
            // context. If a context exists but no status bar was created, 0.0 px is converted
            // instead of using the constructor height.
            BulletDeviceUtils.px2dp(statusBar?.getStatusBarHeight(context) ?: 0.0, context)
        } else {
            statusBarHeight
        }
    }

    override fun setStatusBarHidden(hidden: Boolean) {
        statusBar?.setStatusBarVisible(!hidden)
    }

    fun attachDialog(dialogFragment: DialogFragment) {
        this.dialogFragment = dialogFragment
        // The status bar is built only if the dialog already has a window. If attachDialog is
        // called before the dialog is created, statusBar stays null and the status bar methods
        // have no effect.
        dialogFragment.dialog?.window?.let {
            statusBar = AnnieXStatusBar(it).apply {
                setup()
            }
        }
    }

    override fun setStatusFontMode(statusFontMode: AnnieXStatusFontMode) {
        statusBar ?: return
        // Each AnnieXStatusFontMode value maps to the StatusFontMode value of the same name.
        val bltStatusFontMode = when (statusFontMode) {
            AnnieXStatusFontMode.LIGHT -> StatusFontMode.LIGHT
            AnnieXStatusFontMode.DARK -> StatusFontMode.DARK
            AnnieXStatusFontMode.DEFAULT -> StatusFontMode.DEFAULT
        }
        statusBar?.setStatusFontMode(bltStatusFontMode)
    }
}
