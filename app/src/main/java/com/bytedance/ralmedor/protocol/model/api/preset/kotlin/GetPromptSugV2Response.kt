/*
 * Serializable response model with the same ret, errmsg, svr_time and log_id keys as the
 * list-based response. Here data is a map from string keys to PromptSug. Every field defaults to
 * null when its JSON key is missing. equals and hashCode cover all five fields, and each override
 * first lets a hotfix patch answer through changeQuickRedirect.
 */
package com.bytedance.ralmedor.protocol.model.api.preset.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPromptSugV2Response(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: Map<String, PromptSug>? = null
) : Serializable {
    /**
     * Transient, so serialization skips it and equals and hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(this, redirect, false, 12473)
            if (patchResult.isSupported) {
                return patchResult.result as String
            }
        }
        // Only the class name is exposed, not the field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(other, this, redirect, false, 12470)
            if (patchResult.isSupported) {
                return patchResult.booleanResult
            }
        }
        if (this === other) return true
        // A GetPromptSugResponse with identical values is still unequal, because this check
        // requires this exact class.
        if (other !is GetPromptSugV2Response) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // Map equality ignores entry order: two maps with the same key-to-PromptSug pairs are
        // equal however they were built.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(this, redirect, false, 12469)
            if (patchResult.isSupported) {
                return patchResult.intResult
            }
        }
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()
        // A map's hashCode is the sum of its entry hashes, so it is order-independent like equals.
        // A null map adds 0 at this step.
        result = 31 * result + data.hashCode()
        return result
    }

    companion object {
        // Set by the hotfix runtime when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
