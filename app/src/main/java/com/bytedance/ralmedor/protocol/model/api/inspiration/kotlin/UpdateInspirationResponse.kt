package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields default to null, so a reply lacking ret, errmsg, svr_time or log_id still parses.
 */
data class UpdateInspirationResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null
) : Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
