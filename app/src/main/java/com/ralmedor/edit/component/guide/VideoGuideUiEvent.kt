package com.ralmedor.edit.component.guide

import com.mimenix.ui.mvi.MviUiEvent

/** One-off events of the video guide player page, for its activity. */
sealed class VideoGuideUiEvent : MviUiEvent {
    data class SeekToTime(val timeMs: Int) : VideoGuideUiEvent()
    object FinishActivity : VideoGuideUiEvent()
}
