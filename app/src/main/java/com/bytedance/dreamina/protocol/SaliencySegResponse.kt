/*
 * Carries a response that Gson fills from the JSON keys ret, errmsg, systime, logid and data,
 * where data is a list of SegmentResult entries, each holding a SegmentMask. Every field is a
 * nullable String or list, so an absent key is left as null. As in the request type, each override
 * first checks changeQuickRedirect through PatchProxy and returns the redirected value when the
 * result's a flag is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SaliencySegResponse(
    @SerializedName("ret") val ret: String?,
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("systime") val systime: String?,
    @SerializedName("logid") val logid: String?,
    @SerializedName("data") val data: List<SegmentResult>?
): Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object{
        // Hotfix hook checked by each method below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Supplies the no-argument form with all five fields null, and Gson uses such a constructor
     * when one exists.
     */
    constructor() : this(null , null , null , null , null ,){
        val proxy = changeQuickRedirect
        if (proxy != null && PatchProxy.a(this, proxy, false, 31759).a) {
            return
        }
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31757)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(other, this, proxy, false, 31756)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SaliencySegResponse) {
            return false
        }
        if (this.ret != other.ret) {
            return false
        }
        if (this.errmsg != other.errmsg) {
            return false
        }
        if (this.systime != other.systime) {
            return false
        }
        if (this.logid != other.logid) {
            return false
        }
        // List equality goes element by element and depends on order, using SegmentResult.equals
        // on each entry.
        if (this.data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31754)
            if (result.a) {
                return result.g
            }
        }
        // Five fields are folded with factor 31, so the result is 0 when all are null, and if only
        // data is non-null the hash equals data's hash.
        var result = ret?.hashCode() ?: 0
        result = result * 31 + (errmsg?.hashCode() ?: 0)
        result = result * 31 + (systime?.hashCode() ?: 0)
        result = result * 31 + (logid?.hashCode() ?: 0)
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }
}
