/*
 * Models the reply to an asset create call: Gson maps the JSON keys ret, errmsg, svr_time, log_id
 * and data onto nullable fields, with data read as a Boolean. Each of toString, equals and
 * hashCode first consults the shared static changeQuickRedirect. Each runs its own logic only when
 * that is null or the returned object's a is false.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetCreateResponse (
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: Boolean? = null
) : Serializable {
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10089)
            if(patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        // Only the fully qualified class name is returned, so field values never show in logs.
        return javaClass.name 
    }

    override operator fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 10087)
            if(patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if(this === other) return true
        if (other !is AssetCreateResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10086)
            if(patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Folds the fields with multiplier 31, with nulls counting as 0; with only data = true the
        // result is Boolean's 1231, and all nulls give 0.
        return ((((ret?.hashCode() ?: 0) * 31 +
                (errmsg?.hashCode() ?: 0)) * 31 +
                (svrTime?.hashCode() ?: 0)) * 31 +
                (logID?.hashCode() ?: 0)) * 31 +
                (data?.hashCode() ?: 0)
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; Transient also
     * keeps it out of Java serialization and Gson's default output.
     */
    @kotlin.jvm.Transient
    @JvmField
    @Volatile
    var robustFieldMap: Any? = null

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
