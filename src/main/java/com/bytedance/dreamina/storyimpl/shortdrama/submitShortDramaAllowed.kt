package com.bytedance.dreamina.storyimpl.shortdrama

/**
 * Runs the commerce authorization check for the payload; a denial opens the paywall.
 */
internal suspend fun ShortDramaCreationEditFragment.submitShortDramaAllowed(
    payload: ShortDramaSubmitPayload,
): Boolean {
    // Denials surface as a paywall event sent to the fragment's view model.
    return authorizeShortDrama(payload, SubmitShortDramaAllowedLambda(this))
}
