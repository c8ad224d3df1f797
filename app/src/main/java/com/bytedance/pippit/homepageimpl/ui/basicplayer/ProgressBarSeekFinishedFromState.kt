package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.MutableLongState

// Finishes a seek at the position held in the drag state.
class ProgressBarSeekFinishedFromState(
    private val onEvent: (HomepageBasicVideoPlayerIntent) -> Unit,
    private val longState: MutableLongState
) : () -> Unit {

    /**
     * Sends the value last written to longState. It has no pointer position of its own.
     */
    override fun invoke() {
        onEvent(HomepageBasicVideoPlayerIntent.SeekFinished(getLongState(longState)))
    }
}
