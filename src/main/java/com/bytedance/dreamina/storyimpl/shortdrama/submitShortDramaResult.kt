/*
 * Hands a short drama submission to the fragment's submit coordinator, pairing the fragment's own
 * entry source with the attempt's report context.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

internal suspend fun ShortDramaCreationEditFragment.submitShortDramaResult(
    payload: ShortDramaSubmitPayload,
    attempt: ShortDramaSubmitAttempt,
): ShortDramaSubmitResult {
    return submitCoordinator.submitPayload(
        payload = payload,
        enterFrom = reportContext.enterFrom,
        reportContext = attempt.reportContext,
        attempt = attempt,
    )
}
