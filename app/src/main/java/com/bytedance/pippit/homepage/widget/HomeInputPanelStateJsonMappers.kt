/*
 * Converts attachments into org.json objects for the input panel state. Character entries and
 * general attachments use different shapes. Because JSONObject.put with a null value removes the
 * key, null fields are left out of the output. Both preference converters always return null.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import org.json.JSONObject

fun Attachment.toCharacterJson(): JSONObject {
    return JSONObject().apply {
        // Strips only a leading "character_", so "character_42" becomes "42" and ids without the
        // prefix stay as they are.
        put("id", id.removePrefix("character_"))
        put("name", fileName.orEmpty())
        put("avatarUrl", coverUrl)
        // isPublic is always written as false.
        put("isPublic", false)
    }
}

fun Attachment.toAttachmentJson(): JSONObject {
    // Example: if coverUrl is blank, the remote source has no cover and its url is u, then
    // coverUrl becomes u. If every candidate is null or blank, it becomes an empty string.
    val source = remoteSource
    // Cover falls back to the remote cover, the remote URL, then the local path.
    val coverUrl = coverUrl?.takeIf { it.isNotBlank() }
        ?: source?.coverUrl?.takeIf { it.isNotBlank() }
        ?: source?.url?.takeIf { it.isNotBlank() }
        ?: localPath?.takeIf { it.isNotBlank() }
        .orEmpty()
    return JSONObject().apply {
        put("id", id)
        put("type", type)
        put(
            "status",
            when (state) {
                // Each state maps to a fixed status string, and loading is reported as
                // "uploading".
                AttachmentState.LOADING -> "uploading"
                AttachmentState.SUCCESS -> "success"
                AttachmentState.FAILED -> "failed"
                AttachmentState.VALIDATION_FAILED -> "validation_failed"
                AttachmentState.UPLOAD_FAILED -> "upload_failed"
            }
        )
        put("progress", uploadProgress)
        put("assetId", assetId)
        put("pippitAssetId", pippitAssetId)
        // Prefers a non-blank remote url, otherwise uses the resolved cover from above.
        put("url", source?.url?.takeIf { it.isNotBlank() } ?: coverUrl)
        put("coverUrl", coverUrl)
        put("localPath", localPath)
        // this@ reads the attachment's own coverUrl, which the local val shadows. The thumbnail
        // never falls back to the remote source, only to localPath.
        put("thumbnailPath", this@toAttachmentJson.coverUrl?.takeIf { it.isNotBlank() } ?: localPath)
        put("md5", md5)
        put("fileName", fileName)
        put("fileSize", fileSize)
        put("width", width)
        put("height", height)
        put("durationMs", durationMs)
        vodInfo?.let { vodInfo ->
            put(
                "vodInfo",
                JSONObject().apply {
                    // Each vodInfo entry is copied key by key into a nested object.
                    vodInfo.forEach { (key, value) -> put(key, value) }
                }
            )
        }
        source?.let { remoteSource ->
            put(
                "remoteSource",
                JSONObject().apply {
                    put("assetSourceType", remoteSource.sourceType?.value)
                    put("imageUri", remoteSource.imageUri)
                    put("vid", remoteSource.vid)
                    put("url", remoteSource.url)
                    put("coverUrl", remoteSource.coverUrl)
                }
            )
        }
        // The error object is added only when there is a code or a non-blank message.
        if (errorCode != null || !errorMessage.isNullOrBlank()) {
            put(
                "error",
                JSONObject().apply {
                    put("code", errorCode)
                    put("message", errorMessage)
                }
            )
        }
    }
}

/**
 * Always returns null, whatever the config holds.
 */
fun VideoPreferenceConfig.toPreferenceJson(): JSONObject? {
    return null
}

/**
 * Always returns null.
 */
fun VideoPreferenceConfig.toPreferenceString(): String? {
    return null
}
