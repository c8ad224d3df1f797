/*
 * Holds the JSON response that Gson fills from the ret, errmsg, systime, logid and data keys, with
 * the payload nested in a GetLocalItemListData. All properties are nullable with null defaults, so
 * a key absent from the JSON leaves its property null rather than failing. As in the request
 * classes, toString, equals and hashCode defer to a loaded patch through changeQuickRedirect
 * before falling back to their own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetLocalItemListResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val `data`: GetLocalItemListData? = null,
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // A loaded hotfix patch may replace this method's result
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 30924)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 30923)
            if (result.a) {
                return result.e
            }
        }
        // Two responses are equal only if all five properties match, and data is compared through
        // its own equals.
        return this === other || other is GetLocalItemListResponse && (this.ret == other.ret && this.errmsg == other.errmsg && this.systime == other.systime && this.logid == other.logid && this.`data` == other.`data`)
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 30922)
            if (result.a) {
                return result.g
            }
        }
        // Folds five hashes with 31; when every property is null the hash is 0.
        return (((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (systime?.hashCode() ?: 0)) * 31 + (logid?.hashCode() ?: 0)) * 31 + (`data`?.hashCode() ?: 0))
    }

    companion object {
        /**
         * Shared by every instance; while it stays null, all three overrides skip the patch check.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
