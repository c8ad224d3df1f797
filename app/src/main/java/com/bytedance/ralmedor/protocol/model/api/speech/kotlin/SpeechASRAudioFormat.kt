/*
 * Describes the audio to send for recognition (codec, sample rate, channel count, bit depth and
 * container), read from the audio_format key of SpeechASRAccessConfig.
 */
package com.bytedance.ralmedor.protocol.model.api.speech.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is null when the JSON leaves out its key.
 */
data class SpeechASRAudioFormat(
  @SerializedName("codec") val codec: String? = null,
  @SerializedName("sample_rate") val sampleRate: Int? = null,
  @SerializedName("channels") val channels: Int? = null,
  @SerializedName("bit_depth") val bitDepth: Int? = null,
  @SerializedName("container") val container: String? = null,
) : Serializable {
  // Only the class name, not the field values.
  override fun toString(): String = javaClass.name
}
