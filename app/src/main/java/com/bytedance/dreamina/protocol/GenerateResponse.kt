/*
 * Holds the server reply to a generation request, and Gson leaves any absent key as null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result payload comes in data as AigcData, with ret, errmsg and logid read as strings.
 */
data class GenerateResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: AigcData? = null,
) : Serializable {
    // Only the class name, so field values are not printed.
    override fun toString(): String = javaClass.name
}
