/*
 * Holds one immutable snapshot of a theater comment screen: the comment context, loaded root
 * comments and their display rows, the total count, the reply input and its target, paging cursor
 * and loading flags, and scroll, highlight and focus requests.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.mimenix.ui.mvi.MviUiState

/**
 * By default the state is empty, with no context, comments or cursor, while hasMoreRoot starts
 * true.
 */
data class TheaterCommentUiState(
    val context: TheaterCommentContext? = null,
    val roots: List<TheaterCommentItem> = emptyList(),
    val rows: List<TheaterCommentRow> = emptyList(),
    val commentCount: Long = 0L,
    val inputValue: TextFieldValue = TextFieldValue(),
    val replyTarget: TheaterCommentReplyTarget? = null,
    val replyTargetRevision: Long = 0L,
    val isInitialLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMoreRoot: Boolean = true,
    val rootCursor: String? = null,
    val loadError: Boolean = false,
    val scrollToCommentId: String? = null,
    val highlightCommentId: String? = null,
    val inputFocusRequestId: Int = 0,
    val contentMeasureSpec: TheaterCommentContentMeasureSpec = TheaterCommentContentMeasureSpec(),
    val isSubmitting: Boolean = false
) : MviUiState {
    /**
     * Reads the text out of inputValue, so it always matches the field, while selection stays only
     * in inputValue.
     */
    val inputText: String
        get() = inputValue.text
}
