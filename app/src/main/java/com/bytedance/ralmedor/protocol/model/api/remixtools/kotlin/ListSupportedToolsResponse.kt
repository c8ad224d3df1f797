/*
 * Wraps the server envelope for a supported-tools listing, in the same shape as the other
 * responses here: a return code, an error message, a server time, a log id and a
 * ListSupportedToolsResp payload, each read from its JSON key by Gson. equals compares the five
 * fields in order and stops at the first mismatch. hashCode folds them with a factor of 31, so
 * equal envelopes hash alike. When the static changeQuickRedirect is set, each override first asks
 * PatchProxy.a and returns its value if the result's a flag is true, skipping the field logic.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.ListSupportedToolsResp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSupportedToolsResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: ListSupportedToolsResp? = null,
) : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12549)
            // The redirected result's b field is cast to String and returned as is.
            if (result.a) return result.b as String
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12548)
            if (result.a) return result.e
        }
        return when {
            this === other -> true
            other !is ListSupportedToolsResponse -> false
            else -> {
                return this.ret == other.ret &&
                this.errmsg == other.errmsg &&
                this.svrTime == other.svrTime &&
                this.logID == other.logID &&
                this.data == other.data
            }
        }
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12547)
            if (result.a) return result.g
        }
        // For example, with only ret set to "0" (hash 48) and every other field null, the value is
        // 48 * 31^4 = 44329008.
        return 0 + ((((ret.hashCode()) * 31 +
        (errmsg.hashCode())) * 31 +
        (svrTime.hashCode())) * 31 +
        (logID.hashCode())) * 31 + (data.hashCode())
    }
}
