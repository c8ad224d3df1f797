/*
 * Describes one audio result; only assetId may be null, and every other field is required.
 */
package com.bytedance.pippit.unifiedagent.api

data class UnifiedAgentArtifactAudio(
    val assetId: String?,
    val previewUrl: String,
    val downloadUrl: String,
    val durationMs: Long,
    val size: Long,
    val format: String,
    val sampleRate: Int,
    val title: String,
)
