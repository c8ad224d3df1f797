package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so Kotlin adds a no-arg constructor and absent JSON keys stay
 * null.
 */
data class FusionParams(
    @SerializedName("bg_image")
    val bgImage: ImageInfo? = null,
    @SerializedName("fg_images")
    val fgImages: List<ImageInfo>? = null,
    @SerializedName("strength")
    val strength: Double? = null
): Serializable {
    // Only the class name is printed, never the field values
    override fun toString(): String = javaClass.name
}
