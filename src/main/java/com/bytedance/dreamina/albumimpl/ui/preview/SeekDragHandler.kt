/*
 * Handles an absolute pointer position on the seek bar rather than a delta, storing the position's
 * share of the bar as pending drag progress and reporting it to the view model.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewIntent
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel

internal class SeekDragHandler(
    private val scope: PointerInputScope,
    private val model: MediaPreviewViewModel,
    private var state: MutableState<Float?>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onDrag(offset)
    }

    // Maps the pointer position to a 0..1 progress across the bar's width.
    private fun onDrag(offset: Offset) {
        val width = scope.size.width.toFloat()
        if (width > 0f) {
            // Example: x 150 on a 300 px bar gives 0.5; positions past either edge clamp to 0 or
            // 1.
            val progress = (offset.x / width).coerceIn(0f, 1f)
            setDragProgress(state, progress)
            model.handleIntent(MediaPreviewIntent.UpdateVideoProgress(progress))
        }
    }
}
