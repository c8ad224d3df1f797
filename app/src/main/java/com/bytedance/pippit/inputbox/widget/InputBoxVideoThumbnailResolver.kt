/*
 * Resolves a video path into a thumbnail, duration and display size on the IO dispatcher. The
 * thumbnail is a JPEG cached under the app cache directory, keyed by the path's hash. Metadata is
 * read from the video on every successful call. A first-frame thumbnail is decoded and written to
 * the cache only when extraction is allowed and no usable cached file exists. Failures are logged
 * and fall back to the cached path alone.
 */
package com.bytedance.pippit.inputbox.widget

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object InputBoxVideoThumbnailResolver {

    /**
     * Returns null for blank paths, and also when neither a thumbnail nor a positive duration
     * could be obtained.
     */
    suspend fun resolve(path: String, extractFrameIfMissing: Boolean): InputBoxVideoDetails? = withContext(Dispatchers.IO) {
        val videoPath = path.trim()
        if (videoPath.isEmpty()) return@withContext null

        // The file name is the trimmed path's hash with the minus sign replaced, so a hash of -42
        // becomes "n42.jpg".
        val cacheFile = PolarisFileWrapper(
            PolarisFileWrapper(
                ModuleCommon.getApplication().cacheDir,
                "input_box_video_thumbnails"
            ),
            "${videoPath.hashCode().toString().replace('-', 'n')}.jpg"
        )
        // A cached file counts only when extraction is allowed and the file is non-empty;
        // otherwise this stays null.
        val cachedPath = cacheFile
            .takeIf { extractFrameIfMissing && it.isFile && it.length() > 0L }
            ?.absolutePath

        val retriever = MediaMetadataRetriever()
        try {
            // Retry without the headers map if the first attempt fails
            runCatching {
                retriever.setDataSource(videoPath, emptyMap())
            }.recoverCatching {
                retriever.setDataSource(videoPath)
            }.getOrThrow()

            // Missing, unparsable or non-positive values become null rather than zero.
            val durationMs = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?.takeIf { it > 0L }
            val rawWidth = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toIntOrNull()
                ?.takeIf { it > 0 }
            val rawHeight = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toIntOrNull()
                ?.takeIf { it > 0 }
            val rotation = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                ?.toIntOrNull()
            // Portrait rotations report width and height swapped
            val swapDimensions = rotation == 90 || rotation == 270
            // For a 1920x1080 stream with rotation 90, width becomes 1080 and height 1920.
            val width = if (swapDimensions) rawHeight else rawWidth
            val height = if (swapDimensions) rawWidth else rawHeight

            // Order matters: a cached thumbnail wins, then a disabled extraction yields null, and
            // only then is a frame decoded.
            val thumbnailPath = when {
                cachedPath != null -> cachedPath
                !extractFrameIfMissing -> null
                else -> {
                    // Takes the sync frame closest to time zero.
                    val thumbnail = retriever.getFrameAtTime(
                        0L,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    if (thumbnail == null) {
                        null
                    } else {
                        cacheFile.parentFile?.mkdirs()
                        PolarisFileOutputStreamWrapper(cacheFile).use { output ->
                            thumbnail.compress(Bitmap.CompressFormat.JPEG, 88, output)
                        }
                        // The path is returned only if the write produced a non-empty file.
                        cacheFile.takeIf { it.isFile && it.length() > 0L }?.absolutePath
                    }
                }
            }
            InputBoxVideoDetails(
                thumbnailPath = thumbnailPath,
                durationMs = durationMs,
                width = width,
                height = height
            ).takeIf { it.thumbnailPath != null || it.durationMs != null }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(
                "InputBox.VideoThumbnail",
                "resolve video details failed",
                e
            )
            // Returns only the cached thumbnail, if any, with no metadata.
            cachedPath?.let { InputBoxVideoDetails(it, null) }
        } finally {
            // Release errors are swallowed so they cannot replace the result or the caught
            // exception.
            runCatching { retriever.release() }
        }
    }
}
