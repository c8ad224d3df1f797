/*
 * Collapses a comment's replies by returning a copy with isRepliesExpanded false, leaving its
 * reply list and counts unchanged.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

object CollapseRepliesItemUpdate : (TheaterCommentItem) -> TheaterCommentItem {
    override fun invoke(item: TheaterCommentItem): TheaterCommentItem {
        return item.copy(isRepliesExpanded = false)
    }
}
