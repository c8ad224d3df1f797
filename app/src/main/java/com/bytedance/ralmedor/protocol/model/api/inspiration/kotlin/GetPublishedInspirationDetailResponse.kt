/*
 * Holds the decoded reply for a published inspiration detail: return code, error message, server
 * time, log id and a nested payload, each mapped from a snake_case JSON key by Gson. Equality and
 * hashing are hand-written over all five fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPublishedInspirationDetailResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: PublishedInspirationDetailResponseData? = null
) : Serializable{
    /**
     * Gives only the class name, so field values such as errmsg never show up through this call.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPublishedInspirationDetailResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-based fold in which a null field adds 0, so an instance whose fields are all
        // null hashes to 0.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
