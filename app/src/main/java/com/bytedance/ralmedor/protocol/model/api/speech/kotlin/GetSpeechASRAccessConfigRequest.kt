/*
 * Request model for fetching the speech ASR access configuration: Gson writes each property under
 * its SerializedName key, and Serializable lets the object pass through Java serialization.
 */
package com.bytedance.ralmedor.protocol.model.api.speech.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.PippitUserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so callers pass only the values they have, and a default Gson
 * instance leaves null properties out of the JSON. Java serialization of this object also needs
 * PippitUserInfo to be Serializable.
 */
data class GetSpeechASRAccessConfigRequest(
    @SerializedName("user_info") val userInfo: PippitUserInfo? = null,
    @SerializedName("scene") val scene: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("entry_id") val entryID: String? = null,
    @SerializedName("task_type") val taskType: String? = null,
    @SerializedName("client_version") val clientVersion: String? = null,
    @SerializedName("device_platform") val devicePlatform: String? = null,
    @SerializedName("extra") val extra: Map<String, String>? = null
): Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
