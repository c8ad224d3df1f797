/*
 * Sends show and click tracking for interactive endings to one shared tracking session, after
 * finding the feed that owns the ending in the story state. reset clears that session, and an
 * ending whose owner feed is absent is not tracked.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.shortdrama.report.RewindComponentTrackingSession

class InteractiveEndingTrackingCoordinator {
    private val trackingSession = RewindComponentTrackingSession()

    fun reset() {
        trackingSession.reset()
    }

    fun trackEnding(
        storyState: StoryHorizontalState,
        ending: StoryContinueWriteComponent.InteractiveEnding
    ) {
        findFeedForEnding(storyState, ending)?.let(trackingSession::trackShow)
    }

    fun trackEndingAction(
        storyState: StoryHorizontalState,
        ending: StoryContinueWriteComponent.InteractiveEnding,
        actionTitle: String
    ) {
        // A click also records the inspiration the ending leads to and the title of the tapped
        // action.
        findFeedForEnding(storyState, ending)?.let { feed ->
            trackingSession.trackClick(
                feed,
                ending.targetInspirationId,
                actionTitle
            )
        }
    }

    private fun findFeedForEnding(
        state: StoryHorizontalState,
        ending: StoryContinueWriteComponent.InteractiveEnding
    ): StoryFeed? {
        // Matches on ownerInspirationId, takes the first feed when several match, and returns null
        // when none does.
        return state.remixDataList.firstOrNull { it.inspirationId == ending.ownerInspirationId }
    }
}
