/*
 * Models the three places a theater comment can be submitted: a new top-level comment on the short
 * drama, a reply to a root comment, or a reply to a second-level reply. Targets are built from a
 * reply target or from a comment item plus its root comment. Callers then read the shared ids,
 * reply user and pending prefix. matchesReplyTarget checks whether a target corresponds to a given
 * reply target.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

sealed class TheaterCommentSubmitTarget private constructor() {

    /**
     * Only the two reply variants return true; ShortDramaComment is the sole case that is not
     * replyable.
     */
    val isReplyable: Boolean
        get() = this !is ShortDramaComment

    /**
     * Unlike replyToUser, which is null for RootCommentReply, this returns the root author there,
     * the targeted user for a second-level reply, and null for a top-level comment.
     */
    fun submitUser(): TheaterCommentUser? {
        return when (this) {
            is ShortDramaComment -> null
            is RootCommentReply -> rootUser
            is SecondLevelCommentReply -> targetUser
        }
    }

    /**
     * ShortDramaComment never matches. A root reply needs a target that is not a reply-to-reply
     * with the same root id. A second-level reply also needs the same replied-to id. For example,
     * root "r1" with reply "c2" matches only isReplyToReply=true, rootId "r1", replyToCommentId
     * "c2".
     */
    fun matchesReplyTarget(replyTarget: TheaterCommentReplyTarget): Boolean {
        return when (this) {
            is ShortDramaComment -> false
            is RootCommentReply -> {
                !replyTarget.isReplyToReply && replyTarget.rootId == rootCommentId
            }

            is SecondLevelCommentReply -> {
                replyTarget.isReplyToReply &&
                    replyTarget.rootId == rootCommentId &&
                    replyTarget.replyToCommentId == replyCommentId
            }
        }
    }

    abstract val rootId: String?
    abstract val commentId: String?
    abstract val replyToUser: TheaterCommentUser?
    abstract val replyToCommentId: String?
    abstract val pendingPrefix: String?

    class SecondLevelCommentReply(
        val rootCommentId: String,
        val replyCommentId: String,
        val targetUser: TheaterCommentUser,
    ) : TheaterCommentSubmitTarget() {
        override val rootId: String = rootCommentId
        // commentId and replyToCommentId both hold replyCommentId, so the replied-to reply is
        // treated as the comment being answered.
        override val commentId: String = replyCommentId
        override val replyToUser: TheaterCommentUser = targetUser
        override val replyToCommentId: String = replyCommentId
        override val pendingPrefix: String = "pending_reply_"

        // Equality covers all three constructor fields, and hashCode below combines the same
        // fields in the same order, so equal targets hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecondLevelCommentReply) return false
            if (rootCommentId != other.rootCommentId) return false
            if (replyCommentId != other.replyCommentId) return false
            if (targetUser != other.targetUser) return false
            return true
        }

        override fun hashCode(): Int {
            var result = rootCommentId.hashCode()
            result = 31 * result + replyCommentId.hashCode()
            result = 31 * result + targetUser.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecondLevelCommentReply(rootCommentId=$rootCommentId, replyCommentId=$replyCommentId, targetUser=$targetUser)"
        }
    }

    class RootCommentReply(
        val rootCommentId: String,
        val rootUser: TheaterCommentUser,
    ) : TheaterCommentSubmitTarget() {
        override val rootId: String = rootCommentId
        /**
         * Replying to the root itself, so commentId is the root id and there is no separate
         * replied-to comment or user.
         */
        override val commentId: String = rootCommentId
        override val replyToUser: TheaterCommentUser? = null
        override val replyToCommentId: String? = null
        /**
         * Both reply variants share this prefix; only ShortDramaComment uses a different one.
         */
        override val pendingPrefix: String = "pending_reply_"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RootCommentReply) return false
            if (rootCommentId != other.rootCommentId) return false
            if (rootUser != other.rootUser) return false
            return true
        }

        override fun hashCode(): Int {
            var result = rootCommentId.hashCode()
            result = 31 * result + rootUser.hashCode()
            return result
        }

        override fun toString(): String {
            return "RootCommentReply(rootCommentId=$rootCommentId, rootUser=$rootUser)"
        }
    }

    /**
     * A singleton, so every top-level submission shares one instance and keeps identity equality.
     */
    object ShortDramaComment : TheaterCommentSubmitTarget() {
        override val rootId: String? = null
        override val commentId: String? = null
        override val replyToUser: TheaterCommentUser? = null
        override val replyToCommentId: String? = null
        override val pendingPrefix: String = "pending_root_"
    }

    companion object {
        fun fromReplyTarget(target: TheaterCommentReplyTarget?): TheaterCommentSubmitTarget {
            return when {
                // A null target means a new top-level comment rather than a reply.
                target == null -> ShortDramaComment
                target.isReplyToReply -> SecondLevelCommentReply(
                    rootCommentId = target.rootId,
                    replyCommentId = target.replyToCommentId,
                    targetUser = target.user,
                )

                else -> RootCommentReply(
                    rootCommentId = target.rootId,
                    rootUser = target.user,
                )
            }
        }

        // Without a reply user on the item, the author of rootComment becomes the reply target.
        fun fromItems(item: TheaterCommentItem, rootComment: TheaterCommentItem?): TheaterCommentSubmitTarget? {
            // Top-level items always map to ShortDramaComment, and rootComment is ignored.
            if (item.isTopLevel) return ShortDramaComment

            // A reply item lacking its root id or parent id yields null instead of a partial
            // target.
            val rootId = item.rootId ?: return null
            val replyCommentId = item.parentId ?: return null
            val replyUser = item.replyToUser
            return if (replyUser != null) {
                SecondLevelCommentReply(
                    rootCommentId = rootId,
                    replyCommentId = replyCommentId,
                    targetUser = replyUser,
                )
            } else {
                // Also null when rootComment or its user is missing.
                rootComment?.user?.let {
                    RootCommentReply(rootCommentId = rootId, rootUser = it)
                }
            }
        }
    }
}
