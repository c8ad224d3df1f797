/*
 * Reads an image file's EXIF orientation and writes an upright copy. isImageNeedFix reports
 * whether the stored orientation calls for a transform. fixImageOrientation decodes the file,
 * applies that orientation and saves the result as a full-quality JPEG in a Dreamina folder under
 * the work cache directory. It returns the new absolute path, or an empty string if saving fails.
 */
package com.bytedance.dreamina.utils.upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.ImageUtil
import com.mimenix.log.BLog
import com.mimenix.util.ExifInterface2
import java.io.File

object DreaminaImageUtils {

    private val cacheDir: String

    init {
        // Built once when the object is first used; the trailing separator lets a file name be
        // appended directly.
        cacheDir = "${DirectoryUtil.getWorkSubDir("cache")}${File.separator}Dreamina${File.separator}"
    }

    fun isImageNeedFix(path: String): Boolean {
        val orientation = getImageOrientation(path)
        BLog.d("DreaminaImageUtils", "needFixImage orientation: $orientation, path: $path")
        // EXIF orientation 1 means already upright, while values 2 to 8 flip or rotate, so any of
        // them needs fixing.
        return orientation >= 2
    }

    fun getImageOrientation(path: String): Int {
        // Any failure reading EXIF, such as a missing or non-image file, falls back to 1, so the
        // image counts as upright.
        return runCatching {
            val exif = ExifInterface2(path)
            exif.getAttributeInt("Orientation", 1)
        }.getOrDefault(1)
    }

    fun fixImageOrientation(originSourcePath: String): String {
        val bitmap = BitmapFactory.decodeFile(originSourcePath)
        val rotatedBmp = ImageUtil.applyExifOrientation(bitmap, getImageOrientation(originSourcePath))
        // The current time in milliseconds becomes the file name, and saveBitmapToFile adds the
        // .jpg suffix.
        val imageName = "${System.currentTimeMillis()}"
        return saveBitmapToFile(cacheDir, imageName, rotatedBmp) ?: ""
    }

    private fun saveBitmapToFile(dir: String, fileName: String, bm: Bitmap): String? {
        return try {
            val f: File = PolarisFileWrapper("$dir$fileName.jpg")
            // Creates the cache folder on first save so the output stream can open the file.
            if (f.parentFile != null && !f.parentFile.exists()) {
                f.parentFile?.mkdirs()
            }
            PolarisFileOutputStreamWrapper(f).use { outputStream ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            f.setLastModified(System.currentTimeMillis())
            f.absolutePath
        } catch (e: Throwable) {
            null
        }
    }
}
