/*
 * Checks a draft-preview trim selection against the session's current producer image and finds the
 * matching artifact in the session's view model. It then records a trim_video tracking event and
 * passes the trim range to the input box fragment. Each failed precondition returns success false
 * with no message; otherwise the fragment's success and message are passed through.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDestination
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDispatcher
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSessionRuntimeStore

// Applies a trim selection made in the draft preview to the matching artifact of the session.
internal suspend fun backfillDraftPreviewTrim(
    session: UnifiedAgentInputSessionRuntimeStore.Session,
    fragment: UnifiedAgentInputBoxFragment,
    selection: ProducerTrimVideoDestination.Selection
): ProducerTrimVideoDispatcher.Result {
    val info = session.resolveProducerImage() as? AgentImageInfo
        ?: return ProducerTrimVideoDispatcher.Result(false)
    // A hidden session, or a selection whose item id or run id differs from the producer image, is
    // treated as stale and dropped.
    if (!session.isVisible || info.id != selection.item.id || info.runId != selection.item.runId) {
        return ProducerTrimVideoDispatcher.Result(false)
    }
    val viewModel = session.viewModel ?: return ProducerTrimVideoDispatcher.Result(false)
    // Artifacts are matched on both run id and material id, and the first match is used.
    val artifact = viewModel.getArtifacts().firstOrNull {
        it.runId == info.runId && it.artifactPart.resolveMaterialId() == info.id
    } ?: return ProducerTrimVideoDispatcher.Result(false)
    // Tracking needs the page config parsed from the session's JSON, so if that JSON fails to
    // parse, no trim is applied.
    val trackConfig = UnifiedAgentPageConfig.fromJson(session.configJson)
        ?: return ProducerTrimVideoDispatcher.Result(false)
    UnifiedAgentArtifactTrackHelper.trackArtifactAction(trackConfig, "trim_video", artifact)
    val result = fragment.applyTrimVideoSelection(
        artifact,
        UnifiedAgentArtifactInputBridge.TrimVideoSelection(
            assetId = selection.assetId,
            assetName = selection.assetName,
            startTimeUs = selection.startTimeUs,
            endTimeUs = selection.endTimeUs,
            sourceModelKey = selection.sourceModelKey
        )
    )
    return ProducerTrimVideoDispatcher.Result(
        success = result.success,
        message = result.message
    )
}
