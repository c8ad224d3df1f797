/*
 * Wraps a drama item response as a status code, an error message, a server time, a log id and a
 * GetDramaSugItemResponseData payload. Each field stays null when its JSON key is absent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaSugItemResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetDramaSugItemResponseData? = null
) : Serializable {
    /**
     * Returns only the class name, so field values stay out of printed output.
     */
    override fun toString(): String = javaClass.name
}
