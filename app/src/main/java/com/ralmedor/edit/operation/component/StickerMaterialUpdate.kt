/*
 * Applies a sticker change in a coroutine on the activity's lifecycle scope. When
 * handleStickerChange reports that it handled the change, the sticker view model gets an
 * UpdateSegment intent for the segment. Otherwise the operation's frame is refreshed with
 * delayUpdate on the main dispatcher.
 */
package com.ralmedor.edit.operation.component

import com.ralmedor.edit.operation.action.StickerPreviewOperation
import com.ralmedor.edit.operation.viewmodel.StickerSegmentIntent
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.Segment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the launched Job, so callers may cancel or join it.
 */
fun IOperationComponent.updateStickerMaterial(
    draft: Draft?,
    segment: Segment?,
    stickerPreviewOperation: StickerPreviewOperation,
    minDuration: Long
) = stickerPreviewOperation.activity.lifecycleScope.launch {
    // A null draft or segment ends the coroutine with no update.
    if (draft == null) return@launch
    if (segment == null) return@launch
    val handle =
        stickerPreviewOperation.handleStickerChange(draft, segment, minDuration)
    if (handle) {
        stickerViewModel.sendIntent(
            StickerSegmentIntent.UpdateSegment(segment)
        )
    } else {
        withContext(Dispatchers.Main) {
            // Refreshes the sticker operation's frame instead, using its default arguments
            stickerPreviewOperation.delayUpdate()
        }
    }
}
