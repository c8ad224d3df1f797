/*
 * Groups the per-kind payloads of a material, with one nullable slot per media kind; which slots
 * an item fills depends only on the JSON it came from.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterialDetail(
    @SerializedName("video_play_info") val videoPlayInfo: VideoInfo? = null,
    @SerializedName("image_play_info") val imagePlayInfo: ImageInfo? = null,
    @SerializedName("digital_human_info") val digitalHumanInfo: DigitalHumanInfo? = null,
    @SerializedName("voice_info") val voiceInfo: VoiceInfo? = null,
    @SerializedName("music_info") val musicInfo: MusicInfo? = null,
) : Serializable {
    /**
     * The data-class equals still compares all five slots, even though this string shows none of
     * them.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
