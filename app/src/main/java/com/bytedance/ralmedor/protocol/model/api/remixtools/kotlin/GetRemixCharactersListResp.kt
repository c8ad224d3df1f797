/*
 * Wraps the server envelope for the remix-characters listing: a return code, an error message, a
 * server time, a log id and the page payload in data. Gson fills each field from the JSON key
 * named in its SerializedName. Without a redirect, equals compares all five fields, and comparing
 * data falls through to GetRemixCharactersListData.equals. Two envelopes therefore match only when
 * their payloads' character lists and cursors also match. Every override first checks the static
 * changeQuickRedirect and returns PatchProxy's value when the result's a flag is set.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRemixCharactersListResp(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: GetRemixCharactersListData? = null,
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
            val result = PatchProxy.a(this, redirect, false, 12532)
            if (result.a) return result.b as String
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12531)
            if (result.a) return result.e
        }
        return when {
            this === other -> true
            other !is GetRemixCharactersListResp -> false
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
            val result = PatchProxy.a(this, redirect, false, 12530)
            if (result.a) return result.g
        }
        // Hashes data with its own hashCode, so a null payload adds 0 and a present one adds the
        // field-based hash from GetRemixCharactersListData.
        return 0 + ((((ret.hashCode()) * 31 +
        (errmsg.hashCode())) * 31 +
        (svrTime.hashCode())) * 31 +
        (logID.hashCode())) * 31 + (data.hashCode())
    }
}
