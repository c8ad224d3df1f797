/*
 * Cancels each branch and tail prefetch job held by the view model, then empties its fork,
 * tool-bundle and tail-prompt collections.
 */
package com.bytedance.dreamina.storyimpl.horizontal

class CancelJobsAndClear(private val model: StoryHorizontalViewModel) : () -> Unit {
    override fun invoke() {
        model.branchPrefetchJobs.values.forEach { it.cancel() }
        model.tailPrefetchJobs.values.forEach { it.cancel() }
        model.forkCandidates.clear()
        model.branchToolBundles.clear()
        model.tailPromptInfos.clear()
    }
}
