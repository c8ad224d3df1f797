package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource
import java.util.UUID

internal data class LibraryUploadItem(
    val key: String = "upload:${UUID.randomUUID()}",
    val folderId: String,
    val media: MediaResource,
    val progress: Float = 0f,
    val uploaded: MediaResource? = null,
    val failed: Boolean = false,
    val archived: Boolean = false,
) {
    // 1 = image, 2 = video, 3 = audio, 4 = anything else
    val mediaKind: Int
        get() = when {
            media.isImage -> 1
            media.isVideo -> 2
            media.isAudio -> 3
            else -> 4
        }
}
