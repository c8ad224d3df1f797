/*
 * Intents that supply the sticker segment with its session, its segment and the current shot.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.ui.mvi.MviUiIntent

sealed class StickerSegmentIntent : MviUiIntent {

    data class UpdateSession(
        val session: ISession,
    ) : StickerSegmentIntent()

    /**
     * The segment may be null.
     */
    data class UpdateSegment(
        val segment: Segment?,
    ) : StickerSegmentIntent()

    /**
     * Identifies the shot by both its position and its id.
     */
    data class UpdateCurrentShotIndex(
        val index: Int,
        val shotId: String,
    ) : StickerSegmentIntent()
}
