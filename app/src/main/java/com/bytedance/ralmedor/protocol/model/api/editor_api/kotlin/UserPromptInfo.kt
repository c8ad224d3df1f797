/*
 * Holds an optional prompt request for Gson: text, an Image, a Double duration, a passthrough
 * string, first and last frame assets and reference assets.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin.Image
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps each property to the capitalized key in its SerializedName, so renaming a Kotlin
 * property keeps the JSON shape. toString prints only the class name, while equals and copy still
 * use every field.
 */
data class UserPromptInfo(
    @SerializedName("Prompt")
    val prompt: String? = null,
    @SerializedName("Image")
    val image: Image? = null,
    @SerializedName("Duration")
    val duration: Double? = null,
    @SerializedName("DITDataObjectPassthrough")
    val dITDataObjectPassthrough: String? = null,
    @SerializedName("FirstFrameImage")
    val firstFrameImage: Asset? = null,
    @SerializedName("RefAssets")
    val refAssets: List<Asset>? = null,
    @SerializedName("LastFrameImage")
    val lastFrameImage: Asset? = null
) : Serializable {
    // Only the class name, without field values
    override fun toString(): String = javaClass.name
}
