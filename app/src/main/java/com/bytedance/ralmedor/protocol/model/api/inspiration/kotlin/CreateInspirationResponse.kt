/*
 * Mirrors CreateInspirationForOmniResponse field for field, holding ret, errmsg, svrTime and logID
 * under the same JSON keys. Its toString, equals and hashCode consult changeQuickRedirect first.
 * Otherwise they fall back to field-based logic or to the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateInspirationResponse(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null
) : Serializable {
    /**
     * Excluded from Java serialization and, by default, from Gson; it is not part of equality.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 11359)
            if (result.a) {
                return result.b as String
            }
        }

        // Two instances with different fields therefore print the same text.
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 11358)
            if (result.a) {
                return result.e
            }
        }

        if(this === other) return true
        if(other !is CreateInspirationResponse) return false

        if (ret != other.ret) {
            return false
        }

        if (errmsg != other.errmsg) {
            return false
        }

        // svrTime is a boxed Long?, so == compares values, and null against null is true.
        if (svrTime != other.svrTime) {
            return false
        }

        if (logID != other.logID) {
            return false
        }

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 11357)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Accumulates as 31 * result + hash. For example, only logID set and hashing to h gives h,
        // because the earlier terms are 0.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        return result
    }
	companion object{
		  /**
		   * Shared across all instances and null by default.
		   */
		  @JvmField
		  var changeQuickRedirect: ChangeQuickRedirect? = null
	  }

}
