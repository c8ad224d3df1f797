/*
 * Wraps a reply whose message and data keys Gson maps through the annotations, and it judges
 * success by the message text rather than a numeric code. Every method defers to the hotfix hook
 * first whenever that hook is set.
 */
package com.mimenix.core.net

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class PResponse<T>(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: T?,
) : Serializable {

    companion object {
        // Set by the hotfix runtime; when a patch applies, it supplies the method's result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    public fun success(): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 148547)
            if (patch.a) {
                return patch.e
            }
        }

        // The match is exact and case-sensitive, so "Success" or a message with a trailing space
        // counts as failure.
        return message == "success"
    }

    public override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(other, this, changeQuickRedirect, false, 148549)
            if (patch.a) {
                return patch.e
            }
        }

        if (this === other) return true
        // Type arguments are erased, so only message and data decide equality.
        if (other !is PResponse<*>) return false
        if (message != other.message) return false
        if (data != other.data) return false
        return true
    }

    public override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 148548)
            if (patch.a) {
                return patch.g
            }
        }

        // The message field is non-null, so its hash is taken directly, while a null data hashes
        // as 0. An empty message with null data therefore yields 0.
        var result = message.hashCode()
        result = (31 * result) + data.hashCode()
        return result
    }

    public override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 148551)
            if (patch.a) {
                return patch.b as String
            }
        }

        return "PResponse(message=$message, data=$data)"
    }
}
