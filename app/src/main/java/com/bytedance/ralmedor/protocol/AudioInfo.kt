/*
 * Holds one audio item as exchanged in JSON. Gson maps each snake_case key to a nullable property
 * that defaults to null, so a key missing from the JSON leaves its property null. Equality reaches
 * into the nested transcription through AudioToTextResponseData.equals, and from there into each
 * AudioSegmentInfo.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AudioInfo(
    // 音频链接
    @SerializedName("audio_url") val audioUrl: String? = null,
    // 音频名称
    @SerializedName("audio_name") val audioName: String? = null,
    // 音频时长
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("audio_to_text_data") val audioToTextData: AudioToTextResponseData? = null,
    @SerializedName("id") val ID: String? = null,
    @SerializedName("audio_from") val audioFrom: Int? = null,
    @SerializedName("tone_id") val toneID: String? = null,
        // 音频md5
        @SerializedName("md5") val MD5: String? = null,

) : Serializable {
  /**
   * Returns only the class name, so logging an instance prints none of its fields, such as the
   * audio link or MD5.
   */
  override fun toString(): String {
    return this::class.java.name
  }

  /**
   * Compares all eight properties, the nested transcript included, so two instances with every
   * property null are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioInfo) return false
    if (audioUrl != other.audioUrl) return false
    if (audioName != other.audioName) return false
    if (duration != other.duration) return false
    if (audioToTextData != other.audioToTextData) return false
    if (ID != other.ID) return false
    if (audioFrom != other.audioFrom) return false
    if (toneID != other.toneID) return false
      if (MD5 != other.MD5) return false
      return true
  }

  /**
   * Folds the same eight properties that equals checks, using multiplier 31 and counting a null as
   * 0.
   */
  override fun hashCode(): Int {
    var result = audioUrl?.hashCode() ?: 0
    result = 31 * result + (audioName?.hashCode() ?: 0)
    result = 31 * result + (duration?.hashCode() ?: 0)
    result = 31 * result + (audioToTextData?.hashCode() ?: 0)
      result = 31 * result + (ID?.hashCode() ?: 0)
      result = 31 * result + (audioFrom?.hashCode() ?: 0)
      result = 31 * result + (toneID?.hashCode() ?: 0)
      result = 31 * result + (MD5?.hashCode() ?: 0)
      return result
  }
}
