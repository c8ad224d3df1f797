/*
 * Confirms voice input only while recognition is recording: it sets the red-dot state to true,
 * reports a "voice_input_confirm" entrance, then sends FinishSpeechAsr.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase

private class VoiceInputConfirmAction(
    private val phase: SpeechAsrPhase,
    private val redDotState: MutableState<Boolean>,
    private val model: InputBoxViewModel
) : () -> Unit {
    override fun invoke() {
        // The phase is fixed at construction, and a true redDotState.value turns any later invoke
        // into a no-op.
        if (phase == SpeechAsrPhase.RECORDING && !redDotState.value) {
            redDotState.value = true
            InputBoxReportHelper.reportCreationPage(
                traceParamsProvider = model.reportContext().traceParamsProvider(),
                entranceType = "voice_input_confirm"
            )
            model.handleIntent(InputBoxIntent.FinishSpeechAsr)
        }
    }
}
