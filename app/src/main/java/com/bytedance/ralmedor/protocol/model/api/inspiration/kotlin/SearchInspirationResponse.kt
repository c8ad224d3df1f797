/*
 * Models a search response with ret, errmsg, svrTime, logID and a nested
 * SearchInspirationResponseData under the data key, all nullable and Gson-mapped. toString, equals
 * and hashCode first read the class-wide changeQuickRedirect. When it is set and the PatchProxy.a
 * result has a true a flag, they return that value. Otherwise toString gives the class name, and
 * equals and hashCode cover all five fields. Java serialization of a response also needs the
 * nested data value to be serializable.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInspirationResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val `data`: SearchInspirationResponseData? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this out of Java serialization and Gson JSON. Volatile makes updates visible
     * across threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor() : this(null, null, null, null, null)

    final override fun toString() : String {
            val patch = changeQuickRedirect
            val result: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12135) else null
            return if (result != null && result.a) {
                result.b as String
            } else {
                javaClass.name
            }
    }

    /**
     * The data check calls SearchInspirationResponseData's equals, so whether two responses match
     * depends on how that type compares itself.
     */
    final override fun equals(other: Any?) : Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patch, false, 12133)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is SearchInspirationResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (`data` != other.`data`) return false
        return true
    }

    final override fun hashCode() : Int {
        val patch = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12132) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.g
        } else {
            // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow.
            // The nested data hash is folded in last, so changing the payload changes the result.
            var result = ret?.hashCode() ?: 0
            result = 31 * result + (errmsg?.hashCode() ?: 0)
            result = 31 * result + (svrTime?.hashCode() ?: 0)
            result = 31 * result + (logID?.hashCode() ?: 0)
            result = 31 * result + (`data`?.hashCode() ?: 0)
            result
        }
    }
}
