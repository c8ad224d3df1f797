/*
 * Holds an immutable snapshot of playback: video size, position and duration in milliseconds,
 * status flags and an optional error message.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

data class UnifiedAgentAudioPlayerState(
  val videoWidth: Int = 0,
  val videoHeight: Int = 0,
  val positionMs: Long = 0L,
  val durationMs: Long = 0L,
  val isLoading: Boolean = false,
  val isPrepared: Boolean = false,
  val isPlaying: Boolean = false,
  val isEnded: Boolean = false,
  val errorMessage: String? = null,
)
