/*
 * Runs submitCoordinator.submitOutline on Dispatchers.IO, passing the outline, the attempt, the
 * attempt's reportContext and enterFrom from the init params.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShortDramaCreationFragment.submitOutlineOnBackground(
    outline: ShortDramaStoryOutline,
    attempt: ShortDramaSubmitAttempt,
): ShortDramaSubmitResult {
    // withContext suspends the caller until the blocking submit finishes.
    return withContext(Dispatchers.IO) {
        submitCoordinator.submitOutline(
            outline = outline,
            enterFrom = getInitParams().enterFrom,
            reportContext = attempt.reportContext,
            attempt = attempt,
        )
    }
}
