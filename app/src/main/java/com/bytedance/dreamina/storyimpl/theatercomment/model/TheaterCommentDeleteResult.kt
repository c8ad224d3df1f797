/*
 * Carries the id of a deleted comment, with equality, hashing and toString resting on that one id
 * unless changeQuickRedirect is set and the patch result reports the call as handled.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * commentId is a mutable var that also decides hashCode, so reassigning it on an instance held in
 * a hash-based collection hides that instance from lookups.
 */
data class TheaterCommentDeleteResult(
    var commentId: String
) {
    override fun equals(other: Any?): Boolean {
        // Hotfix hook: a loaded patch may supply the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 51942)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (other !is TheaterCommentDeleteResult) return false

        if (commentId != other.commentId) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51941)
            if (patch.a) {
                return patch.g
            }
        }
        // Equal ids give equal hashes, matching equals, which compares only commentId.
        return commentId.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51944)
            if (patch.a) {
                return patch.b as String
            }
        }
        return "TheaterCommentDeleteResult(commentId=$commentId)"
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
