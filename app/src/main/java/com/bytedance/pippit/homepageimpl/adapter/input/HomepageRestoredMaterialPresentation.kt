/*
 * Turns a stored HomepageMaterial into the values needed to show it again as a restored
 * attachment: a play URL, a display cover, a remote cover, a state and an upload progress.
 * fromMaterial reads the material type and picks URLs per type. Two private string helpers support
 * it: blankToNull folds blank strings into null, and isVideoUrl tells a video address from an
 * image address.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.AttachmentState
import java.util.Locale

data class HomepageRestoredMaterialPresentation(
    val playUrl: String?,
    val coverUrl: String,
    val remoteCoverUrl: String?,
    val state: AttachmentState,
    val uploadProgress: Float
) {
    companion object {
        fun fromMaterial(material: HomepageMaterial): HomepageRestoredMaterialPresentation {
            val isVideo = material.type == MaterialType.VIDEO.value
            val isAudio = material.type == MaterialType.AUDIO.value
            val isFile = material.type == MaterialType.FILE.value
            // uri wins when it is not blank. Only for video does coverUri become the fallback, and
            // only if it looks like a video file. For example, a blank uri and a coverUri of
            // "a.mp4" give a play URL of "a.mp4".
            val directPlayUrl = material.uri.blankToNull()
                ?: material.coverUri?.takeIf { isVideo && it.isVideoUrl() }
            val coverUrl = when {
                isAudio || isFile -> {
                    material.coverUri.orEmpty()
                }

                isVideo -> {
                    // A video-looking coverUri is dropped here, so a video stream is never handed
                    // out as a cover image. The cover becomes empty instead.
                    material.coverUri?.takeIf { it.isNotBlank() && !it.isVideoUrl() }.orEmpty()
                }

                else -> {
                    // For other types, such as images, the media itself can serve as its cover.
                    material.coverUri.blankToNull() ?: material.uri.orEmpty()
                }
            }
            val remoteCoverUrl = if (isVideo) {
                coverUrl.takeIf { it.isNotBlank() }
            } else {
                material.coverUri.blankToNull()
            }
            // A material with an inspirationId is restored as still loading at 0 progress. Every
            // other material counts as finished at progress 1.
            val restoredState = if (material.inspirationId.isNullOrBlank()) {
                AttachmentState.SUCCESS
            } else {
                AttachmentState.LOADING
            }
            return HomepageRestoredMaterialPresentation(
                playUrl = directPlayUrl,
                coverUrl = coverUrl,
                remoteCoverUrl = remoteCoverUrl,
                state = restoredState,
                uploadProgress = if (restoredState == AttachmentState.SUCCESS) 1f else 0f
            )
        }

        private fun String?.blankToNull(): String? {
            return this?.takeIf { it.isNotBlank() }
        }

        private fun String.isVideoUrl(): Boolean {
            // The query is cut off and the text lowercased before the extension check, so
            // "clip.MOV?sig=1" is treated as video.
            val normalized = substringBefore('?').lowercase(Locale.US)
            return normalized.endsWith(".mp4") ||
                normalized.endsWith(".mov") ||
                normalized.endsWith(".m3u8") ||
                normalized.endsWith(".webm")
        }
    }
}
