/*
 * Saves a bitmap by compressing it into a sibling temporary file and only then moving that file
 * onto the target path, so the target is replaced only after compression succeeds.
 */
package com.mimenix.util

import android.graphics.Bitmap
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import java.io.File

object BitmapSaveUtils {

    fun saveBitmap(
        path: String,
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): File? {
        try {
            val file = PolarisFileWrapper(path)
            file.parentFile?.mkdirs()
            // For the path /a/cover.jpg, the bytes are first written to /a/cover.jpg.tmp.
            val tempPath = "$path.tmp"
            val tempFile = PolarisFileWrapper(tempPath)
            val os = PolarisFileOutputStreamWrapper(tempFile)
            // use closes the stream before the rename, whether or not compress throws.
            val compressed = os.use {
                bitmap.compress(compressFormat, 100, it)
            }
            if (!compressed) {
                tempFile.delete()
                return null
            }
            // The old file is removed first, and the renamed file gets a fresh modification time.
            if (file.exists()) {
                file.delete()
            }
            tempFile.renameTo(file)
            file.setLastModified(System.currentTimeMillis())
            return file
        } catch (e: Throwable) {
            EnsureManager.a(e, "Save cover error $e")
        }
        return null
    }
}
