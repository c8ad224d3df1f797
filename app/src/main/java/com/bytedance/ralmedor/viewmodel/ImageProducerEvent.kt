package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.MviUiEvent

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class ImageProducerEvent : MviUiEvent {
    data class ReportEvent(
        val event: ImageReportEventType,
        val params: Map<String, String> = emptyMap(),
    ) : ImageProducerEvent() {
        /** The event's type under the name the reporters read. */
        val type: ImageReportEventType
            get() = event
    }
}
