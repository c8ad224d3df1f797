/*
 * Holds the server's reply to a client event report, mapping the snake_case JSON keys onto
 * nullable properties through Gson.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendClientEventResponse(
    @SerializedName(value = "ret") val ret: String? = null,
    @SerializedName(value = "errmsg") val errmsg: String? = null,
    @SerializedName(value = "svr_time") val svrTime: Long? = null,
    @SerializedName(value = "log_id") val logID: String? = null,
    @SerializedName(value = "data") val data: SendClientEventResponseData? = null
) : Serializable {
    /**
     * Returns just the class name rather than listing the fields.
     */
    override fun toString(): String = javaClass.name
}
