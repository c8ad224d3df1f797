/*
 * Detects image formats from leading bytes, reads EXIF data, and decodes, scales, rotates and
 * saves bitmaps. Content URIs are opened through the content resolver, while plain paths go
 * through FileUtils, MediaUtil or BitmapFactory directly. compressAndSave ties the helpers
 * together: it reads orientation and type, decodes bounds only, picks a power-of-two sample size,
 * decodes, scales and rotates with one matrix, then writes JPEG or PNG. Many methods log failures
 * and return a default value instead of throwing.
 */
package com.mimenix.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Size
import com.bytedance.common.utility.io.FileUtils
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.closeQuietly
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.ExifUtils
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtil {
    /**
     * Two-byte JPEG start marker, used only by isJpeg; the three-byte JPEG_HEADER below is used
     * for content-URI detection.
     */
    private val JPEG_MAGIC = byteArrayOf(
        0xFF.toByte(), 0xD8.toByte()
    )

    private val GIF87A_MAGIC = byteArrayOf(
        'G'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(),
        '8'.code.toByte(), '7'.code.toByte(), 'a'.code.toByte()
    )

    private val GIF89A_MAGIC = byteArrayOf(
        'G'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(),
        '8'.code.toByte(), '9'.code.toByte(), 'a'.code.toByte()
    )

    private val JPEG_HEADER = byteArrayOf(0xff.toByte(), 0xd8.toByte(), 0xff.toByte())
    private val PNG_MAGIC = byteArrayOf(
        0x89.toByte(), 0x50,
        0x4e.toByte(), 0x47.toByte(),
        0x0d,
        0x0a,
        0x1a, 0x0a
    )
    /**
     * Bytes read from a content URI; this must be at least the longest magic (PNG, 8 bytes),
     * because startsWithBytes indexes the header up to the magic's size.
     */
    const val HEADER_LENGTH = 8

    private fun getImageTypeFromUri(path: String): FileUtils.ImageType {
        return try {
            val uri = Uri.parse(path)
            val r =
                ContentResolverWrapper.openInputStream(ModuleCommon.instance.application.contentResolver, uri)
                    ?: return FileUtils.ImageType.UNKNOWN
            r.use {
                val header = ByteArray(HEADER_LENGTH)
                // The count returned by read is not checked, so unfilled bytes stay zero; since no
                // magic contains a zero byte, a magic longer than what was read cannot match.
                r.read(header)

                // The magics differ in their first byte (G, 0xFF, 0x89), so the order of the
                // branches does not change the result.
                when {
                    header.startsWithBytes(GIF89A_MAGIC) || header.startsWithBytes(
                        GIF87A_MAGIC
                    ) -> FileUtils.ImageType.GIF
                    header.startsWithBytes(JPEG_HEADER) -> FileUtils.ImageType.JPG
                    header.startsWithBytes(PNG_MAGIC) -> FileUtils.ImageType.PNG
                    else -> FileUtils.ImageType.UNKNOWN
                }
            }
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(
                "ImageUtil",
                "getImageTypeFromUri failed",
                throwable
            )
            FileUtils.ImageType.UNKNOWN
        }

    }

    /**
     * A null on either side gives false; otherwise the receiver must be at least other.size long,
     * or the indexing throws.
     */
    private fun ByteArray?.startsWithBytes(other: ByteArray?): Boolean {
        if (this == null || other == null) {
            return false
        }

        // Only the first other.size bytes are compared
        for (i in other.indices) {
            if (this[i] != other[i]) {
                return false
            }
        }
        return true
    }

    suspend fun isGif(
        path: String?
    ): Boolean = withContext(Dispatchers.IO) {
        // A null header means not a GIF.
        val header =
            MediaUtil.readHeader(path) ?: return@withContext false

        // GIFs are identified by their first three bytes, G, I, F, which is 71, 73, 70 in decimal
        header[0] == 71.toByte() && header[1] == 73.toByte() && header[2] == 70.toByte()
    }

    fun isJpeg(path: String): Boolean {
        val header =
            MediaUtil.readHeader(path) ?: return false
        // Only the first two bytes, 0xFF 0xD8, must match, which is looser than the three-byte
        // check used for content URIs.
        return JPEG_MAGIC.contentEquals(header.sliceArray(JPEG_MAGIC.indices))
    }

    fun getImageType(path: String): FileUtils.ImageType {
        // Content URIs are sniffed through the resolver; any other string is passed to FileUtils
        // as a path.
        return if (MediaUtil.isContentUri(path)) {
            getImageTypeFromUri(path)
        } else FileUtils.getImageType(path)
    }

    fun readUserComment(path: String, uri: String): String {
        // Below Android N the method returns an empty string without reading anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ""
        }
        try {
            var exifInterface: ExifInterface? = null
            // With a non-empty uri and isAndroid11OrLater() true, EXIF is read through a read-only
            // descriptor; the descriptor is closed in finally once the ExifInterface has been
            // built from it.
            if (uri.isNotEmpty() && isAndroid11OrLater()) {
                var parcelFileDescriptor: ParcelFileDescriptor? = null
                try {
                    parcelFileDescriptor =
                        ContentResolverWrapper.openFileDescriptor(
                            ModuleCommon.instance.application.contentResolver,
                            Uri.parse(
                                uri
                            ), "r"
                        )
                    parcelFileDescriptor?.let {
                        it.fileDescriptor?.let { fd ->
                            exifInterface = ExifInterface(fd)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionPrinter.print(e)
                } finally {
                    parcelFileDescriptor?.closeQuietly()
                }
            }
            // If no descriptor-based instance was built, the path is used; a failure here is
            // caught below and yields an empty string, as does a missing tag.
            val e: ExifInterface = exifInterface ?: ExifInterface(path)

            return e.getAttribute("UserComment") ?: ""
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }
        return ""
    }

    /**
     * 通过图片地址获取方向
     */
    fun readPictureDegree(path: String): Int {
        // Only the three pure rotation values map to degrees; flips, transposes and a missing tag
        // give 0.
        var degree = 0
        try {
            val exif = ExifInterface(path)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            // IOException is logged and 0 is returned, while any other Throwable is logged and
            // rethrown.
            ExceptionPrinter.print(e)
        } catch (e: Throwable) {
            BLog.error("ImageUtil", "readPictureDegree failed! path=$path")
            throw e
        }
        return degree
    }

    /**
     * 把bitmap输出到图片文件
     * @param bitmap 要输出的bitmap
     * @param desPath 输出路径，如/sdcard/test.jpg
     * @param quality 输出质量，默认90
     * @param format 输出格式，默认为JPEG
     */
    fun saveBitmap(
        bitmap: Bitmap,
        desPath: String,
        quality: Int = 90,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Boolean {
        val file = PolarisFileWrapper(desPath)
        // An old file is removed first, so a stale file cannot pass the final exists() check.
        if (file.exists()) {
            file.delete()
        }
        try {
            val outputStream: OutputStream =
                PolarisFileOutputStreamWrapper(desPath)
            val compressed = bitmap.compress(format, quality, outputStream)
            outputStream.close()
            if (!compressed) {
                return false
            }
        } catch (e: Exception) {
            BLog.error("ImageUtil", "save bitmap failed")
            BLog.logThrowable("ImageUtil", e)
            return false
        }
        val checkfile = PolarisFileWrapper(desPath)
        // Success also requires that the file exists after compress succeeded.
        return checkfile.exists()
    }

    fun decodeBitmap(
        srcImage: String,
        options: BitmapFactory.Options,
        decrypt: Boolean,
        decryptor: ((fileName: String) -> String?)?
    ): Bitmap? {
        // The decryptor branch needs decrypt true, a non-null decryptor and API M or later; it
        // decodes the returned file name only if that file exists, otherwise it yields null.
        return if (decryptor != null && decrypt && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val encryptFile = decryptor.invoke(srcImage)
            BLog.debug("ImageUtil", "decodeBitmap - encryptFile - $encryptFile")
            encryptFile?.takeIf { PolarisFileWrapper(it).exists() }?.let { BitmapFactory.decodeFile(it, options) }
        } else if (MediaUtil.isContentUri(srcImage)) {
            val uri = Uri.parse(srcImage)
            val inputStream =
                ContentResolverWrapper.openInputStream(ModuleCommon.instance.application.contentResolver, uri)
                    ?: return null
            // When inJustDecodeBounds is set, the decoders return null but still fill
            // options.outWidth and outHeight.
            inputStream.use { BitmapFactory.decodeStream(it, null, options) }
        } else {
            BitmapFactory.decodeFile(srcImage, options)
        }
    }

    /**
     * 图片压缩
     * @param srcImage 原图片路径
     * @param dstImage 目标图片路径
     * @param maxSize 压缩边界尺寸,默认1920
     * @return 返回压缩后的宽高
     */
    fun compressAndSave(
        srcImage: String,
        dstImage: String,
        maxSize: Int = 1920,
        decrypt: Boolean = false,
        decryptor: ((fileName: String) -> String?)? = null
    ): Size {
        // read exif info and image size
        val degree = ExifUtils.getOrientation(srcImage)
        // This type picks the output format later: JPG is written as JPEG, and every other type,
        // including GIF and UNKNOWN, is written as PNG.
        val imageType = getImageType(srcImage)
        val options = BitmapFactory.Options()
        // A bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        decodeBitmap(srcImage, options, decrypt, decryptor)
        // An unrotated image smaller than maxSize on both sides keeps its own long edge, so
        // 1000x800 gives 1000 and a scale of 1.0; otherwise the target is maxSize, so 4000x3000
        // gives 1920.
        val originMaxSize = if (degree == 0 && options.outWidth < maxSize && options.outHeight < maxSize) {
            Math.max(options.outWidth, options.outHeight)
        } else {
            maxSize
        }

        val sampleSize = calculateSampleSize(options.outWidth, options.outHeight, originMaxSize)

        // decode with sample and compress to expected size
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The full decode reuses the color space reported by the bounds pass.
            options.inPreferredColorSpace = options.outColorSpace
        }

        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize

        // If the full decode fails, the dimensions held in options are returned and no file is
        // written.
        var bitmap: Bitmap = decodeBitmap(srcImage, options, decrypt, decryptor) ?: return Size(options.outWidth, options.outHeight)

        // apply scale and rotate
        bitmap = scaleBitmap(bitmap, degree, originMaxSize)

        // These are post-rotation sizes, so width and height swap for 90 or 270 degrees.
        val newWidth = bitmap.width
        val newHeight = bitmap.height

        // use closes the stream; PNG is lossless and ignores the quality value.
        PolarisFileOutputStreamWrapper(dstImage).use {
            if (imageType == FileUtils.ImageType.JPG) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
            }
        }

        return Size(newWidth, newHeight)
    }

    private fun calculateSampleSize(width: Int, height: Int, maxSize: Int): Int {
        val maxDim = Math.max(width, height)
        var inSampleSize = 1
        // The result is the smallest power of two that brings the longest side to at most maxSize;
        // for example, 4000 with 1920 goes 4000 (1), 2000 (2), 1000 (4) and returns 4.
        while (maxDim / inSampleSize > maxSize) {
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    private fun scaleBitmap(bitmap: Bitmap, rotation: Int, maxSize: Int): Bitmap {
        var image = bitmap
        val w = image.width
        val h = image.height
        // The scale brings the decoded long edge to exactly maxSize; a 1000-pixel sampled side
        // with maxSize 1920 gives 1.92.
        val scale = maxSize / Math.max(w, h).toFloat()

        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // Rotation is applied before the uniform scale, and createBitmap filters the result.
        matrix.postScale(scale, scale)

        return Bitmap.createBitmap(image, 0, 0, w, h, matrix, true)
    }

    /**
     * Builds a matrix for each EXIF orientation; NORMAL and unrecognised values return the same
     * bitmap, and all others return a new, unfiltered bitmap.
     */
    fun applyExifOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> return bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
            // A vertical flip is expressed as a 180-degree rotation followed by a horizontal
            // mirror.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180F)
                matrix.postScale(-1F, 1F)
            }
            // TRANSPOSE rotates 90 degrees and then mirrors, and TRANSVERSE below rotates -90
            // degrees and then mirrors.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
            else -> return bitmap
        }
        val bmRotated =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        return bmRotated
    }

    /**
     * 旋转bitmap
     * @param bitmap 待旋转图片
     * @param degrees 旋转角度
     * @return 旋转后的bitmap
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val m = Matrix()
        m.postRotate(degrees.toFloat())
        var rotatedImage: Bitmap = bitmap
        // On any Throwable from createBitmap, the input bitmap is returned unchanged after
        // logging.
        try {
            rotatedImage =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        } catch (e: Throwable) {
            BLog.error("ImageUtil", "rotateBitmap failed!")
            BLog.logThrowable("ImageUtil", e)
        }
        return rotatedImage
    }
}
