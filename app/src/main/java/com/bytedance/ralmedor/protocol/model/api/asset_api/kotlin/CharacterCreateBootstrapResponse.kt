/*
 * Models the reply to the bootstrap call: ret, errmsg, svr_time, log_id and a nested
 * CharacterCreateBootstrapData, all optional, so a missing JSON key leaves the property null. It
 * uses the same redirect pattern as the request. When changeQuickRedirect is set and PatchProxy.a
 * reports its a flag true, that result replaces toString, equals or hashCode. Otherwise the five
 * constructor properties drive equality and hashing in a fixed order.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterCreateBootstrapResponse(
    @SerializedName(value = "ret")
    val ret: String? = null,
    @SerializedName(value = "errmsg")
    val errmsg: String? = null,
    @SerializedName(value = "svr_time")
    val svrTime: Long? = null,
    @SerializedName(value = "log_id")
    val logID: String? = null,
    @SerializedName(value = "data")
    val data: CharacterCreateBootstrapData? = null
) : Serializable {
    companion object {
        /**
         * One static slot shared by all responses. A null value sends every override down its
         * default path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Transient, so it is excluded from Java serialization and, by Gson's default settings, from
     * the JSON. It also plays no part in equals or hashCode.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Passes all five constructor values plus this to PatchProxy.a, in declaration order, once
     * they are assigned.
     */
    init {
        val changeQuickRedirect = CharacterCreateBootstrapResponse.changeQuickRedirect
            if (changeQuickRedirect == null) null else PatchProxy.a(ret, errmsg, svrTime, logID, data, this, changeQuickRedirect, false, 10287).a
    }
    override fun toString(): String {
        val changeQuickRedirect = CharacterCreateBootstrapResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(this, changeQuickRedirect, false, 10288)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // Only the class name is returned. Logging a response this way shows none of ret, errmsg
        // or log_id.
        val name = javaClass.name
        return name
    }
    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = CharacterCreateBootstrapResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(other, this, changeQuickRedirect, false, 10286)
            if (patchResult.a) {
                return java.lang.Boolean.valueOf(patchResult.e)
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CharacterCreateBootstrapResponse) {
            return false
        }
        val other2 = other as CharacterCreateBootstrapResponse
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (ret != other2.ret) {
            return false
        }
        if (errmsg != other2.errmsg) {
            return false
        }
        // svrTime is a nullable Long, so != compares boxed values by equals: two 1000L values are
        // equal even as separate objects.
        if (svrTime != other2.svrTime) {
            return false
        }
        if (logID != other2.logID) {
            return false
        }
        // data is compared with its own equals, so nested equality depends on
        // CharacterCreateBootstrapData.
        return if (data != other2.data) {
            false
        } else true
    }
    override fun hashCode(): Int {
        val changeQuickRedirect = CharacterCreateBootstrapResponse.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(this, changeQuickRedirect, false, 10285)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Each property adds its hash (0 when null) and the running sum is multiplied by 31. With
        // only svrTime = 1L: 0, 0, then (0+1)*31 = 31, then 31*31 = 961, and 961 + 0 = 961. Int
        // overflow wraps silently.
        val result = (ret?.hashCode() ?: 0) * 31
        val result2 = (result + (errmsg?.hashCode() ?: 0)) * 31
        val result3 = (result2 + (svrTime?.hashCode() ?: 0)) * 31
        val result4 = (result3 + (logID?.hashCode() ?: 0)) * 31
        // The last property is added without a further multiply, so swapping the field order would
        // change every hash.
        return result4 + (data?.hashCode() ?: 0)
    }
}
