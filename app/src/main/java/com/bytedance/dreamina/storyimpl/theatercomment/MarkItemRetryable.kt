/*
 * Item transform applied when publishing fails, copying the item with isPending false and
 * isRetryableFailure true.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

internal object MarkItemRetryable : (TheaterCommentItem) -> TheaterCommentItem {
    override fun invoke(current: TheaterCommentItem): TheaterCommentItem =
        current.copy(isPending = false, isRetryableFailure = true)
}
