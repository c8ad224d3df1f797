/*
 * Handles the end of a gesture in the same way as cancel. An expanded panel is collapsed and
 * cleared without settling. Otherwise onSettle gets the offset and 0f, and then offset, drag and
 * dragging are zeroed.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

class HalfScreenAlbumContentReleaseLambda(
    private val expanded: MutableState<Boolean>,
    private val offset: MutableState<Float>,
    private val drag: MutableState<Float>,
    private val dragging: MutableState<Boolean>,
    private val onSettle: (Float, Float) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (expanded.value) {
            offset.value = 0f
            drag.value = 0f
            expanded.value = false
            dragging.value = false
            return
        }
        // This reads the offset before it is zeroed. Moving it after the reset would always pass
        // 0.
        onSettle(offset.value, 0f)
        offset.value = 0f
        drag.value = 0f
        dragging.value = false
    }
}
