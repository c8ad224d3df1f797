/*
 * Refreshes the cached box for the operation's current segment by reading its sticker bounding box
 * from the session and logging it.
 */
package com.ralmedor.edit.operation.action

import com.ralmedor.edit.operation.view.ItemBox
import com.mimenix.container.session.ext.getStickerBoundingBoxSize
import com.mimenix.log.BLog

class HandleStickerChangeBoundsTask(
    private val operation: StickerPreviewOperation
) {
    fun invokeSuspend() {
        val textBoundUpdateObserver =
            operation.session.getStickerBoundingBoxSize(operation.segmentId)
        BLog.i("StickerPreviewOperation", "textBoundUpdateObserver:$textBoundUpdateObserver")

        // A box with zero or negative width or height is not cached, so the provider gets no
        // update for this segment.
        if (textBoundUpdateObserver.height > 0 && textBoundUpdateObserver.width > 0) {
            operation.dataProvider.cacheBox(
                operation.segmentId,
                ItemBox(textBoundUpdateObserver)
            )
        }
    }
}
