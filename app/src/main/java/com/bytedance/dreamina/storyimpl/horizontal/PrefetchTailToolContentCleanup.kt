/*
 * Removes a feed's tail prefetch entry only if it is still this exact job.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import kotlinx.coroutines.Job

internal fun prefetchTailToolContentCleanup(
    vm: StoryHorizontalViewModel,
    feedId: String,
    job: Job,
) {
    if (vm.tailPrefetchJobs[feedId] === job) {
        vm.tailPrefetchJobs.remove(feedId)
    }
}
