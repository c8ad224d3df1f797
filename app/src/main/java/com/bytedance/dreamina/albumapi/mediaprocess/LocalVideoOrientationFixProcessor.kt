package com.bytedance.dreamina.albumapi.mediaprocess

import android.media.MediaMetadataRetriever
import android.os.SystemClock
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource

/**
 * Gives a local video its size as shown: a video recorded at 90 or 270 degrees has its width and
 * height swapped.
 */
class LocalVideoOrientationFixProcessor : BaseMediaProcessor() {
    override val TAG: String = "LocalVideoOrientationFixProcessor"

    override fun supportedMedia(mediaResource: MediaResource): Boolean {
        return mediaResource.isVideo && mediaResource.source == AlbumDataSource.LOCAL
    }

    override suspend fun processInternal(input: MediaResource): ProcessResult {
        val start = SystemClock.elapsedRealtime()
        val retriever = MediaMetadataRetriever()
        val output = try {
            retriever.setDataSource(input.path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
            val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0
            if (width == null || height == null || width <= 0 || height <= 0) {
                input
            } else if (rotation % 180 != 0) {
                input.copy(width = height, height = width)
            } else {
                input.copy(width = width, height = height)
            }
        } finally {
            retriever.release()
        }
        return ProcessResult.Success(output, SystemClock.elapsedRealtime() - start)
    }
}
