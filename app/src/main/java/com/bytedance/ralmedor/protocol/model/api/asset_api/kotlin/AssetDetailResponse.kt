/*
 * Models the reply to an asset detail lookup, which may return several assets: data is a List of
 * AgentAsset alongside the ret, errmsg, svr_time and log_id envelope fields. Its toString, equals
 * and hashCode go first through the static changeQuickRedirect and otherwise work field by field.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing or null data key leaves data null, which differs from an empty list: null hashes to 0
 * while an empty list hashes to 1.
 */
data class AssetDetailResponse (
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: List<AgentAsset>? = null
) : Serializable {
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10107)
            if(patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        return javaClass.name 
    }

    override operator fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(other, this, patchRedirect, false, 10105)
            if(patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if(this === other) return true
        if (other !is AssetDetailResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // List equality is element by element in order, so the same assets in another order make
        // the replies unequal.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 10104)
            if(patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        return ((((ret?.hashCode() ?: 0) * 31 +
                (errmsg?.hashCode() ?: 0)) * 31 +
                (svrTime?.hashCode() ?: 0)) * 31 +
                (logID?.hashCode() ?: 0)) * 31 +
                (data?.hashCode() ?: 0)
    }

    /**
     * Volatile makes writes to this map visible across threads; being transient and outside the
     * constructor, it never reaches Gson's default JSON or equality.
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
