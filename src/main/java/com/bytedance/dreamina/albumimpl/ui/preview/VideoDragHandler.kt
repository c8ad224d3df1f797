/*
 * Turns relative horizontal drag deltas into a video progress fraction. Each delta is divided by
 * the pointer area's width and added to the pending drag value. When no drag is pending, it is
 * added to the preview state's progress instead. The result is stored as pending and sent to the
 * view model as UpdateVideoProgress.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewIntent
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewState
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel

class VideoDragHandler(
    private val scope: PointerInputScope,
    private val model: MediaPreviewViewModel,
    private val state: MutableState<Float?>,
    private val previewState: State<MediaPreviewState>
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        val width = scope.size.width.toFloat()
        // A zero width, as before layout, would divide by zero, so the event is dropped.
        if (width > 0f) {
            val moved = getVideoProgress(state) ?: getPreviewState(previewState).videoProgress
            // With width 400 and progress 0.5, a drag of 100 gives 0.75. With progress 0.1, a drag
            // of -300 clamps to 0.
            val newProgress = (moved + dragAmount / width).coerceIn(0f, 1f)
            setVideoProgress(state, newProgress)
            model.sendIntent(MediaPreviewIntent.UpdateVideoProgress(newProgress))
        }
    }
}
