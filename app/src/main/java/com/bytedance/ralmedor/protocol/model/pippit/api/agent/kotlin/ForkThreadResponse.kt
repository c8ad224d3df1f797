/*
 * Gson-mapped, Serializable holder for a reply envelope: four scalar fields plus a nested
 * ForkThreadResponseData under the data key, all nullable and defaulting to null, so absent JSON
 * keys leave them null. Each of toString, equals and hashCode first checks the static
 * changeQuickRedirect. Only when it is non-null and the result of PatchProxy.a has a true a flag
 * does that result replace the built-in logic.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForkThreadResponse(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: ForkThreadResponseData? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @kotlin.jvm.Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String{
        val redirect = ForkThreadResponse.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14055)
            if(patchProxyResult.a){
                return patchProxyResult.b as String
            }
        }
        // Returns only the class name and never field values, so printing an instance shows none
        // of ret, errmsg or data.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = ForkThreadResponse.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 14054)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is ForkThreadResponse) return false

        // Kotlin != calls equals and treats two nulls as equal, so a null ret matches only another
        // null ret. The data field is compared through ForkThreadResponseData.equals.
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = ForkThreadResponse.changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 14053)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Folds the fields with a multiplier of 31, using 0 for null, and Int overflow wraps. For
        // example, with only svrTime = 5 set: 0, 0, 5, 155, 4805.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
