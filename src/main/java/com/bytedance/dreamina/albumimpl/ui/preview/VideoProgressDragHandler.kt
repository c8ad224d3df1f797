/*
 * Maps an absolute pointer position to video progress and saves it as the pending drag value. It
 * also sends the value to the view model.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewIntent
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel

class VideoProgressDragHandler(
    private val scope: PointerInputScope,
    private val model: MediaPreviewViewModel,
    private val state: MutableState<Float?>
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        val width = scope.size.width.toFloat()
        // Skips the event while the area is unmeasured, avoiding a divide by zero.
        if (width > 0f) {
            // With width 400, x = 100 gives 0.25, and x = -20 clamps to 0.
            val newProgress = (offset.x / width).coerceIn(0f, 1f)
            setVideoProgress(state, newProgress)
            model.sendIntent(MediaPreviewIntent.UpdateVideoProgress(newProgress))
        }
    }
}
