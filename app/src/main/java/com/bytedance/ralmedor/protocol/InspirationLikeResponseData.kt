/*
 * Carries the payload of a like reply: whether it succeeded, the action taken and the resulting
 * like count, each null when its key is missing.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationLikeResponseData(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("likes_count") val likesCount: Long? = null
): Serializable {

    override fun toString(): String {
        // Replaces the generated data class text, so logs show only the class name unless
        // PatchProxy supplies a string.
        val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1967)
        if (result.isSupported) {
            return result.result as String
        }
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
