/*
 * Models a review response envelope read by Gson: a ret code and errmsg as strings, a server time
 * and an optional data payload. Every parameter has a default, so absent keys keep their defaults,
 * with data left null.
 */
package com.mimenix.share

import com.google.gson.annotations.SerializedName

data class MachineReviewResponse(
    @SerializedName("ret")
    val ret: String = "",
    @SerializedName("errmsg")
    val errmsg: String = "",
    @SerializedName("svr_time")
    val svrTime: Long = 0,
    @SerializedName("data")
    val data: NewYearMachineReviewData? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MachineReviewResponse) return false
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (data != other.data) return false
        return true
    }

    /**
     * A null data payload contributes 0, so two responses that both lack data still hash alike.
     */
    override fun hashCode(): Int {
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MachineReviewResponse(ret=$ret, errmsg=$errmsg, svrTime=$svrTime, data=$data)"
    }
}
