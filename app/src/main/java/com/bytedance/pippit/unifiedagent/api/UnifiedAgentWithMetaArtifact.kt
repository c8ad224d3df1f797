package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Only the artifact and run identity are required; the remaining fields default to empty values.
 */
data class UnifiedAgentWithMetaArtifact(
    val artifactPart: UnifiedAgentArtifactPart,
    val threadId: String,
    val runId: String,
    val runNumber: Int,
    val messageId: String,
    val source: String,
    val reportParams: Map<String, String> = emptyMap(),
    val rawMessage: JSONObject = JSONObject(),
    val sourcePromptText: String = "",
) {
    val artifact: UnifiedAgentArtifactPart
        get() = artifactPart

    val artifactId: String
        get() = artifactPart.artifactId

    /** The artifact's position as its raw part gives it; 0 when the part gives none. */
    val index: Int
        get() = artifactPart.rawPart.optInt("index", 0)
}
