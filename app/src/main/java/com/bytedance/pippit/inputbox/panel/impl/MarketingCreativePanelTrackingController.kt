/*
 * Holds a tracking snapshot provider for the panel between bind and reset.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshot

internal class MarketingCreativePanelTrackingController {
    private var snapshotProvider: (() -> MarketingTrackingSnapshot?)? = null

    @Suppress("UNUSED_PARAMETER")
    fun bind(
        snapshotProvider: () -> MarketingTrackingSnapshot?,
        tabProvider: () -> String,
    ) {
        // bind keeps the latest snapshot provider, replacing any earlier one.
        this.snapshotProvider = snapshotProvider
    }

    fun reset() {
        // After reset the controller holds no provider until bind runs again.
        snapshotProvider = null
    }

    fun onShow() {
    }

    fun onHide() {
    }

    fun onDismiss() {
    }
}
