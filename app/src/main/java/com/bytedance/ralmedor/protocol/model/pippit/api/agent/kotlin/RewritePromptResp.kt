/*
 * Gson-mapped response with a ret code, errmsg, server time, log id and a nested RewritePromptData
 * payload, all nullable and null by default. The init block and each override read
 * changeQuickRedirect first. They run their own logic only when it is null or the PatchProxy.a
 * result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewritePromptResp(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: RewritePromptData? = null,
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 14207)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14205)
            if (result.a) {
                return result.b as String
            }
        }
        return this.javaClass.name
    }

    /**
     * Checks fields in order and returns false at the first mismatch; data uses
     * RewritePromptData's own equals, and two null svrTime values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 14203)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is RewritePromptResp) return false
        return when {
            ret != other.ret -> false
            errmsg != other.errmsg -> false
            svrTime != other.svrTime -> false
            logID != other.logID -> false
            data != other.data -> false
            else -> true
        }
    }

    /**
     * Same 31-based fold over five fields with nulls as 0; only data set to hash d gives d, only
     * ret set to r gives r * 923521, wrapping on overflow.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14202)
            if (result.a) {
                return result.g
            }
        }
        return ((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 +
            (svrTime?.hashCode() ?: 0)) * 31 + (logID?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
