/*
 * Gathers everything needed to start one recognition session, including the text present
 * beforehand.
 */
package com.bytedance.pippit.inputbox.speech

data class SpeechAsrSessionStartContext(
  val configuration: SpeechAsrConfiguration,
  val baselineText: String,
  val requestContext: SpeechAsrRequestContext,
  val sessionOptions: SpeechAsrSessionOptions,
  val owner: SpeechAsrSessionOwner
)
