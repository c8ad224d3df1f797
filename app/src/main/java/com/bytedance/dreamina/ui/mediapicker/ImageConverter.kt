/*
 * Converts an image file into a JPEG, PNG or WEBP copy kept under the app cache directory, naming
 * the copy from the MD5 of the source path so that a repeated request finds the earlier result.
 * getConversionImagePath and convertImage both build the target path and return early if a copy
 * already exists. Otherwise they decode the source into a Bitmap, compress it at quality 100 into
 * the target and recycle the Bitmap. convertImage also checks the cached and written files through
 * getImageFileInfo, and it reports each failed stage to its callback as a ConvertFailure.
 */
package com.bytedance.dreamina.ui.mediapicker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.util.MD5Utils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object ImageConverter {

    /**
     * buildConvertedPath joins this to cacheDir, so copies live in <cacheDir>/Dreamina/convert.
     */
    private val CONVERT_DIR = "Dreamina${File.separator}convert"

    /**
     * 可转换的目标图片格式：mime type 与文件扩展名
     */
    enum class ImageFormat(val mimeType: String, val format: String) {
        JPEG("image/jpeg", "jpeg"),
        JPG("image/jpg", "jpg"),
        PNG("image/png", "png"),
        WEBP("image/webp", "webp");

        /**
         * JPG and JPEG share one encoder and differ only in mime type and extension, so they
         * produce different target files.
         */
        fun getBitmapCompressFormat(): Bitmap.CompressFormat = when (this) {
            JPG, JPEG -> Bitmap.CompressFormat.JPEG
            PNG -> Bitmap.CompressFormat.PNG
            // From API 30 (R) the lossy WEBP constant is chosen; older releases get the plain WEBP
            // constant.
            WEBP -> if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bitmap.CompressFormat.WEBP_LOSSY
            } else {
                Bitmap.CompressFormat.WEBP
            }
        }

        /**
         * The JvmName is needed because this property's default JVM getter would be
         * getBitmapCompressFormat, which clashes with the function above.
         */
        val bitmapCompressFormat: Bitmap.CompressFormat
            @JvmName("bitmapCompressFormatValue") get() = getBitmapCompressFormat()

    }

    /**
     * This is an exact, case-sensitive match against the four mime types, so null or image/gif
     * gives false.
     */
    fun isSupportedMimeType(mimeType: String?): Boolean {
        return ImageFormat.values().any { it.mimeType == mimeType }
    }

    /**
     * 目标文件已存在时直接返回其路径；转换失败返回 null
     */
    fun getConversionImagePath(path: String, targetFormat: ImageFormat): String? {
        BLog.c("ImageConverter", "convertImageFormat to $targetFormat, raw Image path: $path")
        val maybeConvertedPath = buildConvertedPath(path, targetFormat)
        // Only existence is checked here, so an empty or broken file left at the target is
        // returned as it is.
        if (File(maybeConvertedPath).exists()) {
            BLog.d("ImageConverter", "convertImageFormat... but target image file exists, return")
            return maybeConvertedPath
        }

        // decodeFile gives null for an unreadable source; compress is then skipped, compressed is
        // false and the file just opened is deleted.
        val sourceBitmap = BitmapFactory.decodeFile(path)
        return try {
            val convertedFile = File(maybeConvertedPath)
            if (convertedFile.exists()) {
                convertedFile.delete()
            }

            val compressed = BufferedOutputStream(FileOutputStream(maybeConvertedPath)).use { bos ->
                if (sourceBitmap?.compress(targetFormat.getBitmapCompressFormat(), 100, bos) == true) {
                    bos.flush()
                    true
                } else {
                    false
                }
            }

            if (compressed) {
                maybeConvertedPath
            } else {
                convertedFile.delete()
                null
            }
        } catch (ex: Exception) {
            BLog.e("ImageConverter", "convertToFormat $targetFormat: ${ex.message}")
            null
        } finally {
            // This runs after every outcome, including an exception, so the decoded pixels are
            // freed before the method returns.
            sourceBitmap?.recycle()
        }
    }

    fun getTargetPath(path: String, targetFormat: ImageFormat): String = buildConvertedPath(path, targetFormat)

    /**
     * What a file on disk holds, as far as its length and decoded bounds tell; stack carries the
     * trace of a failed read.
     */
    data class ImageFileInfo(
        val exists: Boolean,
        val fileLength: Long,
        val width: Int,
        val height: Int,
        val mimeType: String?,
        val stack: String = ""
    ) {
        val summary: String
            get() = "exists=$exists, length=$fileLength, size=${width}x$height, mime=$mimeType"

        // A missing file has length 0, and a failed bounds decode leaves the width at -1 or 0, so
        // either case counts as invalid.
        fun isValidImageFile(): Boolean = exists && fileLength > 0 && width > 0 && height > 0
    }

    /**
     * A conversion that gave no file: where it stopped, why, and the state of the target file.
     */
    data class ConvertFailure(
        val stage: String,
        val reason: String,
        val sourcePath: String,
        val targetPath: String,
        val status: String,
        val info: ImageFileInfo
    )

    fun getImageFileInfo(path: String): ImageFileInfo {
        val file = File(path)
        return try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (file.exists()) {
                BitmapFactory.decodeFile(path, options)
            }
            ImageFileInfo(file.exists(), file.length(), options.outWidth, options.outHeight, options.outMimeType)
        } catch (ex: Exception) {
            ImageFileInfo(file.exists(), file.length(), 0, 0, null, Log.getStackTraceString(ex))
        }
    }

    /**
     * As getConversionImagePath, but each failure is handed to onFailure before null is returned.
     */
    fun convertImage(path: String, targetFormat: ImageFormat, onFailure: (ConvertFailure) -> Unit): String? {
        val targetPath = buildConvertedPath(path, targetFormat)
        // Unlike getConversionImagePath, this reuses a cached target only if it has positive
        // dimensions; otherwise the FileOutputStream below truncates and overwrites it.
        if (getImageFileInfo(targetPath).isValidImageFile()) {
            return targetPath
        }
        val sourceBitmap = try {
            BitmapFactory.decodeFile(path)
        } catch (ex: Exception) {
            onFailure(ConvertFailure("decode", ex.message ?: "decode_exception", path, targetPath, "fail", getImageFileInfo(path).copy(stack = Log.getStackTraceString(ex))))
            return null
        }
        if (sourceBitmap == null) {
            onFailure(ConvertFailure("decode", "decode_null", path, targetPath, "fail", getImageFileInfo(path)))
            return null
        }
        return try {
            val compressed = BufferedOutputStream(FileOutputStream(targetPath)).use { bos ->
                sourceBitmap.compress(targetFormat.getBitmapCompressFormat(), 100, bos).also { bos.flush() }
            }
            // Even when compress returns true, the result fails as invalid_output_file if the
            // written file has no readable bounds.
            val info = getImageFileInfo(targetPath)
            if (compressed && info.isValidImageFile()) {
                targetPath
            } else {
                onFailure(ConvertFailure("compress", if (compressed) "invalid_output_file" else "compress_false", path, targetPath, "fail", info))
                null
            }
        } catch (ex: Exception) {
            BLog.e("ImageConverter", "convertImage $targetFormat: ${ex.message}")
            onFailure(ConvertFailure("compress", ex.message ?: "compress_exception", path, targetPath, "fail", getImageFileInfo(targetPath).copy(stack = Log.getStackTraceString(ex))))
            null
        } finally {
            sourceBitmap.recycle()
        }
    }

    /**
     * The name depends only on the path string and the format. For example, one source path
     * converted to JPEG and to JPG gives <md5>.jpeg and <md5>.jpg, and a changed file at the same
     * path maps to the same target. If the MD5 is null, a random UUID is used, so that path never
     * hits the cache.
     */
    fun buildConvertedPath(path: String, targetFormat: ImageFormat): String {
        val converterDirPath = ModuleCommon.app.cacheDir.absolutePath + File.separator + CONVERT_DIR
        if (!File(converterDirPath).exists()) {
            FileUtil.mkdirs(converterDirPath)
        }
        val convertedName = (
                MD5Utils.getStringMd5(path) ?: UUID.randomUUID().toString()
                ) + "." + targetFormat.format
        return converterDirPath + File.separator + convertedName
    }

}
