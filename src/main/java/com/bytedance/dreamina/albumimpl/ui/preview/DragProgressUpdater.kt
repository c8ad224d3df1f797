/*
 * Turns horizontal drag deltas into a clamped 0..1 progress, stores it as the pending drag value
 * and sends it to the view model as a progress update.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewIntent
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewState
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel

internal class DragProgressUpdater(
    private val scope: PointerInputScope,
    private val model: MediaPreviewViewModel,
    private val dragState: MutableState<Float?>,
    private val mediaState: State<MediaPreviewState>
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        onDrag(change, delta)
    }

    private fun onDrag(change: PointerInputChange, delta: Float) {
        val width = scope.size.width.toFloat()
        // A zero width would divide by zero, so drags are ignored until the area has a size.
        if (width <= 0f) return
        // Continue from the in-progress drag value, or from the current video progress.
        val base = dragState.getDragProgress() ?: mediaState.getMediaPreviewState().videoProgress
        // Example: base 0.5, delta 50 px and width 200 px give 0.75; anything past either end
        // clamps to 0 or 1.
        val progress = (base + delta / width).coerceIn(0f, 1f)
        setDragProgress(dragState, progress)
        model.handleIntent(
            MediaPreviewIntent.UpdateVideoProgress(progress)
        )
    }
}
