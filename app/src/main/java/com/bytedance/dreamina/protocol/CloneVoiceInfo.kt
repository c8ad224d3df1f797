/*
 * Maps a JSON object with status, fail_code and submit_id keys onto nullable fields through Gson.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality and hashCode still compare all three fields, unlike toString.
 */
data class CloneVoiceInfo(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("fail_code")
    val failCode: String? = null,
    @SerializedName("submit_id")
    val submitId: String? = null
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String = javaClass.name
}
