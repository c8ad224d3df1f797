/*
 * Groups a material's play info by kind (video, image, digital human, voice), each filled by Gson
 * from its snake_case key.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterialDetail(
    @SerializedName("video_play_info") val videoPlayInfo: VideoInfo? = null,
    @SerializedName("image_play_info") val imagePlayInfo: ImageInfo? = null,
    @SerializedName("digital_human_info") val digitalHumanInfo: DigitalHumanInfo? = null,
    @SerializedName("voice_info") val voiceInfo: VoiceInfo? = null
) : Serializable {

    /**
     * Prints only the class name.
     */
    override fun toString(): String = javaClass.name
}
