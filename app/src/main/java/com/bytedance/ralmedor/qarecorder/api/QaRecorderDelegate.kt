/*
 * Operations QaRecorder forwards: reading and setting the recording flag, and initializing.
 */
package com.bytedance.ralmedor.qarecorder.api

import android.content.Context

internal interface QaRecorderDelegate {
  val isRecording: Boolean
  fun setRecording(isRecording: Boolean)
  fun initialize(context: Context) : Unit
}
