/*
 * Adds a pending reply to the end of a root comment's replies and raises replyCount and
 * visibleReplyCount by one each.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

class InsertPendingRootUpdate(
    private val pendingItem: TheaterCommentItem,
) : (TheaterCommentItem) -> TheaterCommentItem {
    override fun invoke(root: TheaterCommentItem): TheaterCommentItem {
        // For example, replyCount 3 and visibleReplyCount 2 become 4 and 3, and pendingItem is
        // placed last.
        return root.copy(
            replyCount = root.replyCount + 1,
            replies = root.replies + pendingItem,
            visibleReplyCount = root.visibleReplyCount + 1,
        )
    }
}
