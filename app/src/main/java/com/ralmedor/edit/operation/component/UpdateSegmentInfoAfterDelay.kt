/*
 * Suspends 100 ms, then hands the draft, segment and current playback position to the sticker
 * preview operation's change handler.
 */
package com.ralmedor.edit.operation.component

import com.ralmedor.edit.operation.action.StickerPreviewOperation
import com.mimenix.container.EditBizComponent
import com.mimenix.container.previewer.IPlayController
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.Segment
import kotlinx.coroutines.delay

suspend fun updateSegmentInfoAfterDelay(
    operation: StickerPreviewOperation, draft: Draft,
    segment: Segment,
    it: IOperationComponent
) {
    delay(100)
    // Throws ClassCastException unless the component is an EditBizComponent; without a play
    // controller, the position falls back to 0.
    val position = (it as EditBizComponent).getComponent(IPlayController::class)?.getPosition() ?: 0L
    operation.handleStickerChange(draft, segment, position)
}
