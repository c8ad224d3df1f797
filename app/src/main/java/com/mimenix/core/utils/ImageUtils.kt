/*
 * Checks whether an image is a GIF by reading its first three bytes from a path or content uri,
 * and decodes images into bounded or square bitmaps. getInsideBitmap opens a RandomAccessFile for
 * a plain path or a read-only ParcelFileDescriptor for a uri. It reads the bounds and the EXIF
 * orientation, then decodes with density-based downscaling, rewinding the file or reopening the
 * descriptor before each later read. The decoded bitmap is rotated by its EXIF orientation and, in
 * square mode, center-cropped and scaled by cropAndScaleSquare. Failures are logged and yield
 * null.
 */
package com.mimenix.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.LruCache
import androidx.exifinterface.media.ExifInterface
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.mimenix.core.ext.closeQuietly
import com.mimenix.core.memory.OomImageGovernance
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.setting.PerformanceProvider
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    /**
     * Resolved once, when the object is first initialized, from the application's files directory.
     */
    private val filesDirPath: String = ModuleCommon.instance.app.filesDir.absolutePath ?: ""
    private val tempDirPath: String = "$filesDirPath/temp/"

    // Caches the GIF header check per path or uri, up to 500 entries
    private val gifCheckCache = LruCache<String, Boolean>(500)

    /**
     * Prefers the uri when MediaUtil recognizes it as one, otherwise uses the path; both go
     * through isGif, so the cache applies.
     */
    fun isGifFromPathOrUri(path: String, uri: String): Boolean {
        return isGif(if (MediaUtil.isUri(uri)) uri else path)
    }

    private fun isGifFile(pathOrUri: String): Boolean {
        val data = MediaUtil.readBytes(pathOrUri) ?: return false
        // Matches the ASCII signature 'G','I','F' at the start of the data; a null read counts as
        // not a GIF.
        return data[0] == 'G'.toByte() && data[1] == 'I'.toByte() && data[2] == 'F'.toByte()
    }

    @Throws(FileNotFoundException::class)
    private fun openParcelFileDescriptor(uri: String): ParcelFileDescriptor? {
        val contentResolver = ModuleCommon.instance.app.contentResolver
        val contentUri = Uri.parse(uri)
        return ContentResolverWrapper.openFileDescriptor(contentResolver, contentUri, "r")
    }

    fun isGif(pathOrUri: String): Boolean {
        // When enabled, the GIF header check is cached to avoid repeated IO for the same path
        val needCache = PerformanceProvider.lagOptQ4Config.usesV3OrV1()
        return if (needCache) {
            // Entries are keyed by the exact string, so a path and a uri for the same file are
            // cached separately, and false results are cached as well; when the config is off, the
            // cache is bypassed but not cleared.
            var result = gifCheckCache.get(pathOrUri)
            if (result == null) {
                result = isGifFile(pathOrUri)
                gifCheckCache.put(pathOrUri, result)
            }
            result
        } else {
            isGifFile(pathOrUri)
        }
    }


    /**
     * Reads the EXIF orientation from the file descriptor, returns 1 when reading is skipped
     *
     * @param path          mime type of the decoded image
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun readExifOrientation(fd: FileDescriptor, path: String): Int {
        // 1 is the EXIF value for normal orientation, so skipped or failed reads leave the image
        // unrotated.
        var orientation = 1

        if (OomImageGovernance.shouldSkipPngExif("ImageUtils", path)) {
            return orientation
        }

        try {
            val exif = ExifInterface(fd)
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is swallowed only while the governance optimization is active;
            // other errors and IOExceptions reach the caller.
            if (!OomImageGovernance.isOptimizationActive()) {
                throw e
            }
        }

        return orientation
    }

    // 中间裁剪加宽高尺寸裁剪
    fun cropAndScaleSquare(source: Bitmap?, scaleSize: Int): Bitmap? {
        return source?.let {
            var out = it
            val width = it.width
            val height = it.height

            // 先正方形裁剪
            if (width > height) {
                // Example: 400x300 gives padding 100, so a 300x300 region starting at x=50 is
                // kept.
                val padding = width - height
                out = Bitmap.createBitmap(it, padding / 2, 0, height, height)
            } else if (height > width) {
                val padding = height - width
                out = Bitmap.createBitmap(it, 0, padding / 2, width, width)
            }

            // When the width already equals scaleSize, the result is returned unscaled; for a
            // square input this is the same Bitmap instance.
            if (out.width == scaleSize) {
                return out
            }

            // 再缩放到指定宽高尺寸
            val scale = scaleSize.toFloat() / out.width
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            out = Bitmap.createBitmap(out, 0, 0, out.width, out.height, matrix, true)
            return out
        }
    }


    suspend fun isGifAsync(path: String): Boolean {
        return withContext(Dispatchers.IO) {
            isGif(path)
        }
    }

    fun decodeBitmapFile(
        path: String,
        scaleSize: Int,
        options: BitmapFactory.Options? = null,
    ): Bitmap? {
        // runCatching also catches Errors, so a failed decode is logged and returns null; a null
        // decode also yields null.
        return runCatching {
            val bitmap = BitmapFactory.decodeFile(path, options)
            cropAndScaleSquare(bitmap, scaleSize)
        }.onFailure {
            BLog.logThrowable("ImageUtils", it)
        }.getOrNull()
    }

    fun getInsideBitmap(
        path: String,
        maxWidth: Int,
        maxHeight: Int,
        isSquare: Boolean = true,
    ): Bitmap? {

        // Only one of the two sources is opened, chosen by MediaUtil.isUri; the finally block
        // closes whichever exists.
        var srcFis: RandomAccessFile? = null
        var srcPfd: ParcelFileDescriptor? = null
        var withFd: FileDescriptor? = null
        return try {
            if (!MediaUtil.isUri(path)) {
                srcFis = RandomAccessFile(path, "r")
            } else {
                srcPfd = openParcelFileDescriptor(path)
            }
            withFd = srcFis?.fd
            withFd = if (srcPfd != null) srcPfd.fileDescriptor else withFd

            if (withFd == null) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("BitmapUtil", "fd is null")
                }
                return null
            }

            val options = BitmapFactory.Options()
            options.inMutable = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // This bounds-only pass fills outWidth, outHeight and outMimeType without allocating
            // pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(withFd, null, options)
            options.inJustDecodeBounds = false

            val srcWidth = options.outWidth
            val srcHeight = options.outHeight

            // The bounds pass consumed the stream, so the file is rewound and the descriptor is
            // closed and reopened before the EXIF read.
            srcFis?.seek(0L)
            srcPfd?.let {
                it.closeQuietly()
                srcPfd = openParcelFileDescriptor(path)
                withFd = srcPfd?.fileDescriptor
                if (withFd == null) {
                    BLog.error("BitmapUtil", "fd is null")
                    return null
                }
            }

            // The mime type from the bounds pass fills the path argument, which
            // readExifOrientation uses only for its PNG skip check.
            val exifOrientation = readExifOrientation(withFd!!, options.outMimeType)
            // Orientations 5 to 8 rotate by 90 degrees, so the bounds are swapped because scaling
            // applies to the pixels before rotation.
            val exifRotation = exifOrientation >= ExifInterface.ORIENTATION_TRANSPOSE
            val widthBeforeCrop = if (exifRotation) maxHeight else maxWidth
            val heightBeforeCrop = if (exifRotation) maxWidth else maxHeight

            // Cross-multiplying compares aspect ratios without division. Square mode fits the
            // shorter relative side, so the later crop fills the square: 4000x3000 into 1000x1000
            // scales the height 3000 to 1000, decoding about 1333x1000, which is then cropped to
            // 1000x1000.
            if (isSquare) {
                if (srcWidth * heightBeforeCrop > widthBeforeCrop * srcHeight) {
                    if (srcHeight > heightBeforeCrop) {
                        // BitmapFactory scales by inTargetDensity / inDensity, so the chosen
                        // dimension is decoded at the target size.
                        options.inScaled = true

                        options.inTargetDensity = heightBeforeCrop
                        options.inDensity = srcHeight
                    }
                } else {
                    if (srcWidth > widthBeforeCrop) {
                        options.inScaled = true

                        options.inTargetDensity = widthBeforeCrop
                        options.inDensity = srcWidth
                    }
                }
            } else {
                // Inside mode scales only when a side exceeds the bounds and fits the whole image:
                // 4000x3000 into 1000x1000 scales by width to 1000x750.
                if (srcWidth > widthBeforeCrop || srcHeight > heightBeforeCrop) {
                    options.inScaled = true

                    if (srcWidth * heightBeforeCrop > widthBeforeCrop * srcHeight) {
                        options.inTargetDensity = widthBeforeCrop
                        options.inDensity = srcWidth
                    } else {
                        options.inTargetDensity = heightBeforeCrop
                        options.inDensity = srcHeight
                    }

                }
            }
            // The EXIF read also moved the position, so the source is rewound again before the
            // full decode.
            srcFis?.seek(0L)
            srcPfd?.let {
                it.closeQuietly()
                srcPfd = openParcelFileDescriptor(path)
                withFd = srcPfd?.fileDescriptor
            }

            var bitmap = BitmapFactory.decodeFileDescriptor(withFd, null, options)
            // Orientation 1 means normal and needs no change; every other value is handed to
            // ImageUtil.applyExifOrientation.
            if (bitmap != null && exifOrientation >= ExifInterface.ORIENTATION_FLIP_HORIZONTAL) {
                bitmap = ImageUtil.applyExifOrientation(bitmap, exifOrientation)
            }
            if (isSquare) {
                // maxWidth is the side of the square; a null decode stays null.
                bitmap = cropAndScaleSquare(bitmap, maxWidth)
            }
            bitmap
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; Errors propagate after the finally block
            // closes the sources.
            BLog.error("ImageUtils", "getInsideBitmap: Exception - $e")
            null
        } finally {
            srcPfd?.closeQuietly()
            srcFis?.closeQuietly()
        }
    }

}
