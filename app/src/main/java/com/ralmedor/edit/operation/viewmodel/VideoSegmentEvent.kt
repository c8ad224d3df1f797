/*
 * Singleton events signalling that a move, rotate or scale on a video segment has ended.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.MviUiEvent

sealed class VideoSegmentEvent : MviUiEvent {
    object OnMoveEnd : VideoSegmentEvent()

    object OnRotateEnd : VideoSegmentEvent()

    object OnScaleEnd : VideoSegmentEvent()
}
