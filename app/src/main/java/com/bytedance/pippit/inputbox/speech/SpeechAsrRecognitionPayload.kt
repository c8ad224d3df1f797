/*
 * Gson model for a recognition payload: a results list, plus a private event_type value.
 */
package com.bytedance.pippit.inputbox.speech

import com.google.gson.annotations.SerializedName

data class SpeechAsrRecognitionPayload(
  @SerializedName("results")
  val results: List<SpeechAsrRecognitionResult> = emptyList(),
  @SerializedName("event_type")
  private val eventType: String? = null,
)
