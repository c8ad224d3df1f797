/*
 * Wraps the ret, errmsg, svr_time, log_id and data keys in nullable fields. Equality compares all
 * five fields, and the nested data goes through GetInspirationSugsResponseData's own equals.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationSugsResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetInspirationSugsResponseData? = null
) : Serializable {
    // Only the class name, field values are left out
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is GetInspirationSugsResponse && ret == other.ret && errmsg == other.errmsg && svrTime == other.svrTime && logID == other.logID && data == other.data
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold in which Int overflow wraps silently and a null field adds 0, so an
        // all-null instance hashes to 0.
        return (((ret.hashCode() * 31 + errmsg.hashCode()) * 31 + svrTime.hashCode()) * 31 + logID.hashCode()) * 31 + data.hashCode()
    }
}
