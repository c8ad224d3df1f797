/*
 * Response to the watch report, holding status, error message, server time, log ID and a payload,
 * each read by Gson from its JSON key. Like the click-option response, every method routes through
 * PatchProxy first when the class-wide changeQuickRedirect is set, and otherwise compares, hashes
 * and copies all five fields in order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReportWatchEventResponse : Serializable {
    @SerializedName("ret")
    var ret: String? = null
        private set

    @SerializedName("errmsg")
    var errmsg: String? = null
        private set

    @SerializedName("svr_time")
    var svrTime: Long? = null
        private set

    @SerializedName("log_id")
    var logID: String? = null
        private set

    @SerializedName("data")
    var data: ReportWatchEventResponseData? = null
        private set

    /**
     * Transient, so neither Java serialization nor Gson by default carries it; volatile so a write
     * on one thread is seen by others.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor(
        ret: String? = null,
        errmsg: String? = null,
        svrTime: Long? = null,
        logID: String? = null,
        data: ReportWatchEventResponseData? = null,
    ) {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction and leave the fields unset
        if (redirect == null || !PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 12103).a) {
            this.ret = ret
            this.errmsg = errmsg
            this.svrTime = svrTime
            this.logID = logID
            this.data = data
        }
    }

    /**
     * The five-argument constructor runs first, so its proxy check precedes this one.
     */
    constructor() : this(null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12106)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12105)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    operator fun component1(): String? = ret

    operator fun component2(): String? = errmsg

    operator fun component3(): Long? = svrTime

    operator fun component4(): String? = logID

    operator fun component5(): ReportWatchEventResponseData? = data

    /**
     * Unnamed arguments keep current values; copy(errmsg = null) clears only the message and keeps
     * the same payload instance.
     */
    fun copy(ret: String? = this.ret, errmsg: String? = this.errmsg, svrTime: Long? = this.svrTime, logID: String? = this.logID, data: ReportWatchEventResponseData? = this.data): ReportWatchEventResponse {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(ret, errmsg, svrTime, logID, data, this, redirect, false, 12101)
            if (result.a) {
                return result.b as ReportWatchEventResponse
            }
        }
        return ReportWatchEventResponse(ret, errmsg, svrTime, logID, data)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12104)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ReportWatchEventResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        // Compared as boxed Long values, so null matches only null and 0 differs from null.
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // ReportWatchEventResponseData has no equals override, so distinct payload objects never
        // match even though both are empty.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12102)
            if (result.a) {
                return result.g
            }
        }
        // Each step multiplies by 31 and adds the next field's hash, null as 0; with only svrTime
        // = 5 set the result is 5 * 31 * 31 = 4805.
        return ((((ret?.hashCode() ?: 0) * 31 + (errmsg?.hashCode() ?: 0)) * 31 + (svrTime?.hashCode() ?: 0)) * 31 + (logID?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
    }

    companion object {
        /**
         * Shared static hook; null disables every patch check in this class.
         */
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
