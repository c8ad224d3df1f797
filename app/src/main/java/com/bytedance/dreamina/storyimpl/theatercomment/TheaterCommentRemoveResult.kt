/*
 * Holds the root comment list and count delta after a removal.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

data class TheaterCommentRemoveResult(
    val roots: List<TheaterCommentItem>,
    val countDelta: Long,
)
