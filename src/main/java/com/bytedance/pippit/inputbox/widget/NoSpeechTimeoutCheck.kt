package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.speech.SpeechAsrErrorCode
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase
import kotlinx.coroutines.delay

// Fails the session with a no-speech timeout if it is still recording without any recognized text.
private suspend fun checkNoSpeechTimeout(
    timeoutMs: Int,
    model: InputBoxViewModel,
    requestId: Int,
) {
    // A zero or negative timeout makes the check run without waiting.
    delay(timeoutMs.toLong())
    // The request id check stops a timer left over from an earlier session from failing a newer
    // one.
    if (model.isPendingRequest(requestId) &&
        model.state.speechAsr.phase == SpeechAsrPhase.RECORDING &&
        model.state.speechAsr.text.isBlank()
    ) {
        model.handleSessionFailure(
            code = SpeechAsrErrorCode.NO_SPEECH_TIMEOUT,
            message = null,
            showToast = true,
        )
    }
}
