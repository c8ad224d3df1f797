/*
 * Maps attachments to preview items for the input box. Only image and video attachments in the
 * SUCCESS state produce an item. Each tries several URL sources in a fixed order and takes the
 * first usable one. The item is marked local only when that URL is the attachment's own local path
 * and not a web address. Null means there is nothing to preview.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.marketing.isVideoUrl
import com.bytedance.pippit.inputbox.upload.MaterialType

/**
 * Null, blank and video URLs return false, so only a non-video address can serve as a video cover.
 */
fun String?.isPreviewable(): Boolean {
    val url = this?.trim().orEmpty()
    return url.isNotEmpty() && !url.isVideoUrl()
}

fun Attachment.toPreviewItem(): AttachmentPreviewItem? {
    if (state != AttachmentState.SUCCESS) return null
    return when (type) {
        MaterialType.IMAGE.value -> {
            val url = localPath.trimToNull()
                ?: remoteSource?.url.trimToNull()
                ?: coverUrl.trimToNull()
                ?: return null
            AttachmentPreviewItem(
                id = id,
                type = type,
                previewUrl = url,
                coverUrl = coverUrl?.ifBlank { url } ?: url,
                isLocal = isLocalSource(url),
                width = width,
                height = height,
            )
        }

        MaterialType.VIDEO.value -> {
            val url = localPath.trimToNull()
                ?: remoteSource?.playUrl.trimToNull()
                ?: coverUrl?.takeIf { it.isVideoUrl() }.trimToNull()
                ?: remoteSource?.sourceUrl?.takeIf { it.isVideoUrl() }.trimToNull()
                ?: return null
            AttachmentPreviewItem(
                id = id,
                type = type,
                previewUrl = url,
                coverUrl = coverUrl.takeIf(String?::isPreviewable)
                    ?: remoteSource?.sourceUrl.takeIf(String?::isPreviewable)
                    ?: "",
                isLocal = isLocalSource(url),
                width = width,
                height = height,
                durationMs = durationMs,
            )
        }

        else -> null
    }
}

// A source is local when it is the attachment's own local path and not a web address.
private fun Attachment.isLocalSource(url: String): Boolean {
    val local = localPath.trimToNull().orEmpty()
    return local.isNotBlank() &&
        local == url &&
        !url.startsWith("http://", ignoreCase = true) &&
        !url.startsWith("https://", ignoreCase = true)
}
