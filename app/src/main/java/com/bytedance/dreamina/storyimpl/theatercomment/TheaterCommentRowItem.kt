package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

/**
 * One row of the comment list, drawn by its kind. Reply, like, delete, retry, expand-text and
 * expand-replies go to the view model as intents; avatar taps go to [onUserClick] and the item's
 * report action to [onItemClick]. The state marks no comment as being deleted, so rows are never
 * drawn in the deleting look.
 */
@Composable
fun TheaterCommentRowItem(
    row: TheaterCommentRow,
    state: TheaterCommentUiState,
    onUserClick: (TheaterCommentUser) -> Unit,
    onIntent: (TheaterCommentIntent) -> Unit,
    onItemClick: (TheaterCommentItem) -> Unit,
) {
    when (row) {
        is TheaterCommentRow.Root -> renderRootRow(
            row,
            false,
            onUserClick,
            { onIntent(TheaterCommentIntent.ReplyToComment(it)) },
            { onIntent(TheaterCommentIntent.ToggleLike(it)) },
            { onIntent(TheaterCommentIntent.DeleteComment(it)) },
            onItemClick,
            { onIntent(TheaterCommentIntent.RetryPublish(it)) },
            { onIntent(TheaterCommentIntent.ToggleContentExpanded(it)) }
        )
        is TheaterCommentRow.Reply -> renderReplyRow(
            row,
            false,
            onUserClick,
            { onIntent(TheaterCommentIntent.ReplyToComment(it)) },
            { onIntent(TheaterCommentIntent.ToggleLike(it)) },
            { onIntent(TheaterCommentIntent.DeleteComment(it)) },
            onItemClick,
            { onIntent(TheaterCommentIntent.RetryPublish(it)) },
            { onIntent(TheaterCommentIntent.ToggleContentExpanded(it)) }
        )
        is TheaterCommentRow.ExpandReplies -> renderExpandRow(row) { onIntent(TheaterCommentIntent.ExpandReplies(it)) }
    }
}
