/*
 * Holds first-screen explore data with @SerializedName keys for Gson, mapping ret, data, logId and
 * vm_source onto four nullable properties. equals, hashCode and toString are written by hand over
 * those same four properties. Each first lets PatchProxy.a answer when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.utils

import com.bytedance.dreamina.protocol.GetExploreData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The JSON key vm_source maps to the property source, which defaults to "native" when a caller
 * omits it.
 */
data class FirstScreenData(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("data")
    val data: GetExploreData? = null,
    @SerializedName("logId")
    val logId: String? = null,
    @SerializedName("vm_source")
    val source: String? = "native"
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The dispatch result is ignored here, so construction always proceeds with the given values.
     */
    init {
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(ret, data, logId, source, this, changeQuickRedirect, false, 59462)
            if (dispatch.a) {
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 59460)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (other !is FirstScreenData) return false
        if (ret != other.ret) return false
        if (data != other.data) return false
        if (logId != other.logId) return false
        if (source != other.source) return false
        return true
    }

    /**
     * Uses the same four properties as equals, so equal objects hash alike. Example: ret = "0"
     * (hash 48) with source and the rest null gives 48 * 31^3 = 1,429,968.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 59459)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        var result: Int = ret?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (logId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 59461)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "FirstScreenData(ret=$ret, data=$data, logId=$logId, source=$source)"
    }
}
