/*
 * Holds the setup for a bottom sheet panel: a Config class of view, sizing, dismissal and drag
 * options, and a FullScreenTemplate interface of callbacks for a DuxBottomSheetDialog's show,
 * dismiss, slide, state and window-inset events.
 */
package com.bytedance.dux.panel.v2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.bytedance.dux.panel.header.BasicPanelHeader

object DuxBasicPanelV2 {
    /**
     * Each callback receives the DuxBottomSheetDialog it concerns, and some also get the event's
     * data, such as the slide offset, the new state or the insets.
     */
    interface FullScreenTemplate {
        fun onShow(dialog: DuxBottomSheetDialog)
        fun onDismiss(dialog: DuxBottomSheetDialog)
        fun onSlide(dialog: DuxBottomSheetDialog, slideOffset: Float)
        fun onStateChanged(dialog: DuxBottomSheetDialog, newState: Int)
        fun onApplyWindowInsets(dialog: DuxBottomSheetDialog, insets: WindowInsetsCompat)
    }

    /**
     * Every property has a default, so callers name only the options they change; hideOnScroll is
     * the only var and can be reassigned after construction.
     */
    class Config(
        val customView: View? = null,
        val cancelable: Boolean = true,
        val keepScreenOn: Boolean = false,
        val fitsSystemWindows: Boolean = true,
        val maxHeight: Int = 0,
        val maxWidth: Int = 0,
        val peekHeight: Int = -1,
        val skipCollapsed: Boolean? = null,
        val expanded: Boolean = true,
        var hideOnScroll: Boolean = false,
        val showHandle: Boolean = true,
        val dimAmount: Float = -1f,
        val cancelOnTouchOutside: Boolean = true,
        val draggable: Boolean = true,
        val isFullScreen: Boolean = false,
        val template: FullScreenTemplate? = null,
        val callback: BottomSheetBehavior.BottomSheetCallback? = null,
        val header: BasicPanelHeader? = null,
        val contentView: View? = null,
    )
}
