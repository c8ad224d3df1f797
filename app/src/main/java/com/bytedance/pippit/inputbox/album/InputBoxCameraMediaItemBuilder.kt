package com.bytedance.pippit.inputbox.album

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.mimenix.media.PPMediaPickerResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns a photo or video just taken with the system camera into a picked media item, reading its
 * size, dimensions and (for a video) duration from the file. Null when the file is missing or
 * empty.
 */
object InputBoxCameraMediaItemBuilder {

    suspend fun buildImage(path: String?): PPMediaPickerResult.MediaItem? = withContext(Dispatchers.IO) {
        val file = capturedFile(path) ?: return@withContext null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        PPMediaPickerResult.MediaItem(
            path = file.path,
            name = file.name,
            fileType = PPMediaPickerResult.FileType.IMAGE,
            size = file.length(),
            width = options.outWidth.coerceAtLeast(0),
            height = options.outHeight.coerceAtLeast(0),
        )
    }

    suspend fun buildVideo(path: String?): PPMediaPickerResult.MediaItem? = withContext(Dispatchers.IO) {
        val file = capturedFile(path) ?: return@withContext null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            // A video recorded in portrait is stored rotated, so its sides are swapped back.
            val rotated = rotation == 90 || rotation == 270
            PPMediaPickerResult.MediaItem(
                path = file.path,
                name = file.name,
                fileType = PPMediaPickerResult.FileType.VIDEO,
                size = file.length(),
                width = if (rotated) height else width,
                height = if (rotated) width else height,
                duration = duration,
            )
        } catch (error: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    private fun capturedFile(path: String?): File? =
        path?.takeIf { it.isNotBlank() }?.let(::File)?.takeIf { it.isFile && it.length() > 0L }
}
