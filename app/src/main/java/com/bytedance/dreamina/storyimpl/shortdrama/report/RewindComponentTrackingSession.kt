/*
 * Sends script-component analytics for the rewind component of a story feed. showFeed reports a
 * show only once per feed until clearFeed runs, while reportClick reports every click. Both build
 * their reporter in buildReporter and pass it to the injected emitter.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.getStoryOutlineId

/**
 * A caller can pass its own emitter to collect reporters instead of calling report(); the tab name
 * is read again for each reporter built.
 */
class RewindComponentTrackingSession(
    private val emitter: (ShortDramaScriptComponentReporter) -> Unit = { it.report() },
    private val tabNameProvider: () -> String = ShortDramaTrackingHelper::getCurrentTabKey,
) {
    private var feedId: String? = null

    fun clearFeed() {
        feedId = null
    }

    // runCatching swallows any exception from the emitter, so a failed report never reaches the
    // caller.
    private fun emit(reporter: ShortDramaScriptComponentReporter) {
        runCatching {
            emitter(reporter)
        }
    }

    fun showFeed(ownerFeed: StoryFeed) {
        // For example, showing feed A twice emits one show, but A, B, A emits three, since only
        // the latest id is remembered.
        if (feedId == ownerFeed.inspirationId) {
            return
        }

        feedId = ownerFeed.inspirationId
        emit(buildReporter(action = "show", feed = ownerFeed))
    }

    fun reportClick(
        ownerFeed: StoryFeed,
        targetId: String,
        actionTitle: String,
    ) {
        // Clicks are never deduplicated and always carry rank "1", which matches componentNumber
        // 1.
        emit(
            buildReporter(
                action = "click",
                feed = ownerFeed,
                targetId = targetId,
                actionTitle = actionTitle,
                rank = "1",
            )
        )
    }

    // The forms the ending coordinator calls.
    fun reset() = clearFeed()

    fun trackShow(ownerFeed: StoryFeed) = showFeed(ownerFeed)

    fun trackClick(ownerFeed: StoryFeed, targetId: String, actionTitle: String) =
        reportClick(ownerFeed, targetId, actionTitle)

    // contentGenre is "1" only when inspiration is present and isInteractDrama is true. A null
    // inspiration gives "0" and an empty dramaScriptId.
    private fun buildReporter(
        action: String,
        feed: StoryFeed,
        targetId: String? = null,
        actionTitle: String? = null,
        rank: String? = null,
    ): ShortDramaScriptComponentReporter {
        return ShortDramaScriptComponentReporter(
            action = action,
            componentType = REWIND_COMPONENT_ID,
            componentId = targetId,
            componentContent = actionTitle,
            rank = rank,
            componentNumber = 1,
            templateId = feed.inspirationId,
            componentShape = "text",
            dramaScriptId = feed.inspiration?.getStoryOutlineId().orEmpty(),
            tabName = tabNameProvider(),
            contentGenre = if (feed.inspiration?.isInteractDrama == true) "1" else "0",
        )
    }

    private companion object {
        const val REWIND_COMPONENT_ID = "rewind_component"
    }
}
