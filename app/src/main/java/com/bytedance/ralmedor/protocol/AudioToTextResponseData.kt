/*
 * Carries a transcription result: the detected language, the full text and its timed segments,
 * read from JSON by Gson and kept in AudioInfo.audioToTextData.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AudioToTextResponseData(
    @SerializedName("language") val language: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("segments") val segments: List<AudioSegmentInfo>? = null,
) : Serializable {
  override fun toString(): String {
    return this::class.java.name
  }

  /**
   * Segments compare as a list, so two results match only if their segments are equal pairwise in
   * the same order under AudioSegmentInfo.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioToTextResponseData) return false
    if (language != other.language) return false
    if (text != other.text) return false
    if (segments != other.segments) return false
    return true
  }

  override fun hashCode(): Int {
    var result = language?.hashCode() ?: 0
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (segments?.hashCode() ?: 0)
    return result
  }
}
