package com.bytedance.dreamina.albumapi.mediaprocess

import android.graphics.BitmapFactory
import android.os.SystemClock
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource

/**
 * Fills in the pixel size of a local image whose size the gallery did not report.
 */
class LocalImageSizeProcessor : BaseMediaProcessor() {
    override val TAG: String = "LocalImageSizeProcessor"

    override fun supportedMedia(mediaResource: MediaResource): Boolean {
        return mediaResource.isImage && mediaResource.source == AlbumDataSource.LOCAL &&
            (mediaResource.width <= 0 || mediaResource.height <= 0)
    }

    override suspend fun processInternal(input: MediaResource): ProcessResult {
        val start = SystemClock.elapsedRealtime()
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(input.path, options)
        val output = if (options.outWidth > 0 && options.outHeight > 0) {
            input.copy(width = options.outWidth, height = options.outHeight)
        } else {
            input
        }
        return ProcessResult.Success(output, SystemClock.elapsedRealtime() - start)
    }
}
