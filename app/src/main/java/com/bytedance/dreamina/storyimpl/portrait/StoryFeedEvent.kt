package com.bytedance.dreamina.storyimpl.portrait

import android.graphics.Bitmap
import android.view.MotionEvent
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorAction
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off events of a [StoryFeedViewModel] to its feed page and delegates.
 */
sealed class StoryFeedEvent : MviUiEvent {
    // gestures
    data class SingleTapEvent(val motionEvent: MotionEvent) : StoryFeedEvent()
    data class DoubleTapEvent(val motionEvent: MotionEvent) : StoryFeedEvent()

    // cover and description
    data class LoadCoverImageDoneEvent(val bitmap: Bitmap) : StoryFeedEvent()
    data class ExpandFeedDesc(val expanded: Boolean) : StoryFeedEvent()
    object LandscapeInteractiveEvent : StoryFeedEvent()
    data class CommentPanelChangedEvent(val progress: Float, val offset: Int) : StoryFeedEvent()
    data class UpdatePublishDownloadableEvent(val downloadable: Boolean) : StoryFeedEvent()

    // author, like, share
    data class FollowEvent(
        val follow: Boolean,
        val success: Boolean,
        val fromUser: Boolean,
        val failureMessage: String? = null,
    ) : StoryFeedEvent()
    data class LikeEvent(val like: Boolean, val success: Boolean, val fromUser: Boolean, val inspirationId: String) : StoryFeedEvent()
    data class ShareEvent(val channel: String, val success: Boolean) : StoryFeedEvent()
    data class ShareClickEvent(val channel: String, val inspirationId: String) : StoryFeedEvent()
    object ClickAvatarEvent : StoryFeedEvent()
    object JumpAuthorProfileEvent : StoryFeedEvent()
    data class OpenAnchor(val action: StoryFeedAnchorAction) : StoryFeedEvent()
}
