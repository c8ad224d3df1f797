/*
 * Response to the click-option report: a status string, error message, server time, log ID and a
 * payload object, each filled by Gson from the matching JSON key. As in the request, each method
 * tries PatchProxy through the class-wide changeQuickRedirect before its own logic, and equality,
 * hashing and copying cover all five fields in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReportClickOptionEventResponse : Serializable {
    @SerializedName("ret")
    var ret: String? = null
        private set

    @SerializedName("errmsg")
    var errmsg: String? = null
        private set

    /**
     * Kept as a boxed Long, so a response without svr_time leaves it null rather than 0.
     */
    @SerializedName("svr_time")
    var svrTime: Long? = null
        private set

    @SerializedName("log_id")
    var logID: String? = null
        private set

    @SerializedName("data")
    var data: ReportClickOptionEventResponseData? = null
        private set

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor(
        ret: String? = null,
        errmsg: String? = null,
        svrTime: Long? = null,
        logID: String? = null,
        data: ReportClickOptionEventResponseData? = null,
    ) {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction and leave the fields unset
        if (redirect == null || !PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 12091).a) {
            this.ret = ret
            this.errmsg = errmsg
            this.svrTime = svrTime
            this.logID = logID
            this.data = data
        }
    }

    /**
     * Delegates to the five-null constructor before its own proxy check, so the proxy can be
     * consulted twice per construction.
     */
    constructor() : this(null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12093)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12092)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    /**
     * Components follow declaration order, so val (ret, errmsg) = response takes the first two.
     */
    operator fun component1(): String? = ret

    operator fun component2(): String? = errmsg

    operator fun component3(): Long? = svrTime

    operator fun component4(): String? = logID

    operator fun component5(): ReportClickOptionEventResponseData? = data

    /**
     * Omitted arguments copy the current fields; the payload reference itself is passed on, so the
     * copy and the original share one payload object.
     */
    fun copy(ret: String? = this.ret, errmsg: String? = this.errmsg, svrTime: Long? = this.svrTime, logID: String? = this.logID, data: ReportClickOptionEventResponseData? = this.data): ReportClickOptionEventResponse {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 12090)
            if (result.a) {
                return result.b as ReportClickOptionEventResponse
            }
        }
        return ReportClickOptionEventResponse(ret, errmsg, svrTime, logID, data)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12089)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ReportClickOptionEventResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // The payload type does not override equals, so this holds only when both responses share
        // the same payload instance or both have none.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12088)
            if (result.a) {
                return result.g
            }
        }
        // Folds the five field hashes left to right with multiplier 31, null counting as 0; an
        // all-null response hashes to 0, and the payload contributes its identity hash.
        return ((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (svrTime?.hashCode() ?: 0)) * 31 + (logID?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
