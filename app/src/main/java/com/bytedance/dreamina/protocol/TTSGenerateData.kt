/*
 * Holds a TTS generation result as two nullable strings, payload and data, and toString hides
 * both.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TTSGenerateData(
    @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("data")
    val data: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
