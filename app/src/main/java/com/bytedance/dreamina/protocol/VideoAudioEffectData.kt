/*
 * Holds Gson-mapped audio-effect results: an optional result list, a default audio and a separate
 * nullable default index.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoAudioEffectData(
    @SerializedName("result_list") val resultList: List<VideoAudioEffectResult>? = null,
    @SerializedName("default_audio") val defaultAudio: EffectAudio? = null,
    @SerializedName("default_audio_idx") val defaultAudioIdx: Int? = null,
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String {
        // equals and hashCode still compare all three fields.
        return javaClass.name
    }
}
