/*
 * Wraps a reply with a string status, a message, a server time, a log id and a nested
 * QueryGenerateVideosData, each mapped by Gson from snake_case or short keys and null when absent.
 * Its equality, hashing and string form follow the same order as the other classes: the static
 * redirect first, then the class's own logic.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class QueryGenerateVideosResponse(@SerializedName("ret") val ret: String? = null, @SerializedName("errmsg") val errmsg: String? = null, @SerializedName("svr_time") val svrTime: Long? = null, @SerializedName("log_id") val logID: String? = null, @SerializedName("data") val data: QueryGenerateVideosData? = null) : Serializable {
    companion object {
        /**
         * Independent of QueryGenerateVideosData's redirect; each nested call checks that class's
         * own field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // When a hotfix redirect is present and reports support, its result replaces the method's own.
    override fun toString(): String {
        val redirect = QueryGenerateVideosResponse.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11036) else null
        // Only the class name is returned, so no field values, nested data included, appear in the
        // string.
        return (if (proxy != null && proxy.a) proxy.b as String else javaClass.name)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = QueryGenerateVideosResponse.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(other, this, redirect, false, 11033) else null
        // The data comparison calls QueryGenerateVideosData.equals, so that class's redirect can
        // decide part of this result.
        return if (proxy != null && proxy.a) proxy.e else this === other || other is QueryGenerateVideosResponse && (ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime && logID == other.logID && data == other.data)
    }

    override fun hashCode(): Int {
        val redirect = QueryGenerateVideosResponse.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11032) else null
        // Five field hashes are folded with 31 in constructor order, and data adds its own
        // hashCode; with only ret set, the result is ret.hashCode() * 31^4.
        return if (proxy != null && proxy.a) proxy.g else ((((ret?.hashCode()
                ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (svrTime?.hashCode()
                ?: 0)) * 31 + (logID?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
    }

    init {
        val redirect = QueryGenerateVideosResponse.changeQuickRedirect
        if (redirect != null) {
            // All five values and this are passed, but the return value is dropped, so
            // construction always completes with the given fields.
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 11034)
        }
    }
}
