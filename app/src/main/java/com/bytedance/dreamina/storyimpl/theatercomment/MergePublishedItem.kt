/*
 * Item transform that replaces a pending comment with the published one while carrying over two
 * local fields.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

internal class MergePublishedItem(
    private val publishedItem: TheaterCommentItem
) : (TheaterCommentItem) -> TheaterCommentItem {
    /**
     * For example, if current has localStableId L1 and is expanded, the result is publishedItem
     * with L1 and expansion kept.
     */
    override fun invoke(current: TheaterCommentItem): TheaterCommentItem =
        publishedItem.copy(
            isContentExpanded = current.isContentExpanded,
            localStableId = current.localStableId
        )
}
