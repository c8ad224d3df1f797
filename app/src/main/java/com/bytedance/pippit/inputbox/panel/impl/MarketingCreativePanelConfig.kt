/*
 * Groups the inputs for a marketing creative panel, and every field has a default, so a caller
 * sets only what it needs. As a data class it compares by value and supports copy.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshot
import com.bytedance.pippit.inputbox.marketing.MarketingPanelDisplayObserver
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshotProvider

internal data class MarketingCreativePanelConfig(
	val initialKind: MarketingCreativeSelectionDraft.Kind? = null,
	val displayObserver: MarketingPanelDisplayObserver? = null,
	val initialSelection: MarketingCreativeSelectionSnapshot = MarketingCreativeSelectionSnapshot(),
	val onApply: (MarketingCreativeSelectionDraft) -> Boolean = { false },
	val trackingSnapshotProvider: MarketingTrackingSnapshotProvider? = null,
)
