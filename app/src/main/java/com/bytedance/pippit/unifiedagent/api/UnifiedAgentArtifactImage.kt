/*
 * Describes one image result; only assetId may be null, and sceneUrls maps string keys to URLs.
 */
package com.bytedance.pippit.unifiedagent.api

data class UnifiedAgentArtifactImage(
    val uri: String,
    val url: String,
    val width: Int,
    val height: Int,
    val format: String,
    val sceneUrls: Map<String, String>,
    val mimeFormat: String,
    val pictureId: String,
    val assetId: String?,
)
