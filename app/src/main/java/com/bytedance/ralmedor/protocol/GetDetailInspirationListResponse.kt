/*
 * Holds a status string ret, an error message, a server time, a log id and a nested
 * GetDetailInspirationListResponseData. Each of these is optional and mapped by Gson from the
 * matching JSON key. The nested data object is compared and hashed through its own overrides, so
 * both this class and that one go through PatchProxy.proxy before their local code runs.
 */
package com.bytedance.ralmedor.protocol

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
        val data: GetDetailInspirationListResponseData? = null
): Serializable {
        override fun toString(): String {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1837
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as String
                } else {
                        // Field values, including the nested data, are left out; only the class
                        // name is returned.
                        return (javaClass.name)
                }
        }

        override fun equals(other: Any?): Boolean {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any?>(other),
                        this,
                        changeQuickRedirect, false, 1836
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                } else {
                        if (this === other) return true
                        if (other !is GetDetailInspirationListResponse) return false

                        if (ret != other.ret) return false
                        if (errmsg != other.errmsg) return false
                        if (svrTime != other.svrTime) return false
                        if (logID != other.logID) return false
                        // This delegates to GetDetailInspirationListResponseData.equals, which may
                        // itself be answered by its own PatchProxy redirect rather than by
                        // comparing the inspirations lists.
                        if (data != other.data) return false
                        return true
                }
        }

        override fun hashCode(): Int {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1835
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                } else {
                        // Five fields are folded with factor 31, and a null field adds 0. With
                        // only svrTime = 2 set, the result goes 0, 0, 2, 62, then 1922 after logID
                        // and data each add 0.
                        var result = ret?.hashCode() ?: 0
                        result = 31 * result + (errmsg?.hashCode() ?: 0)
                        result = 31 * result + (svrTime?.hashCode() ?: 0)
                        result = 31 * result + (logID?.hashCode() ?: 0)
                        result = 31 * result + (data?.hashCode() ?: 0)
                        return result
                }
        }

        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
