/*
 * Takes comment target ids from a String flow and either opens the comment panel for them right
 * away or stores them in the delegate's pendingCommentTargetId to be handled later.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlinx.coroutines.flow.FlowCollector

class PendingCommentTargetCollector internal constructor(
    private val delegate: PortraitRightOperationDelegate
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collectPendingTarget(value)
    }

    // Opens the comment panel at once on a selected page, otherwise keeps the target for later
    private fun collectPendingTarget(value: String) {
        if (
            (delegate.storyViewModel.currentState as StoryFeedState).isSelected &&
            !delegate.isBranchOverlayShowing()
        ) {
            // The pending target is cleared only when opening succeeds, so a failed open leaves
            // any earlier pending id in place.
            if (delegate.openCommentPanelFromRoute(value)) {
                delegate.pendingCommentTargetId = null
            }
        } else {
            // Overwrites any earlier pending id, so only the latest target is kept.
            delegate.pendingCommentTargetId = value
        }
    }
}
