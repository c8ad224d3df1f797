/*
 * Carries the ret, errmsg, svrTime and logID fields that Gson fills from the JSON keys named in
 * each SerializedName. toString, equals and hashCode each check the shared changeQuickRedirect
 * first. They use their own logic when it is null or when the PatchProxy result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters default to null, so Kotlin also emits a no-argument constructor, and JSON keys
 * that are absent leave their field null.
 */
data class CreateInspirationForOmniResponse(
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
     * Transient, so Java serialization skips it and Gson excludes it by default; equals and
     * hashCode ignore it too.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 11348)
            if (result.a) {
                return result.b as String
            }
        }

        // The fallback string holds only the class name and no field values.
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 11346)
            if (result.a) {
                return result.e
            }
        }

        if(this === other) return true
        if(other !is CreateInspirationForOmniResponse) return false

        if (ret != other.ret) {
            return false
        }

        if (errmsg != other.errmsg) {
            return false
        }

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
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 11345)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Null fields count as 0. For example, with only errmsg set and hashing to h, the result
        // is h after errmsg, 31h after svrTime and 961h after logID.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        return result
    }
	companion object{
		  @JvmField
		  var changeQuickRedirect: ChangeQuickRedirect? = null
	  }

}
