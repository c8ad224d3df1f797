/*
 * Submits a story outline through the background helper and reacts to the ShortDramaSubmitResult
 * it returns. On success it opens the schema and reports the open's elapsed time and outcome. A
 * failed open shows a fixed toast and returns early. A successful open closes any outline detail
 * sheet found by tag, then finishes the activity. Failed shows the server message,
 * MobileBindRequired does nothing, and outlineLoginPending is reset on every exit.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Context
import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.storyimpl.shortdrama.widget.StoryOutlineDetailSheet
import com.mimenix.core.ext.openSchema
import com.mimenix.util.showToast

internal suspend fun ShortDramaCreationFragment.submitOutlineCreationAttempt(
    context: Context,
    outline: ShortDramaStoryOutline,
    attempt: ShortDramaSubmitAttempt,
) {
    try {
        when (val result = submitOutlineOnBackground(outline, attempt)) {
            is ShortDramaSubmitResult.Success -> {
                val schemaOpenStartRealtime = SystemClock.elapsedRealtime()
                // opened is also passed to the report as text through boolToText.
                val opened = context.openSchema(result.schema)
                ShortDramaTechReportHelper.reportDialogFlowOpen(
                    schema = result.schema,
                    monitor = result.monitor,
                    costMs = SystemClock.elapsedRealtime() - schemaOpenStartRealtime,
                    openSuccess = ShortDramaTechReportHelper.boolToText(opened),
                )
                if (!opened) {
                    showToast(2130906149)
                    // Returning from inside try still runs the finally block, so the flag is
                    // cleared on this path too.
                    return
                }
                (childFragmentManager.findFragmentByTag("StoryOutlineDetailSheet") as? StoryOutlineDetailSheet)
                    ?.dismissAllowingStateLoss()
                activity?.finish()
            }

            is ShortDramaSubmitResult.Failed -> {
                showToast(result.message)
            }

            is ShortDramaSubmitResult.MobileBindRequired -> Unit
        }
    } finally {
        outlineLoginPending = false
    }
}
