package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Finishes a seek at the position that was tapped on the progress bar.
class ProgressBarSeekFinishedCallback(
    private val onEvent: (HomepageBasicVideoPlayerIntent) -> Unit,
    private val duration: Long,
    private val intState: MutableState<Int>
) : (Offset) -> Unit {

    /**
     * Only the x coordinate counts. It is scaled against the current intState value and the
     * duration, then sent as SeekFinished.
     */
    override fun invoke(point: Offset) {
        onEvent(
            HomepageBasicVideoPlayerIntent.SeekFinished(
                scaleToDuration(point.x, getIntState(intState), duration)
            )
        )
    }
}
