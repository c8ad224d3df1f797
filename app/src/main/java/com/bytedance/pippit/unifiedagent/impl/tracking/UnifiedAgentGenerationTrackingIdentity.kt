/*
 * Derives generation tracking values from an artifact and an optional page config: the reported
 * generate mode, the id that identifies the generation, and the label a mode maps to. The id
 * lookup tries the artifact's report params first, then the config's report params, and finally
 * the artifact's run id.
 */
package com.bytedance.pippit.unifiedagent.impl.tracking

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

object UnifiedAgentGenerationTrackingIdentity {

    /**
     * A missing key or any value outside the four accepted modes gives null, so "text_gen" yields
     * null.
     */
    fun resolveGenerateMode(artifact: UnifiedAgentWithMetaArtifact): String? =
        artifact.reportParams["generate_mode"]
            ?.takeIf { it in setOf("agent", "video_gen", "image_gen", "audio_gen") }

    fun resolveGenerateId(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
    ): String? {
        artifact.reportParams["generate_id"]
            ?.takeIf { it.isNotBlank() }
            ?.let { return it }

        // A blank config id is treated like a missing one and falls through to the run id
        // fallback.
        val configGenerateId = config
            ?.reportParams
            ?.get("generate_id")
            ?.takeIf { config != null && it.isNotBlank() }
        if (configGenerateId != null) return configGenerateId

        // Falls back to the run id, except for thread files or artifacts without content.
        return artifact.runId
            .takeIf { artifact.source != "ThreadFile" && artifact.artifactPart.artifact != null && it.isNotBlank() }
    }

    /**
     * Any of the four modes becomes "integrated_agent", and null or any other value returns
     * fallback, so mapGenerateMode(null, "x") gives "x".
     */
    fun mapGenerateMode(generateMode: String?, fallback: String): String =
        when (generateMode) {
            "agent", "audio_gen", "video_gen", "image_gen" -> "integrated_agent"
            else -> fallback
        }
}
