/*
 * Wraps a JSON reply whose ret, errmsg, log_id and data keys Gson maps through the SerializedName
 * annotations. The data field is generic, so one wrapper serves many payload types. Each method
 * first checks the shared changeQuickRedirect hook and returns the patched value when one applies;
 * otherwise it runs its own body.
 */
package com.mimenix.core.net

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class NTResponse2<T>(
    @SerializedName("ret")
    val ret: String? = "",
    @SerializedName("errmsg")
    val errmsg: String? = "",
    @SerializedName("log_id")
    val logId: String? = "",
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
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 148486)
            if (patch.a) {
                return patch.e
            }
        }

        // Only an exact "0" counts as success, so a null, empty or any other code such as "1"
        // returns false.
        return ret == "0"
    }

    public override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(other, this, changeQuickRedirect, false, 148488)
            if (patch.a) {
                return patch.e
            }
        }

        if (this === other) return true
        // The star projection matches any type argument, so responses with different T still
        // compare equal when all four fields match.
        if (other !is NTResponse2<*>) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (logId != other.logId) return false
        if (data != other.data) return false
        return true
    }

    public override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 148487)
            if (patch.a) {
                return patch.g
            }
        }

        // Null fields hash as 0 through Kotlin's nullable hashCode extension, which keeps this in
        // line with equals. For ret "0" and the other fields null, the result is 48 times 31
        // cubed, which is 1429968.
        var result = ret?.hashCode() ?: 0
        result = (31 * result) + errmsg.hashCode()
        result = (31 * result) + logId.hashCode()
        result = (31 * result) + data.hashCode()
        return result
    }

    public override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 148490)
            if (patch.a) {
                return patch.b as String
            }
        }

        return "NTResponse2(ret=$ret, errmsg=$errmsg, logId=$logId, data=$data)"
    }
}
