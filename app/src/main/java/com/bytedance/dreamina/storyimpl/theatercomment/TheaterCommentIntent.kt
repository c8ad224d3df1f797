package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.mimenix.ui.mvi.MviUiIntent

/** What the theater comment panel asks its view model to do. */
sealed class TheaterCommentIntent : MviUiIntent {
    data class Init(
        val context: TheaterCommentContext,
        val initialCount: Long,
        val currentUser: TheaterCommentUser?,
    ) : TheaterCommentIntent()
    object RetryLoad : TheaterCommentIntent()
    object LoadMoreRoots : TheaterCommentIntent()
    data class ExpandReplies(val commentId: String) : TheaterCommentIntent()
    data class ToggleContentExpanded(val commentId: String) : TheaterCommentIntent()
    data class UpdateInputText(val text: String) : TheaterCommentIntent()
    data class UpdateInputValue(val value: TextFieldValue) : TheaterCommentIntent()
    data class UpdatePanelMetrics(
        val panelWidthPx: Int,
        val density: Float,
        val fontScale: Float,
    ) : TheaterCommentIntent()
    object ClickSend : TheaterCommentIntent()
    data class ContinuePendingSubmit(val user: TheaterCommentUser) : TheaterCommentIntent()
    data class ReplyToComment(val commentId: String) : TheaterCommentIntent()
    object ClearReplyIfInputEmpty : TheaterCommentIntent()
    object CancelReplyIfInputEmpty : TheaterCommentIntent()
    data class ToggleLike(val commentId: String) : TheaterCommentIntent()
    data class DeleteComment(val commentId: String) : TheaterCommentIntent()
    data class RetryPublish(val commentId: String) : TheaterCommentIntent()
    object ClearHighlight : TheaterCommentIntent()
}
