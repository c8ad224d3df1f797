/*
 * Holds a voice's settings as Gson deserializes them, each field read from its PascalCase JSON key
 * and left null when that key is missing.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VoiceInfo(
    @SerializedName("ElevenLabsModel") val elevenLabsModel: String? = null,
    @SerializedName("ElevenLabsStability") val elevenLabsStability: Double? = null,
    @SerializedName("ElevenLabsSimilarityBoost") val elevenLabsSimilarityBoost: Double? = null,
    @SerializedName("Caption") val caption: String? = null,
    @SerializedName("VoiceSource") val voiceSource: Int? = null,
    @SerializedName("ModelVersion") val modelVersion: String? = null,
    @SerializedName("VoiceSourceID") val voiceSourceID: String? = null,
    @SerializedName("RecommendSpeechRate") val recommendSpeechRate: String? = null
) : Serializable {
    /**
     * Returns only the class name, so no field values show in the string.
     */
    override fun toString(): String = javaClass.name
}
