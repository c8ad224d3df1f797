/*
 * Immutable, Java-serializable record of tone fields that Gson fills from JSON through the
 * PascalCase keys in SerializedName, so the Kotlin property names can differ from the wire names.
 */
package com.bytedance.ralmedor.protocol.model.generate.video.timbre.kotlin

import com.bytedance.ralmedor.protocol.model.generate.video.common.kotlin.Role
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All nine parameters default to null, so Kotlin emits a no-arg constructor and any key missing
 * from the JSON stays null. Java serialization also needs Role, AccentInfo and EmotionInfo to be
 * Serializable, and toString hides every value.
 */
data class RecommendTimbreInfo(
    /**
     * ToneID
     */
    @SerializedName("ToneID")
    val toneID: String? = null,
    /**
     * ToneLufs
     */
    @SerializedName("ToneLufs")
    val toneLufs: Double? = null,
    /**
     * Role
     */
    @SerializedName("Role")
    val role: Role? = null,
    /**
     * Source
     */
    @SerializedName("Source")
    val source: Int? = null,
    /**
     * IsAICloneVoice
     */
    @SerializedName("IsAICloneVoice")
    val isAICloneVoice: Boolean? = null,
    /**
     * AccentInfo
     */
    @SerializedName("AccentInfo")
    val accentInfo: AccentInfo? = null,
    /**
     * EmotionInfo
     */
    @SerializedName("EmotionInfo")
    val emotionInfo: EmotionInfo? = null,
    /**
     * ToneName
     */
    @SerializedName("ToneName")
    val toneName: String? = null,
    /**
     * ToneAttribution
     */
    @SerializedName("ToneAttribution")
    val toneAttribution: String? = null,
) : Serializable {
    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
