/*
 * Maps a JSON object with the keys "video", "voice-change", "text" and "flower" onto four
 * FetchPagesModel fields. Every parameter has a default, so Kotlin generates a no-arg constructor,
 * and any key missing from the JSON keeps a fresh FetchPagesModel. Equality, hashing and text
 * output all use the four fields in the same order.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class MaterialFetchPagesConfig(
    @SerializedName(value = "video") private val videoAnim: FetchPagesModel = FetchPagesModel(),
    @SerializedName(value = "voice-change") private val voiceChange: FetchPagesModel = FetchPagesModel(),
    @SerializedName(value = "text") private val textAnim: FetchPagesModel = FetchPagesModel(),
    @SerializedName(value = "flower") private val textEffect: FetchPagesModel = FetchPagesModel()
) : IConfig<MaterialFetchPagesConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two objects are equal only when both are MaterialFetchPagesConfig and all four models
        // are equal by their own equals.
        if (other !is MaterialFetchPagesConfig) return false

        if (videoAnim != other.videoAnim) return false
        if (voiceChange != other.voiceChange) return false
        if (textAnim != other.textAnim) return false
        if (textEffect != other.textEffect) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the four model hashes with the factor 31 in the same order equals checks
        // them, so equal configs hash alike.
        var result = videoAnim.hashCode()
        result = 31 * result + voiceChange.hashCode()
        result = 31 * result + textAnim.hashCode()
        result = 31 * result + textEffect.hashCode()
        return result
    }

    override fun toString(): String {
        // The text uses the Kotlin property names, not the JSON keys.
        return "MaterialFetchPagesConfig(videoAnim=$videoAnim, voiceChange=$voiceChange, textAnim=$textAnim, textEffect=$textEffect)"
    }


}
