/*
 * Merges a fetched page of replies into a root comment. The total count and next cursor come from
 * the page, the replies are combined with mergeUniqueComments, and isRepliesExpanded is set to
 * false.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentReplyPage

class ExpandRepliesRootUpdate(
    private val page: TheaterCommentReplyPage,
) : (TheaterCommentItem) -> TheaterCommentItem {
    override fun invoke(item: TheaterCommentItem): TheaterCommentItem {
        // visibleReplyCount depends on the merged list, so it is set in a second copy. For
        // example, if the merge gives 5 replies, it becomes 5.
        return item.copy(
            replyCount = page.totalCount,
            isRepliesExpanded = false,
            replyCursor = page.nextCursor,
            replies = mergeUniqueComments(item.replies, page.replies),
        ).let { updated ->
            updated.copy(
                visibleReplyCount = updated.replies.size,
            )
        }
    }
}
