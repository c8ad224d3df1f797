/*
 * Builds a preview artifact from an image or video asset, taking the run and message ids from the
 * item and adding project-scope report data when the config has a canvas project.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

/** Converts an asset item into an Agent preview artifact; returns null for unsupported item types. */
fun UnifiedAgentAssetItem.toArtifact(config: UnifiedAgentPageConfig?): UnifiedAgentWithMetaArtifact? {
    val agentAssetResource = rawFile?.raw?.agentAsset
    // Unsupported item types, or a null converted part, make the function return null.
    val part = when (itemType) {
        UnifiedAgentAssetItemType.IMAGE -> toImagePart(agentAssetResource)
        UnifiedAgentAssetItemType.VIDEO -> toVideoPart(agentAssetResource)
        else -> null
    } ?: return null
    // threadId uses a non-blank config threadId unless a canvas project is set.
    return UnifiedAgentWithMetaArtifact(
        artifactPart = part,
        threadId = if (config?.canvasProject != null) sourceThreadId else config?.threadId.orEmpty().ifBlank { sourceThreadId },
        runId = sourceRunId,
        runNumber = sourceRunNumber,
        messageId = sourceMessageId,
        source = "ThreadFile",
        reportParams = reportParams + if (config?.canvasProject != null) {
            // Keys in this map override any same-named keys in reportParams.
            buildMap {
                put("asset_scope", "project")
                if (fileId.isNotBlank()) put("file_id", fileId)
            }
        } else emptyMap(),
    )
}
