/*
 * Moves the submission onto Dispatchers.IO and returns the coordinator's result once the caller
 * resumes on its own dispatcher.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShortDramaCreationFragment.submitDramaCaseOnBackground(
    outline: ShortDramaStoryOutline,
    attempt: ShortDramaSubmitAttempt,
): ShortDramaSubmitResult {
    return withContext(Dispatchers.IO) {
        // enterFrom is read from the fragment's init params, and reportContext comes from the
        // attempt.
        submitCoordinator.submitOutline(
            outline = outline,
            enterFrom = getInitParams().enterFrom,
            reportContext = attempt.reportContext,
            attempt = attempt,
        )
    }
}
