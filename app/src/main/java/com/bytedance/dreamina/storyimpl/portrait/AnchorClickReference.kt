/*
 * Function object that forwards every anchor action it is invoked with to the report delegate's
 * reportAnchorAction.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorAction
import com.bytedance.dreamina.storyimpl.portrait.delegate.FeedReportDelegate

internal class AnchorClickReference(
    private val receiver: FeedReportDelegate
) : (StoryFeedAnchorAction) -> Unit {
    override fun invoke(action: StoryFeedAnchorAction) {
        receiver.reportAnchorAction(action)
    }
}
