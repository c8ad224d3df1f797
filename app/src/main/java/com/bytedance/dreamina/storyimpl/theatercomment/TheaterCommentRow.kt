/*
 * Models comment list rows: a root comment, a reply, or a control for hidden replies, each with a
 * key and stableId.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

sealed class TheaterCommentRow {
    abstract val key: String
    abstract val stableId: String

    data class Root(
        val item: TheaterCommentItem,
        val canDelete: Boolean,
        val hiddenReplyCount: Int,
        val contentLayout: TheaterCommentContentLayout,
    ) : TheaterCommentRow() {
        override val key: String = item.commentId
        /**
         * Uses localStableId, not commentId; the root_ prefix keeps it apart from reply_ ids.
         */
        override val stableId: String = "root_${item.localStableId}"

    }

    data class Reply(
        val item: TheaterCommentItem,
        val canDelete: Boolean,
        val contentLayout: TheaterCommentContentLayout,
    ) : TheaterCommentRow() {
        override val key: String = item.commentId
        /**
         * Adding threadRootId separates replies sharing a localStableId under different roots.
         */
        override val stableId: String = "reply_${item.threadRootId}_${item.localStableId}"
    }

    data class ExpandReplies(
        val rootId: String,
        val hiddenCount: Int,
        val isLoading: Boolean,
    ) : TheaterCommentRow() {
        /**
         * Derived from rootId, e.g. root abc gives expand_abc; stableId reuses it.
         */
        override val key: String = "expand_$rootId"
        override val stableId: String = key

    }
}
