/*
 * Holds the reply to a video-generation request: a result code, an error message, a server time, a
 * log id and a nested data payload, read from JSON through Gson key names. The init block,
 * toString, equals and hashCode each first check the shared changeQuickRedirect and may hand
 * control to PatchProxy.a. Otherwise, plain field-by-field logic applies.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All five properties default to null, so a reply missing any key still constructs.
 */
data class CreateGenerateVideosResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: CreateGenerateVideosData? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            // Passes all five field values and this instance; the result is not used.
            PatchProxy.a(
                ret, errmsg, svrTime, logID, data, this, patchProxy, false, 10818
            )
        }
    }

    /**
     * Only the class name is returned by default, so logging a response shows none of its fields.
     */
    override fun toString(): String {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchProxy, false, 10819)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchProxy, false, 10817)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CreateGenerateVideosResponse) {
            return false
        }
        // All five fields must match, each compared with ==, so two nulls count as equal.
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
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchProxy, false, 10816)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Example: with ret = "a" (hash 97) and the other four fields null, the result is 97
        // multiplied by 31 four times, which is 89581537.
        var result = ret?.hashCode() ?: 0
        result = result * 31 + (errmsg?.hashCode() ?: 0)
        result = result * 31 + (svrTime?.hashCode() ?: 0)
        result = result * 31 + (logID?.hashCode() ?: 0)
        result = result * 31 + (data?.hashCode() ?: 0)
        return result
    }

}
