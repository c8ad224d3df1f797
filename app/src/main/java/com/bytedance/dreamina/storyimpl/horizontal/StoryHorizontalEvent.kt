package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off events of [StoryHorizontalViewModel] to the horizontal pager and its delegates.
 */
sealed class StoryHorizontalEvent : MviUiEvent {
    // list
    data class RelatedRemixLoaded(val parentId: String, val data: List<StoryFeed>, val forceRefresh: Boolean = false) : StoryHorizontalEvent()
    data class LoadMoreEvent(val data: List<StoryFeed>, val isFront: Boolean) : StoryHorizontalEvent()
    data class ReloadEvent(val data: List<StoryFeed>, val scrollToPosition: Int = 0, val animated: Boolean = false) : StoryHorizontalEvent()
    data class InsertEvent(val feed: StoryFeed, val position: Int, val scrollTo: Boolean) : StoryHorizontalEvent()
    data class DeleteEvent(val feed: StoryFeed, val position: Int, val success: Boolean) : StoryHorizontalEvent()
    data class LoadError(val error: Throwable) : StoryHorizontalEvent()

    // selection, swipe and auto play
    data class ActualVideoChangedEvent(
        val isSelectRow: Boolean,
        val lastInspirationId: String?,
        val currentInspirationId: String,
    ) : StoryHorizontalEvent()
    data class UpdateSwipeState(
        val currentItem: InspirationItem?,
        val action: String,
        val swipeBeforeTemplateId: String?,
    ) : StoryHorizontalEvent()
    data class PrepareSwipeReport(
        val targetTemplateId: String,
        val action: String,
        val swipeBeforeTemplateId: String,
    ) : StoryHorizontalEvent()
    data class AutoPlayNextItem(val nextIndex: Int) : StoryHorizontalEvent() {
        val position: Int
            get() = nextIndex
    }
    object AutoPlayNextVerticalFeed : StoryHorizontalEvent()
    data class ShowAutoPlayFinishedToast(val inspirationId: String) : StoryHorizontalEvent()

    // continue-write overlay and interactive ending
    data class MountContinueWriteOverlay(val component: StoryContinueWriteComponent, val requestId: Long? = null) : StoryHorizontalEvent()
    data class ReplayContinueWriteOverlay(val anchorInspirationId: String) : StoryHorizontalEvent()
    data class OverlayHorizontalSwipe(val anchorInspirationId: String, val dragAmount: Float) : StoryHorizontalEvent()
    data class ScrollToInteractiveEndingTarget(val targetIndex: Int, val sequence: Long) : StoryHorizontalEvent()
    data class ReturnFromInteractiveEndingResult(
        val returnSequence: Long,
        val rootInspirationId: String,
        val outcome: InteractiveEndingReturnOutcome,
    ) : StoryHorizontalEvent()
}
