/*
 * Logs a selection change, then passes the draft, segment and microsecond timestamp to the
 * operation's frame update and returns that call's Boolean result.
 */
package com.ralmedor.edit.operation.action

import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.Segment

class HandleStickerChangeSegmentTask(
    private val operation: StickerPreviewOperation,
    private val draft: Draft,
    private val segment: Segment,
    private val timestampUs: Long
) {
    fun invokeSuspend(): Boolean {
        BLog.d("StickerPreviewOperation", "segmentObserver: onSelectedChange")
        return operation.updateFrameOnTimestampChanged(draft, segment, timestampUs)
    }
}
