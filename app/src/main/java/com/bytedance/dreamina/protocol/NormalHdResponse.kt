/*
 * Maps a JSON reply envelope that keeps its status code, error message, server time and log id as
 * strings next to an AigcData payload.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NormalHdResponse(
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
     * Prints only the class name and none of the response fields.
     */
    override fun toString(): String = javaClass.name
}
