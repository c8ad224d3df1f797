/*
 * Snapshot of one speech recognition session, holding its phase, prior and recognized text, an
 * optional error and trace id, and audio power.
 */
package com.bytedance.pippit.inputbox.speech

data class SpeechAsrState(
  val phase: SpeechAsrPhase = SpeechAsrPhase.IDLE,
  val baselineText: String = "",
  val sessionText: String = "",
  val errorCode: SpeechAsrErrorCode? = null,
  val traceId: String? = null,
  val averagePower: Float = 0f
) {
  /**
   * Only IDLE and FAILED count as inactive.
   */
  val isActive: Boolean
    get() = when (phase) {
      SpeechAsrPhase.REQUESTING_PERMISSION,
      SpeechAsrPhase.FETCHING_CONFIG,
      SpeechAsrPhase.CONNECTING,
      SpeechAsrPhase.RECORDING,
      SpeechAsrPhase.FINISHING -> true
      SpeechAsrPhase.IDLE,
      SpeechAsrPhase.FAILED -> false
    }
}
