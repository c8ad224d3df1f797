/*
 * Holds up to three nested comment ids (a root comment, a reply under it and a reply to that
 * reply) and gives value equality, hashing and a readable string over them. Each of equals,
 * hashCode and toString first checks changeQuickRedirect, and runs its own logic only when that is
 * null or the patch result's flag a is false. The ids come in through the constructor, and nothing
 * in this class reassigns them.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TheaterCommentAnchor(
    rootCommentId: String?,
    replyId: String?,
    replyReplyId: String?
) {
    var rootCommentId: String? = rootCommentId
        private set
    var replyId: String? = replyId
        private set
    var replyReplyId: String? = replyReplyId
        private set

    /**
     * Picks the most nested id present: with rootCommentId "r", replyId null and replyReplyId "x"
     * it yields "x"; with all three null it is null.
     */
    val deepestId: String?
        get() = replyReplyId ?: replyId ?: rootCommentId

    val hasAnyId: Boolean
        get() = rootCommentId != null || replyId != null || replyReplyId != null

    override fun equals(other: Any?): Boolean {
        // Hotfix hook: a loaded patch may supply the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 51934)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (other !is TheaterCommentAnchor) return false

        if (rootCommentId != other.rootCommentId) return false
        if (replyId != other.replyId) return false
        if (replyReplyId != other.replyReplyId) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51932)
            if (patch.a) {
                return patch.g
            }
        }
        // Null ids count as 0, so an anchor with all three ids null hashes to 0.
        var result = rootCommentId?.hashCode() ?: 0
        result = 31 * result + (replyId?.hashCode() ?: 0)
        result = 31 * result + (replyReplyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51935)
            if (patch.a) {
                return patch.b as String
            }
        }
        return "TheaterCommentAnchor(rootCommentId=$rootCommentId, replyId=$replyId, replyReplyId=$replyReplyId)"
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
