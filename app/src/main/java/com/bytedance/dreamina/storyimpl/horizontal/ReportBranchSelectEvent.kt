/*
 * Forwards a branch pick, along with the candidate feeds from the given selection state, to the
 * branch select event reporter.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.report.BranchSelectEventReporter

internal suspend fun reportBranchSelectEvent(
    fromStory: StoryFeed,
    toStory: StoryFeed,
    branchSelectionState: StoryBranchSelectionState
) {
    BranchSelectEventReporter.report(fromStory, toStory, branchSelectionState.candidateFeeds)
}
