package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the horizontal (remix and branch) pager asks of [StoryHorizontalViewModel].
 */
sealed class StoryHorizontalIntent : MviUiIntent {
    // list
    data class LoadRelatedRemix(
        val parentId: String,
        val parentInspiration: InspirationItem,
        val isFirstPage: Boolean = true,
    ) : StoryHorizontalIntent()
    data class LoadMore(val isPrev: Boolean) : StoryHorizontalIntent()
    data class Reload(val feeds: List<StoryFeed>) : StoryHorizontalIntent()
    data class InsertData(val feed: StoryFeed, val position: Int, val needAnchoredScroll: Boolean) : StoryHorizontalIntent()
    data class DeleteData(val inspirationId: String) : StoryHorizontalIntent()
    data class UpdateFeedItemFrom(val inspirationId: String, val enterFrom: String) : StoryHorizontalIntent()

    // paging and playback
    data class UpdateCurrentPosition(val position: Int) : StoryHorizontalIntent()
    data class SetSeeking(val isSeeking: Boolean) : StoryHorizontalIntent()
    data class OnCurrentPlaybackCompleted(val inspirationId: String) : StoryHorizontalIntent()

    // branches and continue-write
    data class SelectBranch(
        val feed: StoryFeed,
        val needLog: Boolean = true,
        val needAnchoredScroll: Boolean = true,
    ) : StoryHorizontalIntent()
    object ClearBranchContinuationAnchor : StoryHorizontalIntent()
    data class MarkContinueWriteSubmitted(val anchorInspirationId: String, val mode: BranchOverlayMode) : StoryHorizontalIntent()
    data class CloseTailContinueWriteOverlay(val anchorInspirationId: String, val playbackCompleted: Boolean) : StoryHorizontalIntent()
    data class ReplayContinueWriteOverlay(val anchorInspirationId: String) : StoryHorizontalIntent()
    data class OnContinueWriteComponentThresholdReached(val inspirationId: String) : StoryHorizontalIntent()

    // interactive ending
    data class ReturnFromInteractiveEnding(val targetInspirationId: String) : StoryHorizontalIntent()
    object CancelInteractiveEndingReturn : StoryHorizontalIntent()
    data class OnForcedBranchTargetSettled(val position: Int, val requestId: Long) : StoryHorizontalIntent()
    data class OnForcedBranchOverlayMounted(val requestId: Long, val ownerInspirationId: String) : StoryHorizontalIntent()
}
