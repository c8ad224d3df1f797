/*
 * Turns an agent artifact that carries an image or a video into an input-box Attachment in the
 * SUCCESS state, and returns null when it carries neither. The image branch is checked first.
 * Private helpers choose the image preview URL, the video name and the attachment id. Each helper
 * takes the first usable value from a fixed chain of fallbacks.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

private fun resolveVideoName(video: UnifiedAgentArtifactVideo): String {
    // The chain is previewUrl, then url, then downloadUrl. The result is blank when all three are
    // blank.
    return video.previewUrl.ifBlank { video.url.ifBlank { video.downloadUrl } }
}

private fun resolveImagePreviewUrl(image: UnifiedAgentArtifactImage): String? {
    // This picks the first non-blank scene URL, trying low before medium before high. If none is
    // usable, it returns image.url without checking whether it is blank.
    return image.sceneUrls["previewLow"]?.takeIf(String::isNotBlank)
        ?: image.sceneUrls["previewMedium"]?.takeIf(String::isNotBlank)
        ?: image.sceneUrls["previewHigh"]?.takeIf(String::isNotBlank)
        ?: image.url
}

internal fun UnifiedAgentWithMetaArtifact.toAttachment(): Attachment? {
    val part = artifactPart
    val image = part.image
    val video = part.video
    // This is an empty string when the part has no artifact. A blank value here makes fileName
    // fall back to the picture id or the render-task id.
    val artifactId = part.artifact?.artifactId.orEmpty()

    // A part holding both an image and a video becomes an image attachment.
    return when {
        image != null -> {
            Attachment(
                id = part.resolveAssetName(artifactId = artifactId),
                type = "image",
                coverUrl = resolveImagePreviewUrl(image).orEmpty(),
                sourceType = "asset",
                assetId = image.assetId ?: image.pictureId,
                pippitAssetId = part.pippitAssetId ?: image.assetId,
                fileName = artifactId.ifBlank { image.pictureId },
                width = image.width,
                height = image.height,
                state = AttachmentState.SUCCESS,
            )
        }

        video != null -> {
            val resolvedFileName = resolveVideoName(video)
            // With coverUrl "" and previewUrl "p.jpg", the cover becomes "p.jpg". The resolved
            // name doubles as the cover fallback.
            val resolvedPreviewUrl = video.coverUrl.ifBlank { resolvedFileName }
            // A size or duration of zero or less is passed as null. The remote source gets null
            // instead of blank strings.
            Attachment(
                id = part.resolveAssetName(artifactId = artifactId),
                type = "video",
                coverUrl = resolvedPreviewUrl,
                sourceType = "asset",
                assetId = video.assetId ?: video.renderTaskId,
                pippitAssetId = part.pippitAssetId ?: video.assetId,
                fileName = artifactId.ifBlank { video.renderTaskId.orEmpty() },
                fileSize = video.size.takeIf { it > 0L },
                width = video.width,
                height = video.height,
                durationMs = video.durationMs.takeIf { it > 0L },
                state = AttachmentState.SUCCESS,
                remoteSource = RemoteAssetSource(
                    fileName = resolvedFileName.takeIf(String::isNotBlank),
                    coverUrl = resolvedPreviewUrl.takeIf(String::isNotBlank),
                ),
            )
        }

        else -> null
    }
}

private fun UnifiedAgentArtifactPart.resolveAssetName(
    artifactId: String,
): String {
    // listOfNotNull drops absent ids, and then blank ones are skipped. For example, artifactId ""
    // with pippitAssetId "p1" gives "p1". When nothing is usable, the result is "".
    return listOfNotNull(
        artifactId,
        pippitAssetId,
        image?.assetId,
        image?.pictureId,
        video?.assetId,
        video?.renderTaskId,
    ).firstOrNull { it.isNotBlank() }.orEmpty()
}
