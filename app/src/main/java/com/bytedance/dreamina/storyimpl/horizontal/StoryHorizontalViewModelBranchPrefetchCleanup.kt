package com.bytedance.dreamina.storyimpl.horizontal

import kotlinx.coroutines.Job

/**
 * Called when a prefetch job ends; a newer job stored under the same id stays registered.
 */
internal fun removeFinishedBranchPrefetchJob(
    model: StoryHorizontalViewModel,
    inspirationId: String,
    job: Job
) {
    // Only drop the entry if it still belongs to this job
    if (model.branchPrefetchJobs[inspirationId] === job) {
        model.branchPrefetchJobs
            .remove(inspirationId)
    }
}
