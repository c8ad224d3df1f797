/*
 * Response envelope of the fork-sug call: a ret code, error message, server time, log id and a
 * ForkAgentSugData payload, all nullable with null defaults when a key is absent.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ForkAgentSugResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ForkAgentSugData? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
       return this::class.java.name
    }

    /**
     * Compares all five fields by value; data is compared through ForkAgentSugData.equals, which
     * in turn compares thread, sug and sourceThreadID.
     */
    override fun equals(other: Any?): Boolean {
       if (this === other) return true
        if (other !is ForkAgentSugResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Fields are folded in declaration order with 31, so ret "0" alone (hash 48) gives 48 × 31⁴ =
     * 44329008.
     */
    override fun hashCode(): Int {
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

}
