package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionViewModel

/** 重新监听分支事件流。 */
internal suspend fun BranchOverlayDelegate.rebindEvents(
    model: BranchSelectionViewModel,
) {
    // Suspends until eventFlow completes or the calling coroutine is cancelled.
    model.eventFlow.collect(BranchEventCollector(this))
}
