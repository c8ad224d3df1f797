/*
 * Handles a cancelled gesture by clearing the offset, drag and dragging states. An expanded panel
 * just collapses without settling. Otherwise onSettle receives the current offset and 0f before
 * everything is zeroed.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

class HalfScreenAlbumContentCancelLambda(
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
        // This must run before the reset below, or onSettle would always see an offset of 0.
        onSettle(offset.value, 0f)
        offset.value = 0f
        drag.value = 0f
        dragging.value = false
    }
}
