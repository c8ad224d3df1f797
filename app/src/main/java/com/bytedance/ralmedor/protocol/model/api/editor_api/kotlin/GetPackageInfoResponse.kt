/*
 * Models the reply to a package-info call: a ret code, an error message, a server time, a log id
 * and a data payload, all nullable and bound to Gson keys. Nothing here interprets ret or errmsg;
 * the class only stores them. copy, equals, hashCode and componentN treat all five fields alike,
 * in constructor order.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetPackageInfoResponse(ret: String? = null, errmsg: String? = null, svrTime: Long? = null, logID: String? = null, data: GetPackageInfoResponseData? = null) : Serializable {
    @field:SerializedName("ret")
    val ret: String?

    @field:SerializedName("errmsg")
    val errmsg: String?

    @field:SerializedName("svr_time")
    val svrTime: Long?

    @field:SerializedName("log_id")
    val logID: String?

    @field:SerializedName("data")
    val data: GetPackageInfoResponseData?

    init {
        this.ret = ret
        this.errmsg = errmsg
        // svrTime is a nullable Long, so a missing time stays distinct from a time of 0.
        this.svrTime = svrTime
        this.logID = logID
        this.data = data
    }

    operator fun component1(): String? = ret

    operator fun component2(): String? = errmsg

    operator fun component3(): Long? = svrTime

    operator fun component4(): String? = logID

    operator fun component5(): GetPackageInfoResponseData? = data

    fun copy(
        ret: String? = this.ret,
        errmsg: String? = this.errmsg,
        svrTime: Long? = this.svrTime,
        logID: String? = this.logID,
        data: GetPackageInfoResponseData? = this.data
    ): GetPackageInfoResponse {
        return GetPackageInfoResponse(ret, errmsg, svrTime, logID, data)
    }

    override fun toString(): String {
        return GetPackageInfoResponse::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPackageInfoResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits into one Int, and a null adds 0; for
        // example, with only ret set to "x", the result is "x".hashCode() * 31^4, wrapping on Int
        // overflow.
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
