/*
 * Forwards a panel size change to InputBoxFragment.onPanelSizeChanged with its arguments in the
 * same order: width, height, minimum width, minimum height and an expanded flag. The hotfix hook
 * gets the first chance to take the call.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PanelSizeChangedLambda internal constructor(
    private val fragment: InputBoxFragment
) : Function5<Int, Int, Int, Int, Boolean, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83169).isSupported) {
        }
    }

    override fun invoke(widthPx: Int, heightPx: Int, minWidthPx: Int, minHeightPx: Int, expanded: Boolean) {
        // The hook takes one Object array, so the four Ints are boxed and the Boolean becomes a
        // byte, 1 for true and 0 for false. For example, (300, 200, 100, 50, true) becomes [300,
        // 200, 100, 50, 1].
        if (changeQuickRedirect != null && PatchProxy.proxy(
                arrayOf(widthPx, heightPx, minWidthPx, minHeightPx, if (expanded) 1.toByte() else 0.toByte()),
                this, changeQuickRedirect, false, 83170
            ).isSupported
        ) {
            return
        }

        fragment.onPanelSizeChanged(widthPx, heightPx, minWidthPx, minHeightPx, expanded)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
