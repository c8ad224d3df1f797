package com.bytedance.dreamina.albumapi.mediaprocess

import android.os.SystemClock
import com.bytedance.dreamina.albumapi.DreaminaAlbumException
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.mediapicker.ImageConverter

/**
 * Converts a local image in a format the services do not take (such as HEIC or GIF) to JPG.
 */
class LocalImageFormatProcessor : BaseMediaProcessor() {
    override val TAG: String = "LocalImageFormatProcessor"

    override fun supportedMedia(mediaResource: MediaResource): Boolean {
        return mediaResource.isImage && mediaResource.source == AlbumDataSource.LOCAL &&
            !ImageConverter.isSupportedMimeType(mediaResource.mimeType)
    }

    override suspend fun processInternal(input: MediaResource): ProcessResult {
        val start = SystemClock.elapsedRealtime()
        val targetFormat = ImageConverter.ImageFormat.JPG
        val convertedPath = ImageConverter.getConversionImagePath(input.path, targetFormat)
            ?: return ProcessResult.Fail(DreaminaAlbumException(errorMsg = "convert image format failed: ${input.mimeType}"))
        return ProcessResult.Success(
            input.copy(path = convertedPath, mimeType = targetFormat.mimeType),
            SystemClock.elapsedRealtime() - start
        )
    }
}
