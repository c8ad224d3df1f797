/*
 * Wraps one artifact part and defaults its type to "data"; the artifact and each media payload are
 * optional, and rawPart defaults to an empty JSONObject.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

data class UnifiedAgentArtifactPart(
    val type: String = "data",
    val subType: String,
    val artifact: UnifiedAgentArtifact? = null,
    val pippitAssetId: String? = null,
    val image: UnifiedAgentArtifactImage? = null,
    val video: UnifiedAgentArtifactVideo? = null,
    val audio: UnifiedAgentArtifactAudio? = null,
    val rawPart: JSONObject = JSONObject(),
) {
    /**
     * Returns an empty string when artifact is null.
     */
    val artifactId: String
        get() = artifact?.artifactId.orEmpty()
}
