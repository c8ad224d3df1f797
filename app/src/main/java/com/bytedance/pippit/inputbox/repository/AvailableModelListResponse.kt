/*
 * Models the server reply for the available model list, with the payload in data. Gson maps each
 * JSON key named in @SerializedName to a nullable property that defaults to null. init, toString,
 * hashCode and equals each check the shared patchRedirect and call PatchProxy.a with a fixed id
 * first. The three methods that return a value use the patch's value only when proxyResult.a is
 * true; otherwise they fall through to ordinary data-class logic.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class AvailableModelListResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val serverTime: Long? = null,
    @SerializedName("log_id") val logId: String? = null,
    @SerializedName("data") val data: AvailableModelListData? = null,
) {
    companion object {
        // Hotfix hook: when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The hook's result is ignored, so construction keeps the given values.
     */
    init {
        val patchRedirect = AvailableModelListResponse.patchRedirect
        if (patchRedirect != null) {
            PatchProxy.a(
                ret, errmsg, serverTime, logId, data,
                this, patchRedirect, false, 79219
            )
        }
    }

    override fun toString(): String {
        val patchRedirect = AvailableModelListResponse.patchRedirect
        if (patchRedirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 79218)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        // Null properties print as null, and data prints through its own toString.
        return "AvailableModelListResponse(ret=" + ret + ", errmsg=" + errmsg + ", serverTime=" + serverTime + ", logId=" + logId + ", data=" + data + ")"
    }

    override fun hashCode(): Int {
        val patchRedirect = AvailableModelListResponse.patchRedirect
        if (patchRedirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 79216)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Null properties add 0. For example, ret = "0" (String hash 48) with the rest null gives
        // 1488, and three more multiplications by 31 reach 44329008.
        val hashCode = (ret?.hashCode() ?: 0) * 31
        return ((((((hashCode + (errmsg?.hashCode() ?: 0)) * 31) + (serverTime?.hashCode() ?: 0)) * 31) + (logId?.hashCode() ?: 0)) * 31) + (data?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = AvailableModelListResponse.patchRedirect
        if (patchRedirect != null) {
            // Unlike the other hooks, this call also receives other alongside this.
            val proxyResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 79217)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is AvailableModelListResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (serverTime != other.serverTime) return false
        if (logId != other.logId) return false
        // Uses data's own equals, and two null payloads count as equal.
        if (data != other.data) return false
        return true
    }
}
