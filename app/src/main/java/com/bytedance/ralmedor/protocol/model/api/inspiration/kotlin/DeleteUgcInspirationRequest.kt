/*
 * Holds the inspiration_id sent in a delete request, which Gson maps to and from JSON and Java
 * serialization can write. The constructor and all three overrides first read the class-wide
 * changeQuickRedirect. While it is null they behave as a plain value class. Once it is set they
 * call PatchProxy.a, and the overrides may return a value taken from its result.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeleteUgcInspirationRequest(
    /** 灵感id */
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,
) : Serializable {
    /**
     * One slot shared by every instance, starting as null, so the patch branches below run only
     * after something assigns it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            PatchProxy.a(inspirationID, this, patchActor, false, 11383)
        }
    }

    /**
     * Returns only the fully qualified class name, so logging a request never shows the id.
     */
    override fun toString(): String {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11385)
            return if (patchProxyResult.a) {
                patchProxyResult.b as String
            } else {
                javaClass.name
            }
        }

        return javaClass.name
    }

    /**
     * Two requests are equal when their ids are equal, and two null ids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchActor, false, 11382)
            return if (patchProxyResult.a) {
                patchProxyResult.e
            } else {
                this === other || other is DeleteUgcInspirationRequest &&
                    inspirationID == other.inspirationID
            }
        }

        return this === other || other is DeleteUgcInspirationRequest &&
            inspirationID == other.inspirationID
    }

    /**
     * A null id hashes to 0, which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11381)
            return if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                inspirationID?.hashCode() ?: 0
            }
        }

        return inspirationID?.hashCode() ?: 0
    }
}
