/*
 * Bundles an inspiration id with an optional author uid, current user, anchor and tracking
 * context. Equality, hashing and toString are written out by hand over all five fields. Each of
 * them first defers to changeQuickRedirect when it is set and the patch result's flag a is true.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * All fields are var yet feed hashCode, so changing one after the object has been put in a HashSet
 * or used as a HashMap key leaves it filed under its old hash and lookups miss it.
 */
data class TheaterCommentContext(
    var inspirationId: String,
    var authorUid: String?,
    var currentUser: TheaterCommentUser?,
    var anchor: TheaterCommentAnchor?,
    var trackingContext: TheaterCommentTrackingContext?
) {
    override fun equals(other: Any?): Boolean {
        // Hotfix hook: a loaded patch may supply the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 51938)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (other !is TheaterCommentContext) return false

        // inspirationId is non-null, so it is compared directly; the anchor comparison uses
        // TheaterCommentAnchor.equals, which matches on its three ids.
        if (inspirationId != other.inspirationId) return false
        if (authorUid != other.authorUid) return false
        if (currentUser != other.currentUser) return false
        if (anchor != other.anchor) return false
        if (trackingContext != other.trackingContext) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51936)
            if (patch.a) {
                return patch.g
            }
        }
        // Fields are folded in the same order equals checks them, each step multiplying by 31,
        // with null fields adding 0.
        var result = inspirationId.hashCode()
        result = 31 * result + (authorUid?.hashCode() ?: 0)
        result = 31 * result + (currentUser?.hashCode() ?: 0)
        result = 31 * result + (anchor?.hashCode() ?: 0)
        result = 31 * result + (trackingContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this, redirect, false, 51939)
            if (patch.a) {
                return patch.b as String
            }
        }
        return "TheaterCommentContext(inspirationId=$inspirationId, authorUid=$authorUid, currentUser=$currentUser, anchor=$anchor, trackingContext=$trackingContext)"
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
