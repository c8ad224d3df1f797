package com.mimenix.infrastructure.util

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import com.mimenix.infrastructure.base.ModuleCommon
import java.io.File
import java.io.InputStream

/** Reads facts about a media file given as a path or a content:// / file:// URI. */
object MediaUtil {

    @JvmStatic
    fun getInstance(): MediaUtil = this

    @JvmStatic
    fun isContentUri(path: String?): Boolean = path?.startsWith("content://") == true

    @JvmStatic
    fun isUri(path: String?): Boolean = isContentUri(path) || path?.startsWith("file://") == true

    private fun open(pathOrUri: String): InputStream? =
        if (isUri(pathOrUri)) ModuleCommon.application.contentResolver.openInputStream(Uri.parse(pathOrUri))
        else File(pathOrUri).takeIf { it.isFile }?.inputStream()

    /** All bytes of the media, or null when it can't be read. */
    @JvmStatic
    fun readBytes(pathOrUri: String?): ByteArray? {
        if (pathOrUri.isNullOrEmpty()) return null
        return runCatching { open(pathOrUri)?.use { it.readBytes() } }.getOrNull()
    }

    /** The first bytes of the media (up to 16), or null when fewer than 4 can be read. */
    @JvmStatic
    fun readHeader(pathOrUri: String?): ByteArray? {
        if (pathOrUri.isNullOrEmpty()) return null
        return runCatching {
            open(pathOrUri)?.use { input ->
                val buffer = ByteArray(16)
                var count = 0
                while (count < buffer.size) {
                    val n = input.read(buffer, count, buffer.size - count)
                    if (n < 0) break
                    count += n
                }
                if (count < 4) null else buffer.copyOf(count)
            }
        }.getOrNull()
    }

    private fun imageBounds(pathOrUri: String): BitmapFactory.Options {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching { open(pathOrUri)?.use { BitmapFactory.decodeStream(it, null, options) } }
        return options
    }

    /** Any image the platform decoder recognises, GIF included. */
    @JvmStatic
    fun isImageFile(pathOrUri: String?): Boolean {
        if (pathOrUri.isNullOrEmpty()) return false
        return imageBounds(pathOrUri).outMimeType?.startsWith("image/") == true
    }

    /** An image that is not a GIF. */
    @JvmStatic
    fun isStaticImage(pathOrUri: String?): Boolean {
        if (pathOrUri.isNullOrEmpty()) return false
        val mime = imageBounds(pathOrUri).outMimeType ?: return false
        return mime.startsWith("image/") && mime != "image/gif"
    }

    /** Whether iOS shows the image as it is: JPEG, PNG, GIF, HEIC/HEIF, WebP, BMP or TIFF. */
    @JvmStatic
    fun isIosSupported(pathOrUri: String?): Boolean {
        if (pathOrUri.isNullOrEmpty()) return false
        val mime = imageBounds(pathOrUri).outMimeType ?: return false
        return mime in listOf(
            "image/jpeg", "image/png", "image/gif", "image/heic", "image/heif", "image/webp", "image/bmp", "image/tiff"
        )
    }

    /** Tells [callback] the image's width, height and MIME type (0, 0, null when unreadable). */
    @JvmStatic
    fun getImageInfo(context: Context, pathOrUri: String, callback: (Int, Int, String?) -> Unit) {
        val options = imageBounds(pathOrUri)
        callback(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0), options.outMimeType)
    }

    /** Has the media scanner add the file to the album; [callback] gets success, path and URI. */
    fun saveToAlbum(context: Context, path: String, callback: (Boolean, String?, Uri?) -> Unit) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { scannedPath, uri ->
            callback(uri != null, scannedPath, uri)
        }
    }

    /** The media's duration in milliseconds, 0 when unknown. */
    @JvmStatic
    fun getDuration(pathOrUri: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            if (isUri(pathOrUri)) retriever.setDataSource(ModuleCommon.application, Uri.parse(pathOrUri))
            else retriever.setDataSource(pathOrUri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            runCatching { retriever.release() }
        }
    }

    @JvmStatic
    fun getVideoLen(path: String): Long = getDuration(path)

    @JvmStatic
    fun getVideoDuration(path: String): Long = getDuration(path)

    /** The size in bytes of a video recorded at automatic bit rate, 0 when the file can't be read. */
    @JvmStatic
    fun getAutoBitrateSize(path: String): Long = File(path).takeIf { it.isFile }?.length() ?: 0L
}
