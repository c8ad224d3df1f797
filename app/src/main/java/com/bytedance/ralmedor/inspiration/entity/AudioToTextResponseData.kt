/*
 * Holds a speech-to-text result: the detected language, the full text and its timed segments.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AudioToTextResponseData as ProtocolAudioToTextResponseData

data class AudioToTextResponseData(
    @SerializedName("language") val language: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("segments") val segments: List<AudioSegmentInfo>? = null
) : Serializable {
    companion object {
        /**
         * A null input gives null. A null segments list stays null. The !! on each segment never
         * throws, because AudioSegmentInfo.fromProtocol always returns an object.
         */
        fun fromProtocol(it: ProtocolAudioToTextResponseData?): AudioToTextResponseData? {
            if (it == null) {
                return null;
            }
            return AudioToTextResponseData(
                language = it.language,
                text = it.text,
                segments = it.segments?.map { segment -> AudioSegmentInfo.fromProtocol(segment)!! }
            )
        }
    }
}
