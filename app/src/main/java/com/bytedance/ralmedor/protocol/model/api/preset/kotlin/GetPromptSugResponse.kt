/*
 * Serializable response model that Gson fills from the keys ret, errmsg, svr_time, log_id and a
 * data list of PromptSug items. Every field defaults to null, so a missing key leaves that field
 * null. equals compares all five fields, and hashCode folds the same five, which keeps the two
 * consistent. Each override first offers the call to a hotfix patch through changeQuickRedirect.
 */
package com.bytedance.ralmedor.protocol.model.api.preset.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPromptSugResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: List<PromptSug>? = null
) : Serializable {
    /**
     * Transient, so it is excluded from serialization and from equality.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(this, redirect, false, 12467)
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
            // The patch receives other as the argument and this as the receiver, so it sees both
            // sides of the comparison.
            val patchResult = PatchProxy.dispatch(other, this, redirect, false, 12464)
            if (patchResult.isSupported) {
                return patchResult.booleanResult
            }
        }
        if (this === other) return true
        if (other !is GetPromptSugResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // List equality compares elements pairwise in order using PromptSug's equals, so the same
        // items in a different order are unequal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(this, redirect, false, 12463)
            if (patchResult.isSupported) {
                return patchResult.intResult
            }
        }
        // This is a 31-multiplier fold in which null fields count as 0. If only ret = "0" is set
        // (hash 48), the result is 48 × 31^4 = 44,329,008.
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    companion object {
        // Set by the hotfix runtime when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
