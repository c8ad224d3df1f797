/*
 * Submits a remake from RemakePanelDialog: it reports the generate action, then hands the context
 * to submitCoordinator with fixed reporting labels and returns that result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakeSubmitContext
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.submitRemake

internal suspend fun RemakePanelDialog.submitPanelRemakeContext(
    submitContext: RemakeSubmitContext,
): ShortDramaSubmitResult {
    // Runs before the submit, so the event is logged even if the submit later fails or is
    // cancelled.
    reportPanelGenerate()
    return submitCoordinator.submitRemake(
        context = submitContext,
        reportContext = ShortDramaSubmitReportContext(
            buttonName = "remix",
            pageFrom = "remix",
            entranceFrom = "drama_remix_reshoot",
        ),
    )
}
