/*
 * Describes a drama ending with three optional strings, endingText, endingType and
 * lastReturnableInspirationID, which Gson fills from snake_case keys. The shared
 * changeQuickRedirect decides on each call whether the constructor and overrides take the
 * PatchProxy.a route or the ordinary value-class route.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DramaEndingInfo(
    @SerializedName("ending_text")
    val endingText: String? = null,
    @SerializedName("ending_type")
    val endingType: String? = null,
    @SerializedName("last_returnable_inspiration_id")
    val lastReturnableInspirationID: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * changeQuickRedirect is copied into a local because Kotlin cannot smart-cast a mutable
     * companion var to non-null. The copy also stops a concurrent reset from landing between the
     * check and the call.
     */
    init {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            PatchProxy.a(
                endingText,
                endingType,
                lastReturnableInspirationID,
                this,
                patchActor,
                false,
                11394,
            )
        }
    }

    /**
     * The patched branch casts the result's b to String, so any other type there throws
     * ClassCastException.
     */
    override fun toString(): String {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11397)
            return if (patchProxyResult.a) {
                patchProxyResult.b as String
            } else {
                javaClass.name
            }
        }

        return javaClass.name
    }

    /**
     * Compares the three strings by value, with null equal to null, so objects that are equal here
     * also get equal hash codes below.
     */
    override fun equals(other: Any?): Boolean {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchActor, false, 11395)
            return if (patchProxyResult.a) {
                patchProxyResult.e
            } else {
                this === other || other is DramaEndingInfo &&
                    endingText == other.endingText && endingType == other.endingType &&
                    lastReturnableInspirationID == other.lastReturnableInspirationID
            }
        }

        return this === other || other is DramaEndingInfo &&
            endingText == other.endingText && endingType == other.endingType &&
            lastReturnableInspirationID == other.lastReturnableInspirationID
    }

    override fun hashCode(): Int {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11393)
            return if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                ((endingText?.hashCode() ?: 0) * 31 +
                    (endingType?.hashCode() ?: 0)) *
                    31 +
                    (lastReturnableInspirationID?.hashCode() ?: 0)
            }
        }

        // For example, endingText = "a" with the other two fields null gives (97 * 31 + 0) * 31 +
        // 0 = 93217.
        return ((endingText?.hashCode() ?: 0) * 31 + (
            endingType?.hashCode() ?: 0)) * 31 + (
            lastReturnableInspirationID?.hashCode() ?: 0
        )
    }
}
