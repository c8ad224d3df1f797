/*
 * Holds an optional link comment id, which Gson maps to "link_comment_id", and supports Java
 * serialization. Its toString, equals and hashCode first consult the companion changeQuickRedirect
 * through PatchProxy.a, and fall back to built-in logic when the redirect is null or the result's
 * a flag is false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectCommentInfo(
    @SerializedName("link_comment_id")
    val linkCommentId: String? = null
): Serializable {
    // Storage used by the hotfix framework for patched fields.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        // Hotfix hook; when set, patched implementations may replace the methods below.
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        // Copying the redirect to a local means the value checked for null is the same one passed
        // to PatchProxy.a.
        val fix = changeQuickRedirect
        return if (fix != null) {
            val proxy = PatchProxy.a(this, fix, false, 30381)
            if (proxy.a) {
                return proxy.b as String
            } else {
                return this.javaClass.name
            }
        } else {
            // The fallback returns only the class name and omits linkCommentId.
            this.javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val fix = changeQuickRedirect
        return if (fix != null) {
            val proxy = PatchProxy.a(other, this, fix, false, 30378)
            if (proxy.a) {
                return proxy.e
            } else {
                // Equality compares only linkCommentId, so two instances with null ids are equal.
                return this === other || other is EffectCommentInfo && linkCommentId == other.linkCommentId
            }
        } else {
            this === other || other is EffectCommentInfo && linkCommentId == other.linkCommentId
        }
    }

    override fun hashCode(): Int {
        val fix = changeQuickRedirect
        return if (fix != null) {
            val proxy = PatchProxy.a(this, fix, false, 30377)
            if (proxy.a) {
                return proxy.g
            } else {
                // A null id hashes to 0, which stays consistent with equals treating null ids as
                // equal.
                return linkCommentId?.hashCode() ?: 0
            }
        } else {
            linkCommentId?.hashCode() ?: 0
        }
    }
}
