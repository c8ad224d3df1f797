package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.settings.story.ShortDramaCoCreationExperimentSnapshot
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryDramaHorizontalPageState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueWriteExperimentState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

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
    val isPendingAutoPlayAfterLoad: Boolean = false,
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
        ShortDramaCoCreationExperimentSnapshot()
)
