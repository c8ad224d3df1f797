/*
 * Decodes an image from a content URI or a file path into a mutable ARGB_8888 bitmap, downscaled
 * and rotated according to its EXIF orientation. decodeSampledBitmap makes three reads on one
 * source: bounds, then EXIF, then pixels. Each read must start at the beginning, so a
 * RandomAccessFile is seeked back to 0, and a content-URI descriptor is closed and reopened
 * between reads. Every failure ends in null.
 */
package com.bytedance.dreamina.utils.ve

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.mimenix.core.ext.closeQuietly
import com.mimenix.core.utils.ImageUtil
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.ExifInterface2
import java.io.FileDescriptor
import java.io.RandomAccessFile

public object BitmapUtil {
    /**
     * Opens the URI read-only through the application's content resolver and may return null,
     * which callers treat as failure.
     */
    private fun openFileDescriptor(str: String): ParcelFileDescriptor? {
        return ContentResolverWrapper.openFileDescriptor(com.mimenix.infrastructure.base.ModuleCommon.instance.getApplication2().getContentResolver(), Uri.parse(str), "r")
    }
    public fun readExifOrientation(fd:FileDescriptor):Int {
        // A missing tag falls back to 1, which the decoder treats as upright because only values
        // of 2 and above trigger rotation.
        return ExifInterface2(fd).getAttributeInt("Orientation", 1)
    }
    // Decodes a file path or content URI, scaling the shorter side down to inTargetDensity and applying the EXIF rotation
    public fun decodeSampledBitmap(path:String, inTargetDensity:Int):Bitmap? {
        var pfd:ParcelFileDescriptor? = null
        var raf: RandomAccessFile? = null
        var fd:FileDescriptor?
        var inOriginWidth = 0
        var inOriginHeight = 0
        try {
            // Both sources are kept in outer variables so the finally block can close whichever
            // one was opened.
            if (MediaUtil.isContentUri(path)) {
                pfd = openFileDescriptor(path)
                fd = pfd?.fileDescriptor
            } else {
                raf = RandomAccessFile(path, "r")
                fd = raf.fd
            }
            if (fd == null) {
                if (PerformanceManagerHelper.splashOptEnabled) BLog.info("BitmapUtil", "fd is null")
                return null
            }
            var options = BitmapFactory.Options()
            options.inMutable = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // The bounds-only pass fills outWidth and outHeight without allocating pixels; the
            // flag is cleared right after so the same options can drive the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fd, null, options)
            options.inJustDecodeBounds = false
            // Ex. Image original width and height are 1080 and 1920, meanwhile the name of the value is inOriginWidth and inOriginHeight
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // reset file pointer
            raf?.seek(0)
            inOriginWidth = outWidth
            inOriginHeight = outHeight

            // The bounds read moved this descriptor's position, and it is not seeked, so it is
            // replaced with a fresh one.
            if (pfd != null) {
                pfd.closeQuietly()
                pfd = openFileDescriptor(path)
                fd = pfd?.fileDescriptor
                if (fd == null) {
                    BLog.error("BitmapUtil", "fd is null")
                    return null
                }
            }
            val orientation = readExifOrientation(fd)
            // If the value of exif is larger than 4, that means the image is rotated
            if (orientation >= 5) {
                // Ex. When the value of exif is 5, the image -> [1920,1080]; Original image -> [1080,1920]
                inOriginWidth = outHeight
                inOriginHeight = outWidth
            }
            // Example: a 1080x1920 image with a target of 720 gives minValue 1080, so inDensity
            // 1080 and inTargetDensity 720 scale it by 720/1080 to about 720x1280. If the shorter
            // side is already at most the target, it decodes at full size.
            val minValue = inOriginWidth.coerceAtMost(inOriginHeight)
            if (minValue > inTargetDensity) {
                options.inScaled = true
                options.inTargetDensity =
                    inTargetDensity
                options.inDensity = minValue
            }
            // The EXIF read moved the position again, so both kinds of source are rewound or
            // reopened before the pixel decode.
            raf?.seek(0)
            if (pfd != null) {
                pfd.closeQuietly()
                pfd = openFileDescriptor(path)
                fd = pfd?.fileDescriptor
            }
            var bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options)
            // Orientations 2 to 8 rotate by the degrees ImageUtil reads from the path; a null
            // bitmap is returned as is.
            if (bitmap != null && orientation >= 2) {
                // rotate bitmap if image is rotated
                val rotateDegrees = ImageUtil.readPictureDegree(path)
                bitmap = ImageUtil.rotateBitmap(bitmap, rotateDegrees)
            }
            return bitmap
        } catch (e: Exception) {
            BLog.error("BitmapUtil", "getInsideBitmap: Exception - $e")
            return null
        } finally {
            // Runs on every exit, including the early null returns, and closes whichever
            // descriptor is current.
            if (pfd != null) {
                pfd.closeQuietly()
            }
            if (raf != null) {
                raf.closeQuietly()
            }
        }
    }

}
