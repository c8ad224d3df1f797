/*
 * Draws one row of a lazy comment list, picked by index from a fixed list of rows. The row's kind
 * selects the renderer: root comments, replies and expand-replies rows each have one, and any
 * other kind draws nothing. Each callback built from the intent handler is remembered with that
 * handler as its key, so recompositions reuse the same callback objects until the handler changes.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda

internal class ItemContentLambda(
    private val rows: List<TheaterCommentRow>,
    private val state: TheaterCommentUiState,
    private val onSelect: (String) -> Unit,
    private val onIntent: (TheaterCommentIntent) -> Unit,
    private val onTap: (String) -> Unit,
) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside rows makes the lookup throw before anything is drawn.
        when (val row = rows[index]) {
            is TheaterCommentRow.Root -> renderRootRow(
                row = row,
                highlight = state.highlightCommentId == row.item.id,
                onSelect = onSelect,
                onReply = remember(onIntent) { RootAction1Lambda(onIntent) },
                onToggleLike = remember(onIntent) { RootAction2Lambda(onIntent) },
                onDelete = remember(onIntent) { RootAction3Lambda(onIntent) },
                onTap = onTap,
                onRetryPublish = remember(onIntent) { RootAction4Lambda(onIntent) },
                onExpandReplies = remember(onIntent) { RootAction5Lambda(onIntent) },
            )
            is TheaterCommentRow.Reply -> renderReplyRow(
                row = row,
                highlight = state.highlightCommentId == row.item.id,
                onSelect = onSelect,
                onReply = remember(onIntent) { ReplyAction1Lambda(onIntent) },
                onToggleLike = remember(onIntent) { ToggleLikeLambda(onIntent) },
                onDelete = remember(onIntent) { DeleteCommentLambda(onIntent) },
                onTap = onTap,
                onRetryPublish = remember(onIntent) { RetryPublishLambda(onIntent) },
                onCollapseThread = remember(onIntent) { ReplyAction2Lambda(onIntent) },
            )
            is TheaterCommentRow.ExpandReplies -> renderExpandRow(row, remember(onIntent) { ExpandRepliesLambda(onIntent) })
            else -> Unit
        }
    }
}
