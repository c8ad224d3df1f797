/*
 * Models one comment or reply in a thread, carrying ids, author, text, times, counts, like state
 * and review status alongside display and sending state such as expanded text, pending, retryable
 * failure, replies loading and a reply cursor. Replies nest as a list of the same type, so an item
 * can hold a whole subtree. isTopLevel and threadRootId both read rootId and treat null as meaning
 * the item is the root. Equality and hashing cover every field, nested replies included, and each
 * override first yields to changeQuickRedirect when it is set and the patch result's flag a is
 * true.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The defaults for visibleReplyCount and localStableId are computed once, from replies and
 * commentId as passed in, and do not follow later changes to those fields. For example, an item
 * built with three replies and no visibleReplyCount starts with visibleReplyCount 3.
 */
data class TheaterCommentItem(
    var commentId: String,
    var rootId: String?,
    var parentId: String?,
    var replyToUser: TheaterCommentUser?,
    var user: TheaterCommentUser,
    var content: String,
    var createdAtMillis: Long,
    var referenceNowMillis: Long?,
    var likeCount: Long,
    var replyCount: Int,
    var isLiked: Boolean,
    var isFirstComment: Boolean,
    var isContentExpanded: Boolean,
    var isPending: Boolean,
    var isRetryableFailure: Boolean,
    var isRepliesLoading: Boolean,
    var replyCursor: String?,
    var replies: List<TheaterCommentItem>,
    var reviewStatus: Int? = null,
    var extra: String? = null,
    var isCreatedByViewer: Boolean = false,
    var visibleReplyCount: Int = replies.size,
    var localStableId: String = commentId
) {
    /**
     * A comment with no rootId counts as top level; parentId plays no part here.
     */
    val isTopLevel: Boolean
        get() = rootId == null

    /**
     * Gives the id that groups a thread: a reply with rootId "r1" returns "r1", while a top-level
     * comment "c9" returns its own id "c9".
     */
    val threadRootId: String
        get() = rootId ?: commentId

    /** Written on this device and not confirmed by the server yet: still sending, or failed and retryable. */
    val isLocal: Boolean
        get() = isPending || isRetryableFailure

    override fun equals(other: Any?): Boolean {
        // Hotfix hook: a loaded patch may supply the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 51949)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (other !is TheaterCommentItem) return false

        if (commentId != other.commentId) return false
        if (rootId != other.rootId) return false
        if (parentId != other.parentId) return false
        if (replyToUser != other.replyToUser) return false
        if (user != other.user) return false
        if (content != other.content) return false
        if (createdAtMillis != other.createdAtMillis) return false
        if (referenceNowMillis != other.referenceNowMillis) return false
        if (likeCount != other.likeCount) return false
        if (replyCount != other.replyCount) return false
        if (isLiked != other.isLiked) return false
        if (isFirstComment != other.isFirstComment) return false
        if (isContentExpanded != other.isContentExpanded) return false
        if (isPending != other.isPending) return false
        if (isRetryableFailure != other.isRetryableFailure) return false
        if (isRepliesLoading != other.isRepliesLoading) return false
        if (replyCursor != other.replyCursor) return false
        // List equality compares replies element by element, recursing into each nested item's
        // equals, so the cost grows with the size of the reply tree.
        if (replies != other.replies) return false
        if (reviewStatus != other.reviewStatus) return false
        if (extra != other.extra) return false
        if (isCreatedByViewer != other.isCreatedByViewer) return false
        if (visibleReplyCount != other.visibleReplyCount) return false
        if (localStableId != other.localStableId) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51948)
            if (patch.a) {
                return patch.g
            }
        }
        var result = commentId.hashCode()
        result = 31 * result + (rootId?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (replyToUser?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createdAtMillis.hashCode()
        result = 31 * result + (referenceNowMillis?.hashCode() ?: 0)
        result = 31 * result + likeCount.hashCode()
        // Int fields are added as they are and booleans add 1 or 0; the running value wraps
        // silently on Int overflow, as Kotlin Int arithmetic does.
        result = 31 * result + replyCount
        result = 31 * result + (if (isLiked) 1 else 0)
        result = 31 * result + (if (isFirstComment) 1 else 0)
        result = 31 * result + (if (isContentExpanded) 1 else 0)
        result = 31 * result + (if (isPending) 1 else 0)
        result = 31 * result + (if (isRetryableFailure) 1 else 0)
        result = 31 * result + (if (isRepliesLoading) 1 else 0)
        result = 31 * result + (replyCursor?.hashCode() ?: 0)
        // replies.hashCode() calls every nested item's hashCode, so hashing a large thread takes
        // time in proportion to its total reply count, and changing a nested item also changes its
        // parent's hash.
        result = 31 * result + replies.hashCode()
        result = 31 * result + (reviewStatus?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (if (isCreatedByViewer) 1 else 0)
        result = 31 * result + visibleReplyCount
        result = 31 * result + localStableId.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51950)
            if (patch.a) {
                return patch.b as String
            }
        }
        return "TheaterCommentItem(commentId=$commentId, rootId=$rootId, parentId=$parentId, replyToUser=$replyToUser, user=$user, content=$content, createdAtMillis=$createdAtMillis, referenceNowMillis=$referenceNowMillis, likeCount=$likeCount, replyCount=$replyCount, isLiked=$isLiked, isFirstComment=$isFirstComment, isContentExpanded=$isContentExpanded, isPending=$isPending, isRetryableFailure=$isRetryableFailure, isRepliesLoading=$isRepliesLoading, replyCursor=$replyCursor, replies=$replies, reviewStatus=$reviewStatus, extra=$extra, isCreatedByViewer=$isCreatedByViewer, visibleReplyCount=$visibleReplyCount, localStableId=$localStableId)"
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
