/*
 * Gson model for one recognition segment, mapping snake_case JSON keys. confidence and channel_id
 * are parsed but kept private.
 */
package com.bytedance.pippit.inputbox.speech

import com.google.gson.annotations.SerializedName

data class SpeechAsrRecognitionResult(
  @SerializedName("text")
  val text: String = "",
  @SerializedName("start_time")
  val startTime: Double? = null,
  @SerializedName("end_time")
  val endTime: Double? = null,
  @SerializedName("confidence")
  private val confidence: Double? = null,
  @SerializedName("is_interim")
  val isInterim: Boolean? = null,
  @SerializedName("channel_id")
  private val channelId: Int? = null,
  @SerializedName("index")
  val index: Int? = null,
)
