/*
 * Holds the video segment UI state and updates it from intents. Each handled intent sets one field
 * through copy and leaves the rest as they were.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel

// 视频视图模型
class VideoViewModel : BaseMviViewModel<VideoSegmentState, VideoSegmentIntent, VideoSegmentEvent>() {
    /**
     * Starts unselected, with no session or segment and a shot index of -1.
     */
    override fun createInitialState(): VideoSegmentState {
        return VideoSegmentState()
    }

    override fun handleIntent(uiIntent: VideoSegmentIntent) {
        // None of these branches touches isSelected, so it keeps its default here.
        when (uiIntent) {
            is VideoSegmentIntent.UpdateSession -> setState { copy(session = uiIntent.session) }
            is VideoSegmentIntent.UpdateSegment -> setState { copy(segment = uiIntent.segment) }
            is VideoSegmentIntent.UpdateCurrentShotIndex -> setState { copy(curShotIndex = uiIntent.index) }
        }
    }
}
