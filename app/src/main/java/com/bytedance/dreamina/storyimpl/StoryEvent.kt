package com.bytedance.dreamina.storyimpl

import android.view.View
import com.bytedance.dreamina.storyapi.model.InspirationBadgeBizModel
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off events of the story page, sent by [StoryViewModel] and observed by its fragments and
 * delegates.
 */
sealed class StoryEvent : MviUiEvent {
    // feed list
    data class InitFeedListEvent(val data: List<StoryFeed>, val scrollToPosition: Int) : StoryEvent()
    data class LoadMoreEvent(val data: List<StoryFeed>, val isFront: Boolean = false) : StoryEvent()
    data class ReloadEvent(val data: List<StoryFeed>) : StoryEvent()
    data class InsertEvent(
        val feed: StoryFeed,
        val position: Int,
        val scrollTo: Boolean,
        val landingReadyId: String? = null,
    ) : StoryEvent()
    data class ReselectEvent(
        val feed: StoryFeed,
        val position: Int,
        val scrollTo: Boolean,
        val landingReadyId: String? = null,
    ) : StoryEvent()
    data class DeleteEvent(val feed: StoryFeed, val position: Int, val success: Boolean) : StoryEvent()
    data class HorizontalListRebuildEvent(
        val feed: StoryFeed,
        val position: Int,
        val landingReadyId: String? = null,
    ) : StoryEvent()
    data class SlideEndNoMoreDataEvent(val isTop: Boolean) : StoryEvent()
    object AutoPlayNextVerticalFeed : StoryEvent()
    object CloseStoryPageEvent : StoryEvent()
    object NetworkUnavailableEvent : StoryEvent()

    // paging and selection
    data class PageSelectedEvent(val item: InspirationItem) : StoryEvent()
    data class UpdateVerticalSelected(val inspiration: StoryFeed?, val direction: String) : StoryEvent()
    data class PageScrollStateChangeEvent(val orientation: Int, val scrollState: Int) : StoryEvent()
    data class OnPageVisibleEvent(val page: String) : StoryEvent()
    object SingleTapEvent : StoryEvent()

    // orientation
    data class ScreenOrientationAutoSwitchEvent(val orientation: Int) : StoryEvent()
    data class ScreenOrientationChange(val isAutoChange: Boolean) : StoryEvent()

    // challenge and input box
    data class ChallengeEvent(val visible: Boolean, val isOriginalPublish: Boolean = false) : StoryEvent()
    data class ChallengeHeightChangeEvent(val inspirationId: String, val height: Int) : StoryEvent()
    data class UpdateChallengeState(val feedId: String, val challengeState: Boolean) : StoryEvent()
    data class OnChallengeClick(val item: InspirationItem?, val clickEntrance: String?) : StoryEvent()
    data class GotoChallenge(
        val inspirationItem: InspirationItem,
        val enterFrom: String? = null,
        val source: String? = null,
        val prompt: String? = null,
        val submitSource: String? = null,
        val submitFromTab: String? = null,
    ) : StoryEvent()
    data class GotoRemakeCustomInput(
        val userDefinedText: String,
        val historyBatch: String,
        val reportParams: String?,
    ) : StoryEvent()
    data class UpdateBottomInputComponent(val targetView: View, val feedViewModel: StoryFeedViewModel) : StoryEvent()
    data class FloatingSendClick(val prompt: String, val sourceTag: String?) : StoryEvent()
    data class FloatingSubmitResult(val tipMessage: String?, val success: Boolean, val sourceTag: String?) : StoryEvent()
    data class BranchOverlayVisibilityEvent(val visible: Boolean, val anchorInspirationId: String? = null) : StoryEvent()

    // publish
    data class StartAIPublish(
        val character: CharacterItem? = null,
        val inspirationItem: InspirationItem? = null,
    ) : StoryEvent()
    object RequestStartPublish : StoryEvent()
    object OnPublishClick : StoryEvent()
    data class DramaPublishLandingReady(val item: InspirationItem) : StoryEvent()

    // comment, playback, report
    data class ChangeCommentVisibilityEvent(val visible: Boolean, val position: String = "") : StoryEvent()
    data class CommentEvent(val isShow: Boolean) : StoryEvent()
    object OpenCommentKeyboardEvent : StoryEvent()
    data class PlaybackEvent(val pause: Boolean) : StoryEvent()
    data class RemakePanelPlaybackEvent(val isShow: Boolean, val inspirationId: String) : StoryEvent()
    data class ReportEvent(val eventName: String) : StoryEvent()
    object OnBackClick : StoryEvent()
    data class JumpSourceAuthorEvent(val parentInspirationItemId: String, val enterFrom: String?) : StoryEvent()
    data class ShowPopupEvent(val popupConfig: InspirationBadgeBizModel) : StoryEvent()
}
