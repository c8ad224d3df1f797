/*
 * Holds the core settings of one generation request as an immutable value that Gson maps to and
 * from snake_case JSON keys, with every field optional and defaulting to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if a non-null largeImageInfo is Serializable
 * too; equals and hashCode still compare every field even though toString shows none.
 */
data class GenCoreParam(
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("negative_prompt")
    val negativePrompt: String? = null,
    @SerializedName("sample_steps")
    val sampleSteps: Long? = null,
    @SerializedName("seed")
    val seed: Long? = null,
    @SerializedName("sample_strength")
    val sampleStrength: Double? = null,
    @SerializedName("image_ratio")
    val imageRatio: Int? = null,
    @SerializedName("large_image_info")
    val largeImageInfo: ReqImageInfo? = null,
    @SerializedName("strength")
    val strength: Double? = null
): Serializable {
    // Only the class name is printed, never the field values
    override fun toString(): String = javaClass.name
}
