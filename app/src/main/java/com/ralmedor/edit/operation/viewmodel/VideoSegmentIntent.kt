/*
 * Intents that update a video segment's shot index, segment or session; unlike the sticker intent,
 * the shot index comes without a shot id.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.ui.mvi.MviUiIntent

sealed class VideoSegmentIntent : MviUiIntent {
    data class UpdateCurrentShotIndex(val index: Int) : VideoSegmentIntent()

    /**
     * The segment may be null, while UpdateSession needs a non-null session.
     */
    data class UpdateSegment(val segment: Segment?) : VideoSegmentIntent()

    data class UpdateSession(val session: ISession) : VideoSegmentIntent()
}
