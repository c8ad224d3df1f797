/*
 * Holds a feed response decoded by Gson, with nullable properties mapped to JSON keys. The payload
 * sits in data as a GetFeedData, while ret, errmsg, systime, logid and cacheSyncToken stay as raw
 * strings with no parsing here. toString, equals and hashCode follow the same shape as the request
 * classes: check changeQuickRedirect, take PatchProxy.a's result when its a flag is true, and
 * otherwise run local code over the six properties in declaration order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetFeedResponse constructor(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: GetFeedData? = null,
    @SerializedName("cache_sync_token")
    val cacheSyncToken: String? = null,
) : Serializable {

    companion object {
        // Hotfix hook; when set, a patch may take over the methods below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this as Any?,
                changeQuickRedirect,
                false,
                30827
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }

        // Only the class name is returned, so errmsg and logid never appear in log output from
        // toString.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this as Any?,
                changeQuickRedirect,
                false,
                30826
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }

        var result = true
        // Identity short-circuits to true. Otherwise all six properties must match, and data is
        // compared through GetFeedData's own equals.
        if (this !== other) {
            result =
                other is GetFeedResponse && ret == other.ret && errmsg == other.errmsg && systime == other.systime && logid == other.logid && data == other.data && cacheSyncToken == other.cacheSyncToken
        }

        return result
    }

    override fun hashCode(): Int {
        return if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this as Any?,
                changeQuickRedirect,
                false,
                30825
            )
            if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                // With only ret set, hashing to r, the fold yields r*31^5 = r*28629151, because
                // each later null multiplies by 31 and adds 0.
                var result = ret?.hashCode() ?: 0
                result = result * 31 + (errmsg?.hashCode() ?: 0)
                result = result * 31 + (systime?.hashCode() ?: 0)
                result = result * 31 + (logid?.hashCode() ?: 0)
                result = result * 31 + (data?.hashCode() ?: 0)
                result = result * 31 + (cacheSyncToken?.hashCode() ?: 0)
                result
            }
        } else {
            // This branch runs when changeQuickRedirect is null; it mirrors the fold above step
            // for step.
            var result = ret?.hashCode() ?: 0
            result = result * 31 + (errmsg?.hashCode() ?: 0)
            result = result * 31 + (systime?.hashCode() ?: 0)
            result = result * 31 + (logid?.hashCode() ?: 0)
            result = result * 31 + (data?.hashCode() ?: 0)
            result = result * 31 + (cacheSyncToken?.hashCode() ?: 0)
            result
        }
    }


}
