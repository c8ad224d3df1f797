/*
 * Response envelope holding the strings ret, errmsg, systime and logid plus a nested FollowRspData
 * payload under data, all nullable and named for Gson. Every override first offers the call to
 * PatchProxy through the shared changeQuickRedirect and returns the patched result when its a flag
 * is true. Otherwise equals and hashCode walk the five fields in declaration order. They hand data
 * to FollowRspData's own equals and hashCode, which run their own PatchProxy check.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FollowResp(
    @SerializedName("ret")
    val ret: String?,
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("systime")
    val systime: String?,
    @SerializedName("logid")
    val logid: String?,
    @SerializedName("data")
    val data: FollowRspData?,
) : Serializable {

    constructor(): this(null, null, null, null, null) {
        val quickRedirect = changeQuickRedirect
        // Hotfix hook; its result is not used
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 30590).a) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Transient, so neither Java serialization nor Gson writes it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        return if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30587)
            if (hotFixResult.a) {
                hotFixResult.b as String
            } else {
                javaClass.name
            }
        } else {
            javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(other, this, quickRedirect, false, 30586)
            if (hotFixResult.a) {
                return hotFixResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FollowResp) {
            return false
        }
        // data is compared with FollowRspData.equals, so distinct payload objects still match when
        // they compare equal, e.g. both with the same followResult.
        return (ret == other.ret) && (errmsg == other.errmsg) && (systime == other.systime) && (logid == other.logid) && (data == other.data)
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30585)
            if (hotFixResult.a) {
                return hotFixResult.g
            }
        }
        // Each step multiplies by 31 in wrapping Int arithmetic; ret "a" with the rest null gives
        // 97*31^4 = 89581537, and only data = FollowRspData(2) gives 2.
        return ((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (systime?.hashCode() ?: 0)) * 31 + (logid?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
    }

}
