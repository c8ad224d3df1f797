package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.settings.story.ShortDramaCoCreationExperimentSnapshot
import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryDramaHorizontalPageState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueWriteExperimentState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.TheaterHorizontalFeedResult
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ui.mvi.MviUiState

/**
 * State of the horizontal (remix) story pager: the feeds shown, the current page, paging and
 * loading states, and the branch / continue-write overlays.
 */
data class StoryHorizontalState(
    val inspirationId: String? = null,
    val inspiration: InspirationItem? = null,
    val parentInspirationId: String? = null,
    val parentInspiration: InspirationItem? = null,
    val enterFrom: String? = null,
    val remixDataList: List<StoryFeed> = emptyList(),
    val currentPosition: Int = 0,
    val loadingState: LoadingState = LoadingState.Success,
    val prevLoadingState: LoadingState = LoadingState.Success,
    val nextLoadingState: LoadingState = LoadingState.Success,
    val prevLoading: LoadingState = LoadingState.Success,
    val refreshState: LoadingState = LoadingState.Success,
    val loadMoreState: LoadingState = LoadingState.Success,
    val relatedLoadingState: LoadingState = LoadingState.Success,
    val feedLoadingState: LoadingState = LoadingState.Success,
    val isSeeking: Boolean = false,
    val isFastScrolling: Boolean = false,
    val reachedEnd: Boolean = false,
    val pendingAutoPlayAfterLoad: Boolean = false,
    val pendingEvent: Any? = null,
    val dramaPageState: StoryDramaHorizontalPageState? = null,
    val branchSelectionState: StoryBranchSelectionState = StoryBranchSelectionState(),
    val tailContinueState: StoryTailContinueState = StoryTailContinueState(),
    val continueWriteComponent: StoryContinueWriteComponent = StoryContinueWriteComponent.Standard,
    val tailContinueWriteExperimentState: StoryTailContinueWriteExperimentState =
        StoryTailContinueWriteExperimentState.Online,
    val pendingForcedBranchInspirationId: String? = null,
    val pendingForcedBranchOverlay: PendingForcedBranchOverlay? = null,
    val horizontalSequenceRevision: Long = 0L,
    val coCreationExperimentSnapshot: ShortDramaCoCreationExperimentSnapshot =
        ShortDramaCoCreationExperimentSnapshot(),
    val inspirationsPageInfo: InspirationsPageInfo? = null,
    val branchContinuationAnchorId: String? = null
) : MviUiState {
    /** A theater (drama) flow pages by dramaPageState; other flows by inspirationsPageInfo. */
    val isTheaterInspiration: Boolean
        get() = dramaPageState != null

    val hasNextPage: Boolean
        get() = dramaPageState?.hasMoreNext ?: inspirationsPageInfo?.hasMore ?: false

    val hasPrevPage: Boolean
        get() = dramaPageState?.hasMorePrevious ?: inspirationsPageInfo?.hasPrevMore ?: false

    fun hasNextPage(): Boolean = hasNextPage

    fun hasPrevPage(): Boolean = hasPrevPage

    val isNextLoading: Boolean
        get() = nextLoadingState.isLoading

    val isPrevLoading: Boolean
        get() = prevLoadingState.isLoading

    /** The branch overlay is shown and no branch has been picked yet. */
    fun isWaitingBranch(): Boolean =
        branchSelectionState.isVisible && branchSelectionState.selectedInspirationId == null

    /** A remix fetch that was skipped: the visible feeds stay as they are. */
    fun applySkippedRemixFeedPreservingVisibleFeed(): StoryHorizontalState =
        copy(relatedLoadingState = LoadingState.Success)

    /** A loaded remix page goes after the visible feeds when loading more, else in their place; its paging replaces the old. */
    fun applyRemixFeedPage(newFeeds: List<StoryFeed>, isLoadingMore: Boolean, pageInfo: InspirationsPageInfo): StoryHorizontalState =
        copy(
            remixDataList = if (isLoadingMore) remixDataList + newFeeds else newFeeds,
            inspirationsPageInfo = pageInfo,
            relatedLoadingState = LoadingState.Success
        )

    /** Related dramas loaded: the merged feeds, paged by the result's drama page state. */
    fun applyRelatedDramaLoaded(result: TheaterHorizontalFeedResult, feeds: List<StoryFeed>): StoryHorizontalState =
        copy(
            remixDataList = feeds,
            dramaPageState = result.pageState,
            relatedLoadingState = LoadingState.Success
        )
}
