/*
 * Maps a JSON response envelope through Gson's SerializedName keys, carrying status strings and an
 * AigcData payload.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class PaintingResponse constructor(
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

    // Only the class name is printed, not the field values.
    override fun toString(): String = javaClass.name
}
