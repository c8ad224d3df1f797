package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.Lifecycle
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorIdentity
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What one feed page of the story pager asks of its [StoryFeedViewModel].
 */
sealed class StoryFeedIntent : MviUiIntent {
    data class Init(val inspirationId: String, val initParams: FeedInitParams?) : StoryFeedIntent()
    data class Update(val item: InspirationItem?) : StoryFeedIntent()
    data class SetPageSelected(val selected: Boolean) : StoryFeedIntent()
    data class SetLandscapeEntryIsVisible(val visible: Boolean) : StoryFeedIntent()
    data class SetImmersiveState(val immersive: Boolean) : StoryFeedIntent()
    data class UpdateLifecycleState(val state: Lifecycle.State) : StoryFeedIntent()

    // author, like, share, comment
    data class UpdateFollowState(val follow: Boolean) : StoryFeedIntent()
    data class ResumeFollowAfterLogin(val targetSecUid: String) : StoryFeedIntent()
    data class UpdateLikeState(val like: Boolean) : StoryFeedIntent()
    data class UpdateShareState(val channel: String, val success: Boolean) : StoryFeedIntent()
    data class UpdateCommentCount(val count: Long) : StoryFeedIntent()
    data class UpdateChallengeState(val state: Boolean) : StoryFeedIntent()

    // page ui
    data class UpdateFeedsDescExpandState(val expanded: Boolean) : StoryFeedIntent()
    data class UpdateLandscapeInteractive(val interactive: Boolean) : StoryFeedIntent()
    data class UpdateShowingDialog(val showing: Boolean) : StoryFeedIntent()
    object ClearEnterFrom : StoryFeedIntent()
    data class ClickAnchor(val identity: StoryFeedAnchorIdentity) : StoryFeedIntent()
}
