package com.bytedance.ralmedor.protocol.model.api.speech.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the access_config object, which can itself be null.
 */
data class GetSpeechASRAccessConfigResponseData(
    @SerializedName("access_config") val accessConfig: SpeechASRAccessConfig? = null
) : Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
