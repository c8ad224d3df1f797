/*
 * Holds audio stream parameters, defaulting to 16 kHz mono 16-bit raw PCM.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.ralmedor.protocol.model.api.speech.kotlin.SpeechASRAudioFormat

data class SpeechAsrAudioFormat(
    val codec: String = "pcm",
    val sampleRate: Int = 16000,
    val channels: Int = 1,
    val bitDepth: Int = 16,
    private val container: String = "raw"
) {
    companion object {
        /**
         * A null format, or any null or blank field in it, falls back to the same defaults as the
         * constructor, so a missing proto yields the all-default value.
         */
        fun fromProto(format: SpeechASRAudioFormat?): SpeechAsrAudioFormat {
            return SpeechAsrAudioFormat(
                codec = format?.codec?.takeIf { it.isNotBlank() } ?: "pcm",
                sampleRate = format?.sampleRate ?: 16000,
                channels = format?.channels ?: 1,
                bitDepth = format?.bitDepth ?: 16,
                container = format?.container?.takeIf { it.isNotBlank() } ?: "raw"
            )
        }
    }
}
