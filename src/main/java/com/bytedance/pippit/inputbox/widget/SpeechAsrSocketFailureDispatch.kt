/*
 * Reports a socket failure as a WEB_SOCKET_FAILED session failure and ignores failures whose
 * request is no longer pending.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.speech.SpeechAsrErrorCode

internal suspend fun dispatchSpeechAsrSocketFailure(
    model: InputBoxViewModel,
    requestId: Int,
    error: Throwable
) {
    if (model.isPendingRequest(requestId)) {
        model.handleSessionFailure(SpeechAsrErrorCode.WEB_SOCKET_FAILED, error)
    }
}
