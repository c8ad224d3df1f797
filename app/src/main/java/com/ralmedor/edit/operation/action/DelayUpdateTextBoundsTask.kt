/*
 * Copies a segment's sticker bounding box from the session into the operation's data provider as
 * an ItemBox, logging the size it read.
 */
package com.ralmedor.edit.operation.action

import com.ralmedor.edit.operation.view.ItemBox
import com.mimenix.container.session.ext.getStickerBoundingBoxSize
import com.mimenix.log.BLog

class DelayUpdateTextBoundsTask(
    private val segmentId: String?,
    private val operation: StickerPreviewOperation
) {
    fun invokeSuspend() {
        // A null id returns before the session is queried, so nothing is logged or cached.
        segmentId ?: return

        val textBoundUpdateObserver = operation.session.getStickerBoundingBoxSize(segmentId)

        BLog.d(
            "StickerPreviewOperation",
            "id: $segmentId, textBoundUpdateObserver:$textBoundUpdateObserver"
        )

        // Only an actually laid-out box (non-zero size) is pushed to the provider
        if (textBoundUpdateObserver.height > 0 && textBoundUpdateObserver.width > 0) {
            operation.dataProvider.cacheBox(segmentId, ItemBox(textBoundUpdateObserver))
        }
    }
}
