/*
 * Holds the reply to a batch material lookup: a ret code, errmsg, server time, log ID and a nested
 * BatchGetMaterialResponseData, each filled by Gson from its JSON key. A JSON key that is missing
 * leaves its field null. When changeQuickRedirect is non-null, toString, equals and hashCode each
 * go through PatchProxy.a first, and its result wins when the a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetMaterialResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: BatchGetMaterialResponseData? = null
) : Serializable {

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(this, changeQuickRedirect, false, 12339)
            if (robustCallResult.a) {
                return robustCallResult.b as String
            }
        }
        // Prints no field values, so ret and errmsg do not appear in logs.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(other, this, changeQuickRedirect, false, 12337)
            if (robustCallResult.a) {
                return robustCallResult.e
            }
        }
        if (this === other) return true
        // Fields are compared in turn. The data field uses BatchGetMaterialResponseData.equals, so
        // nested material lists are compared as well.
        val response = other as? BatchGetMaterialResponse ?: return false
        if (ret != response.ret) return false
        if (errmsg != response.errmsg) return false
        if (svrTime != response.svrTime) return false
        if (logID != response.logID) return false
        return data == response.data
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var robustCallResult = PatchProxy.a(this, changeQuickRedirect, false, 12336)
            if (robustCallResult.a) {
                return robustCallResult.g
            }
        }
        // Each later field folds in as result·31 + hash, with null counting as 0. If only svrTime
        // = 5 is set, the sum gives 5·31² = 4805, because a small positive Long hashes to its own
        // value.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    init {
        // Hotfix hook for the constructor
        if (changeQuickRedirect != null) {
            // Receives all five fields after the constructor has set them.
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, changeQuickRedirect, false, 12335)
        }
    }

    /**
     * Not part of equality, hashing or Java serialization.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Null by default, which skips every hook in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
