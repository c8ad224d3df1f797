/*
 * Builds a percent callback that posts task progress only when reportProgress is true.
 */
package com.bytedance.ralmedor

import com.mimenix.ugc.PreviewSaveTaskStatusManager

internal fun PreviewEditedExportRequest.artifactProgress(
    reportProgress: Boolean,
    taskId: String,
) = { percent: Int ->
    if (reportProgress) {
        // Capped at 98, leaving 99 for the album-save step.
        PreviewSaveTaskStatusManager.updateProgress(taskId, percent.coerceAtMost(98))
    }
}
