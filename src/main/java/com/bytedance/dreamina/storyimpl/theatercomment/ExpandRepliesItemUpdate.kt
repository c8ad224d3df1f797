/*
 * Marks a comment's replies as expanded by returning a copy with isRepliesExpanded true, while its
 * reply list stays the same.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

object ExpandRepliesItemUpdate : (TheaterCommentItem) -> TheaterCommentItem {
    override fun invoke(item: TheaterCommentItem): TheaterCommentItem {
        return item.copy(isRepliesExpanded = true)
    }
}
