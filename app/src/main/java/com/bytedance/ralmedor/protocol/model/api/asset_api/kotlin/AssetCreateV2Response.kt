/*
 * Models the reply to the second asset create call, the same shape as AssetCreateResponse except
 * that data holds an AgentAsset instead of a Boolean. toString, equals and hashCode each return a
 * result obtained through the static changeQuickRedirect when it is set and that result's a is
 * true. Otherwise they fall back to the field-based logic below.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetCreateV2Response (
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: AgentAsset? = null
) : Serializable {
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10096)
            if(patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return javaClass.name 
    }

    override operator fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 10093)
            if(patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        // Identity short-circuits first; then fields compare in declaration order with null-safe
        // ==. data uses AgentAsset's own equals, so two replies match only if their assets do.
        if(this === other) return true
        if (other !is AssetCreateV2Response) return false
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
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10092)
            if(patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Uses the same fields as equals, so equal replies get equal hashes; any change to
        // AgentAsset's hashCode changes this value too.
        return ((((ret?.hashCode() ?: 0) * 31 +
                (errmsg?.hashCode() ?: 0)) * 31 +
                (svrTime?.hashCode() ?: 0)) * 31 +
                (logID?.hashCode() ?: 0)) * 31 +
                (data?.hashCode() ?: 0)
    }

    @kotlin.jvm.Transient
    @JvmField
    @Volatile
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Null by default; as a JvmField in the companion it is one static slot seen by every
         * instance.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
