/*
 * Runs click reporting and then opening for one anchor action.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

class StoryFeedAnchorClickCoordinator(
    private val reportClick: (StoryFeedAnchorAction) -> Unit,
    private val openAnchor: (StoryFeedAnchorAction) -> Unit,
) {
    fun handleClick(action: StoryFeedAnchorAction) {
        // Reporting comes first, so reportClick has already run even if openAnchor throws.
        reportClick(action)
        openAnchor(action)
    }
}
