/*
 * Models a super-resolution reply from the server, including status, error message, server time,
 * log id and an AigcData payload, all nullable.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuperResolutionResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: AigcData? = null
) : Serializable {
    /**
     * Prints only the class name, never the response fields.
     */
    override fun toString(): String = javaClass.name
}
