package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Stores the position where dragging started, then reports the seek start and the new position.
class ProgressBarSeekStartedCallback(
    private val duration: Long,
    private val intent: (HomepageBasicVideoPlayerIntent) -> Unit,
    private val intState: MutableState<Int>,
    private val longState: MutableLongState
) : (Offset) -> Unit {

    override fun invoke(point: Offset) {
        // The scaled start position is stored before any event is sent, so the state already holds
        // it when listeners react.
        setLongState(longState, scaleToDuration(point.x, getIntState(intState), duration))
        intent(HomepageBasicVideoPlayerIntent.SeekStarted)
        // SeekChanged follows SeekStarted and carries the value read back from longState.
        intent(HomepageBasicVideoPlayerIntent.SeekChanged(getLongState(longState)))
    }
}
