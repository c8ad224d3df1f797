@file:JvmName("UnifiedAgentFileArtifactRepositoryKt")

package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * Returns the first non-blank artifact id found on the item's agent asset, or an empty string.
 */
fun UnifiedAgentAssetItem.resolveArtifactId(): String {
    // Precedence: assetOption.artifactID, then extra "artifactId", then extra "artifact_id".
    val agentAsset = rawFile?.raw?.agentAsset
    return listOfNotNull(
        agentAsset?.assetOption?.artifactID,
        agentAsset?.extra?.get("artifactId"),
        agentAsset?.extra?.get("artifact_id")
    ).firstOrNull { it.isNotBlank() }.orEmpty()
}
