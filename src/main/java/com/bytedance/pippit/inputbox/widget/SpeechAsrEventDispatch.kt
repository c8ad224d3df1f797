/*
 * Stale socket events from requests that are no longer pending are dropped, and the requestId
 * travels with the event into the handler.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.speech.SpeechAsrWebSocketEvent

/**
 * 仅转发 ViewModel 仍承认的请求事件。
 */
internal suspend fun dispatchSpeechAsrEvent(
    model: InputBoxViewModel,
    requestId: Int,
    event: SpeechAsrWebSocketEvent
) {
    if (model.isPendingRequest(requestId)) {
        model.handleWebSocketEvent(event, requestId)
    }
}
