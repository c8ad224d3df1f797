package com.mimenix.infrastructure.util

import android.graphics.Bitmap
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** File and folder helpers. The Boolean results say whether the operation did what it names. */
object FileUtil {

    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun fileIsExist(path: String?): Boolean = exists(path)

    @JvmStatic
    fun mkdirs(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun createDirectory(path: String?): Boolean = mkdirs(path)

    @JvmStatic
    fun createDir(path: String?): Boolean = mkdirs(path)

    @JvmStatic
    fun createFolder(path: String?): Boolean = mkdirs(path)

    /** With [isFile], [path] names a file and its parent folder is made. */
    @JvmStatic
    fun mkDir(path: String?, isFile: Boolean): Boolean {
        if (path.isNullOrEmpty()) return false
        return if (isFile) mkdirs(File(path).parent) else mkdirs(path)
    }

    @JvmStatic
    fun makeDirs(path: String?, isFile: Boolean): Boolean = mkDir(path, isFile)

    @JvmStatic
    fun delete(file: File?): Boolean = file != null && (!file.exists() || file.delete())

    @JvmStatic
    fun deleteFile(file: File?): Boolean = delete(file)

    @JvmStatic
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && delete(File(path))

    /** Deletes a folder with everything under it, or a single file. */
    @JvmStatic
    fun deleteRecursively(file: File?): Boolean = file != null && (!file.exists() || file.deleteRecursively())

    @JvmStatic
    fun safedeleteRecurse(file: File?): Boolean = runCatching { deleteRecursively(file) }.getOrDefault(false)

    @JvmStatic
    @Throws(IOException::class)
    fun writeFileSimple(data: ByteArray, file: File): Boolean {
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        FileOutputStream(file).use { it.write(data) }
        return true
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat, quality: Int = 100): Boolean =
        runCatching {
            file.parentFile?.let { if (!it.exists()) it.mkdirs() }
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        }.getOrDefault(false)

    @JvmStatic
    fun saveBitmap2File(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean = saveBitmap(bitmap, file, format)

    @JvmStatic
    fun closeSilently(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // nothing to do
        }
    }

    /** Copies the stream to the file at [path]; the count of bytes copied, or -1 on failure. */
    @JvmStatic
    fun copyToFile(input: InputStream?, path: String?): Long {
        if (input == null || path.isNullOrEmpty()) return -1
        return runCatching { FileOutputStream(path).use { input.copyTo(it) } }.getOrDefault(-1L)
    }
}
