/*
 * Models the reply to an inspiration delete call: the ret and errmsg strings, a server time, a log
 * id and the inspiration_id. Each field stays null when Gson finds no matching key. It follows the
 * same pattern as the other classes in this package. A shared changeQuickRedirect that is null
 * leaves the constructor and overrides on their plain value-class paths, and a non-null one sends
 * them through PatchProxy.a first.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** 删除灵感response */
data class DeleteUgcInspirationResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    /** 灵感id */
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * When the hook is set, all five constructor values and this are passed to PatchProxy.a, and
     * the call's result is discarded.
     */
    init {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            PatchProxy.a(
                ret,
                errmsg,
                svrTime,
                logID,
                inspirationID,
                this,
                patchActor,
                false,
                11390,
            )
        }
    }

    /**
     * Like the request, it prints only the class name, so ret and errmsg cannot be seen through
     * toString.
     */
    override fun toString(): String {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11391)
            return if (patchProxyResult.a) {
                patchProxyResult.b as String
            } else {
                javaClass.name
            }
        }

        return javaClass.name
    }

    /**
     * All five fields must match, and svrTime is a boxed Long?, so == compares the numbers by
     * value rather than by identity.
     */
    override fun equals(other: Any?): Boolean {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchActor, false, 11389)
            return if (patchProxyResult.a) {
                patchProxyResult.e
            } else {
                this === other || other is DeleteUgcInspirationResponse &&
                    ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime &&
                    logID == other.logID && inspirationID == other.inspirationID
            }
        }

        return this === other || other is DeleteUgcInspirationResponse &&
            ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime &&
            logID == other.logID && inspirationID == other.inspirationID
    }

    /**
     * The patched path calls PatchProxy.a with its own fixed integer. If the result's a flag is
     * false, it falls back to the same formula as the unpatched return.
     */
    override fun hashCode(): Int {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11388)
            return if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                (
                    (
                        (
                            (ret?.hashCode() ?: 0) * 31 +
                                (errmsg?.hashCode() ?: 0)
                            ) * 31 +
                            (svrTime?.hashCode() ?: 0)
                        ) * 31 +
                        (logID?.hashCode() ?: 0)
                    ) *
                    31 +
                    (inspirationID?.hashCode() ?: 0)
            }
        }

        // Folds the fields left to right as h * 31 + fieldHash, counting null as 0 and wrapping on
        // Int overflow. All-null fields give 0. If only inspirationID is set, to "a", the result
        // is 0*31 + 97 = 97.
        return ((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 +
                    (svrTime?.hashCode() ?: 0)) *
                31 +
            (logID?.hashCode() ?: 0)) *
            31 +
            (inspirationID?.hashCode() ?: 0)
    }
}
