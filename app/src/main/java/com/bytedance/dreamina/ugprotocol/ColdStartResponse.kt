/*
 * Wraps a cold start reply as an error number, error tips and an optional ColdStartData payload.
 * Each one is nullable, so a missing JSON key leaves it null.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColdStartResponse(
    @SerializedName("err_no")
    val errNo: Int? = null,
    @SerializedName("err_tips")
    val errTips: String? = null,
    @SerializedName("data")
    val data: ColdStartData? = null,
) : Serializable {

    override fun toString(): String = javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColdStartResponse) return false

        if (errNo != other.errNo) return false
        if (errTips != other.errTips) return false
        // Compares payloads through ColdStartData.equals, so two responses match when their hash
        // tag and schema strings match.
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errNo?.hashCode() ?: 0
        result = 31 * result + (errTips?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
