/*
 * Wraps a server reply that Gson parses into a return code, error message, server time, log ID and
 * a nested data payload. Every field is nullable, so absent keys leave null. equals, hashCode and
 * toString defer to a patched result when the static changeQuickRedirect hook is set and reports a
 * hit. Otherwise they compare or hash all five fields in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDetailInspirationListResponse(
        @SerializedName("ret")
        val ret: String? = null,
        @SerializedName("errmsg")
        val errmsg: String? = null,
        @SerializedName("svr_time")
        val svrTime: Long? = null,
        @SerializedName("log_id")
        val logID: String? = null,
        @SerializedName("data")
        val data: GetDetailInspirationListResponseData? = null): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@GetDetailInspirationListResponse, redirect, false, 11435)
            if (patch.a) {
                return patch.g
            }
        }
        var __result = 0
        __result = ret?.hashCode() ?: 0
        __result = 31 * __result + (errmsg?.hashCode() ?: 0)
        // A Long hash equals its value when that value fits in 32 bits; for example, with only
        // svrTime=5 set, the steps give 0, 0, 5, 155, then 4805.
        __result = 31 * __result + (svrTime?.hashCode() ?: 0)
        __result = 31 * __result + (logID?.hashCode() ?: 0)
        __result = 31 * __result + (data?.hashCode() ?: 0)
        return __result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // On a hook hit, the result's e value replaces the field comparison entirely.
            val patch: PatchProxyResult = PatchProxy.a(other, this@GetDetailInspirationListResponse, redirect, false, 11436)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (!(other is GetDetailInspirationListResponse)) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // Recurses into the nested data object's own equals, so two replies match only if their
        // inspiration lists match as well.
        if (data != other.data) return false
        return true
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@GetDetailInspirationListResponse, redirect, false, 11439)
            if (patch.a) {
                return patch.b as String
            }
        }
        // Unpatched, this prints only the class name and shows none of ret, errmsg or data.
        return javaClass.name
    }

    /**
     * Transient and declared in the body, so equality, hashing and Gson's default mapping leave it
     * out.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
