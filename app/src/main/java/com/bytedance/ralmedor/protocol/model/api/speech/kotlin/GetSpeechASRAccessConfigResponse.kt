/*
 * Response model for the speech ASR access configuration call, with ret, errmsg, svr_time and
 * log_id fields beside an optional data payload that carries the access config.
 */
package com.bytedance.ralmedor.protocol.model.api.speech.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so keys missing from the JSON stay null.
 */
data class GetSpeechASRAccessConfigResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: GetSpeechASRAccessConfigResponseData? = null
) : Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
