/*
 * Carries the inputs of one audio generation request, each optional and mapped by Gson to the JSON
 * key named in its annotation.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Copies made with copy() share the same tags list reference, since a data-class copy is shallow.
 */
data class GenerateAudioInput(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("tags")
    val tags: List<AudioTag>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("lyrics")
    val lyrics: String? = null
): Serializable {
    // Only the class name is printed, never the field values
    override fun toString(): String = javaClass.name
}
