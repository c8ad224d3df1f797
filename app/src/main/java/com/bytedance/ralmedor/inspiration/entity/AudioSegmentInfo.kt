/*
 * Describes one timed stretch of a transcript: start and end times as Double, its words and its
 * text.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AudioSegmentInfo as ProtocolAudioSegmentInfo

data class AudioSegmentInfo(
    @SerializedName("start") val start: Double? = null,
    @SerializedName("end") val end: Double? = null,
    @SerializedName("words") val words: List<WordInfo>? = null,
    @SerializedName("text") val text: String? = null
) : Serializable {
    companion object {
        /**
         * The declared return type is nullable, but this always returns an object. A null words
         * list stays null. If WordInfo.fromProtocol returns null for any element, the !! throws
         * NullPointerException and the whole conversion fails.
         */
        fun fromProtocol(data: ProtocolAudioSegmentInfo): AudioSegmentInfo? {
            return AudioSegmentInfo(
                start = data.start,
                end = data.end,
                words = data.words?.map { word -> WordInfo.fromProtocol(word)!! },
                text = data.text
            )
        }
    }
}
