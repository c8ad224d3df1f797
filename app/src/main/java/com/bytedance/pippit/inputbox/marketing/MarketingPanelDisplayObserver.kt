package com.bytedance.pippit.inputbox.marketing

/**
 * Observer interface for panel display state changes.
 */
interface MarketingPanelDisplayObserver {
    /**
     * Called when the panel is shown.
     */
    fun onPanelShow()

    /**
     * Called when the panel is dismissed/hidden.
     */
    fun onPanelDismiss()
}
