/*
 * Collects Lynx events from a flow and pauses the delegate's playback once for each event, tagging
 * the pause with a reason string.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.utils.lynx.LynxEventData
import kotlinx.coroutines.flow.FlowCollector

class GoToProfileCollector(private val delegate: VideoDelegate) : FlowCollector<LynxEventData> {
    override suspend fun emit(value: LynxEventData) {
        handleLynxEvent(value)
    }

    /**
     * The event payload is ignored, so every event triggers the same pause.
     */
    fun handleLynxEvent(data: LynxEventData) {
        delegate.pausePlay("onGoToProfileInComment")
    }
}
