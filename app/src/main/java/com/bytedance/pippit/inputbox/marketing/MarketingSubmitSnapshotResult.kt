package com.bytedance.pippit.inputbox.marketing

/** Whether a submit carries a marketing snapshot, is blocked, or is not a marketing submit. */
sealed class MarketingSubmitSnapshotResult {
    object NotMarketing : MarketingSubmitSnapshotResult()
    data class Ready(val snapshot: MarketingSubmitSnapshot) : MarketingSubmitSnapshotResult()
    data class Blocked(val reason: MarketingSubmitBlockReason) : MarketingSubmitSnapshotResult()
}
