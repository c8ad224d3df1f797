/*
 * Handles drag moves on the progress bar by scaling the pointer's x position with the int state
 * and the duration, storing the result in the shared long state, then sending it as SeekChanged.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Updates the drag state from the pointer position and reports the new seek position.
class ProgressBarSeekChangedCallback(
    private val duration: Long,
    private val onEvent: (HomepageBasicVideoPlayerIntent) -> Unit,
    private val intState: MutableState<Int>,
    private val longState: MutableLongState
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        setLongState(longState, scaleToDuration(change.position.x, getIntState(intState), duration))
        // The value is read back from the long state, which ProgressBarSeekFinishedFromState later
        // sends as the final seek position.
        onEvent(HomepageBasicVideoPlayerIntent.SeekChanged(getLongState(longState)))
    }
}
