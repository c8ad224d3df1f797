package com.mimenix.gallery.preview.compose.data

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Called when frames for one item arrive.
 * Converts them to Compose [androidx.compose.ui.graphics.ImageBitmap]s, stores them on the item state, and emits a UI effect.
 */
internal class FrameLoadCallback(
    private val scope: CoroutineScope,
    private val repository: PreviewRepository,
    private val index: Int,
    private val state: PreviewItemState,
) : (Map<Long, Bitmap>) -> Unit {
    override fun invoke(frames: Map<Long, Bitmap>) {
        // Sorting by key makes list order ascending by key, independent of the map's iteration
        // order.
        val bitmaps = frames.entries
            .sortedBy { it.key }
            .map { it.value.asImageBitmap() }
        // The item state is updated and the effect emitted on the main dispatcher.
        scope.launch(Dispatchers.Main.immediate) {
            // Copies the state captured at construction, so this replaces whatever is currently
            // stored at index.
            repository.itemStates[index] = state.copy(frames = bitmaps)
            repository.effectFlow.emit(PreviewRepository.Effect.Frames(index, bitmaps))
        }
    }
}
