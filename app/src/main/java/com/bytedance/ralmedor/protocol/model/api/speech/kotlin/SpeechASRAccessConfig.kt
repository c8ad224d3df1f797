/*
 * Holds what a client needs to open a streaming speech recognition session: the socket address, a
 * token with its type and expiry time, the audio format, chunk size and send interval, and limits
 * on duration and text length. Gson maps each property from the snake_case JSON key in its
 * annotation. Every property is nullable and defaults to null, so keys missing from the JSON stay
 * null.
 */
package com.bytedance.ralmedor.protocol.model.api.speech.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing here checks values, such as whether the token has expired or whether sizes are positive.
 */
data class SpeechASRAccessConfig(
  @SerializedName("ws_url") val wsURL: String? = null,
  @SerializedName("token") val token: String? = null,
  @SerializedName("appkey") val appKey: String? = null,
  @SerializedName("namespace") val namespace: String? = null,
  @SerializedName("expires_at_ms") val expiresAtMs: Long? = null,
  @SerializedName("token_type") val tokenType: String? = null,
  @SerializedName("audio_format") val audioFormat: SpeechASRAudioFormat? = null,
  @SerializedName("chunk_size") val chunkSize: Int? = null,
  @SerializedName("send_interval_ms") val sendIntervalMs: Int? = null,
  @SerializedName("max_duration_ms") val maxDurationMs: Int? = null,
  @SerializedName("max_text_length") val maxTextLength: Int? = null,
  @SerializedName("trace_id") val traceID: String? = null,
  @SerializedName("extra") val extra: Map<String, String>? = null,
) : Serializable {
  // Only the class name, so field values such as the token are not printed.
  override fun toString(): String = javaClass.name
}
