/*
 * Serializable Gson model carrying optional ElevenLabs voice settings: model name, stability and
 * similarity boost.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoiceInfo(
  @SerializedName("eleven_labs_model")
  val elevenLabsModel: String? = null, // ElevenLabs声色模型名称
  @SerializedName("eleven_labs_stability")
  val elevenLabsStability: Double? = null, // ElevenLabs声色的音频稳定性
  @SerializedName("eleven_labs_similarity_boost")
  val elevenLabsSimilarityBoost: Double? = null, // ElevenLabs声色相似度
) : Serializable {
  /**
   * Returns only the class name, so logs never show these settings.
   */
  override fun toString(): String = javaClass.name
}
