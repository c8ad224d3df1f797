/*
 * Passes each drag delta and fling flag to the State's current callback and returns that
 * callback's Float result.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.State

internal class PanelChromeDragHandler(
    private val dragCallback: State<(deltaY: Float, deltaFling: Boolean) -> Float>,
) : (Float, Boolean) -> Float {

    override fun invoke(deltaY: Float, deltaFling: Boolean): Float =
        dragCallback.value(deltaY, deltaFling)
}
