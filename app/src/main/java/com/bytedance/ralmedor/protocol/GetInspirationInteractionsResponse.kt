/*
 * Models an interactions response envelope: ret, errmsg, svr_time and log_id, plus a nested
 * GetInspirationInteractionsResponseData under data, all nullable with null defaults. Each
 * override calls PatchProxy.proxy with the static changeQuickRedirect and uses its result when
 * isSupported, else a local fallback. The nested data takes part through its own equals and
 * hashCode, which are proxied the same way.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationInteractionsResponse(@SerializedName("ret")
                                              val ret: String? = null,
                                              @SerializedName("errmsg")
                                              val errmsg: String? = null,
                                              @SerializedName("svr_time")
                                              val svrTime: Long? = null,
                                              @SerializedName("log_id")
                                              val logID: String? = null,
                                              @SerializedName("data")
                                              val data: GetInspirationInteractionsResponseData? = null): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1882)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as String
        } else javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1880)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else this === other || other is GetInspirationInteractionsResponse && ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime && logID == other.logID && data == other.data
    }

    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1879)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else (((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (svrTime?.hashCode() ?: 0)) * 31 + (logID?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0))
    }
}
