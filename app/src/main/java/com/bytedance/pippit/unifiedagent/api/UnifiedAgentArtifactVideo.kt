/*
 * Immutable record describing one video artifact: ids, size, encoding details and URLs, with the
 * trailing five fields optional.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * The generated equals compares extra by reference, because JSONObject does not override equals.
 */
data class UnifiedAgentArtifactVideo(
    val assetId: String?,
    val uri: String?,
    val width: Int,
    val height: Int,
    val durationMs: Long,
    val format: String,
    val size: Long,
    val bitrate: Long,
    val definition: String,
    val codecType: String,
    val encodedType: String,
    val fileHash: String,
    val md5: String,
    val ratio: String,
    val url: String,
    val previewUrl: String,
    val coverUrl: String,
    val downloadUrl: String,
    val renderTaskId: String? = null,
    val draftKey: String? = null,
    val packageId: String? = null,
    val vid: String? = null,
    val extra: JSONObject? = null,
)
