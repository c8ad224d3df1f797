/*
 * Helpers for the unified agent's submit path: they build a logged failure result, produce a
 * comma-joined id string for debugging attached artifacts, and show the mobile-binding dialog.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectMobileBindPresentation
import com.mimenix.log.BLog

/**
 * The failure is logged before it is returned, so a rejection is recorded even if the caller
 * ignores the result.
 */
fun createFailedSubmitResult(message: String): UnifiedAgentSubmitResult.Failed {
    val result = UnifiedAgentSubmitResult.Failed(message)
    BLog.e("UnifiedAgentInputSubmit", "submit failed before message created, reason=$message")
    return result
}

/**
 * Each artifact adds exactly one comma-separated slot, and an artifact without a usable id adds an
 * empty one. For example, ids "a1" and none give "a1,", and an empty list gives "".
 */
fun List<UnifiedAgentWithMetaArtifact>.toReferenceDebugIds(): String {
    return joinToString(separator = ",") { artifact ->
        // First non-blank id among the artifact's candidates.
        listOf(
            artifact.artifactPart.artifactId,
            artifact.artifactPart.image?.pictureId,
            artifact.artifactPart.image?.assetId,
            artifact.artifactPart.video?.assetId,
            artifact.messageId,
            artifact.runId,
        ).firstOrNull { !it.isNullOrBlank() } ?: ""
    }
}

internal fun showMobileBindRequired(
    activity: FragmentActivity?,
    config: UnifiedAgentPageConfig,
) {
    // Builds the request from its default arguments and passes the nullable activity through
    // unchanged.
    CanvasProjectMobileBindPresentation.showMobileBindDialog(
        activity,
        config,
        UnifiedAgentMobileBindRequiredDialogRequest(),
    )
}
