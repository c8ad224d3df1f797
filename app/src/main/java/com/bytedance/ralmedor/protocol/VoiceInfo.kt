/*
 * Holds a voice's name, cover URL and preview audio URL, which Gson reads from JSON.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoiceInfo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("preview_audio_url")
    val previewAudioURL: String? = null,
) : Serializable{
    /**
     * Prints only the class name and hides the field values.
     */
    override fun toString(): String {
        return this::class.java.name
    }
}
