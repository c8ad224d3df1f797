/*
 * File-system helpers for the app: emptiness and existence checks, recursive directory and
 * single-file copies, copying a content Uri into a file, and saving an image into the album with
 * an optional EXIF UserComment. Files and streams are always built through the Polaris wrapper
 * classes. The camera directory getters build a path on every read and start background coroutines
 * that create the directory, so the directory may not exist yet when the path is returned.
 * createFileByIntent opens the system create-document picker and passes the result to one of two
 * callbacks.
 */
package com.mimenix.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.ugc.effectplatform.util.TextUtils as EffectTextUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.util.ExifInterface2
import com.mimenix.util.launchForResult
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FileUtils {

    /**
     * return true if exists and not empty
     */
    fun isFileNonEmpty(filePath: String): Boolean {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // A non-empty path still gives false when it names a directory, because isNonEmptyFile
        // requires a regular file with length above zero.
        return isNonEmptyFile(PolarisFileWrapper(filePath));
    }

    /**
     * return true if the file is a file and exist and size > 0
     */
    fun isNonEmptyFile(file: File): Boolean {
        return file.isFile && file.exists() && file.length() > 0;
    }

    /**
     * @param oldPath 源文件路径
     * @param path 目标文件路径
     */
    @Deprecated("Deprecated")
    fun saveFileToAlbum(oldPath: String, path: String, noti: Boolean, userComment: String? = null): Boolean {
        // Any exception from either copy branch or from the MediaUtil call becomes false through
        // getOrDefault.
        return runCatching {
            // On Android 11 or later the file is copied into the relative DCIM directory under the
            // target's file name. Otherwise it is copied straight to path, overwriting any
            // existing file, and the comment is written afterwards. The result of
            // setImageUserComment is ignored, so this branch succeeds whenever the target exists.
            val isSuc = if (isAndroid11OrLater()) {
                PolarisFileWrapper(oldPath).tryCopyToMediaDir(
                    ModuleCommon.getApplication(),
                    noti,
                    lvCameraRelatedDir,
                    PolarisFileWrapper(path).name,
                    userComment
                )
            } else {
                val targetFile = PolarisFileWrapper(path)
                PolarisFileWrapper(oldPath).copyTo(targetFile, true)
                //保存到相册时, 补齐ExifInterface信息
                setImageUserComment(targetFile.absolutePath, userComment)
                targetFile.exists()
            }
            //两种情况下都执行一次通知，用于更新
            MediaUtil.getInstance().saveToAlbum(ModuleCommon.getApplication(), path) { _, _, _ -> }
            isSuc
        }.getOrDefault(false)
    }

    /**
     * Returns true when userComment is null, since nothing is written, or when the write succeeds.
     * It returns false only when ExifInterface2 throws, and logs the error.
     */
    fun setImageUserComment(path: String, userComment: String?): Boolean {
        if (userComment != null) {
            try {
                val exif = ExifInterface2(path)
                exif.setAttribute("UserComment", userComment)
                exif.saveAttributes()
            } catch (e: Exception) {
                BLog.error("FileUtils", "saveImage e: ${e.message}")
                return false
            }
        }
        return true
    }

    /**
     * 返回目录路径，并在后台创建该目录
     */
    val lvCameraDir: String
        get() {
            // Reading lvCameraRelatedDir here starts its own creation coroutine, so one read of
            // this property launches two background creations of the same directory.
            return "${DirectoryUtil.getExternalStorageDir()}/$lvCameraRelatedDir".also {
                GlobalScope.launch(Dispatchers.Default) {
                    PolarisFileWrapper(it).ensureDirectory()
                }
            }
        }

    val lvCameraRelatedDir: String
        get() {
            // With the standard DCIM constant the result is a relative path such as
            // "DCIM/JianYing". Callers prefix it with the external storage directory.
            return "${Environment.DIRECTORY_DCIM}/JianYing".also {
                GlobalScope.launch(Dispatchers.Default) {
                    PolarisFileWrapper("${DirectoryUtil.getExternalStorageDir()}/$it").ensureDirectory()
                }
            }
        }

    /** Exports are saved to the app's camera folder. */
    fun getExportFolder(): String = lvCameraDir

    fun getEffectModelDir(context: Context): String {
        // Only builds the path inside the app's internal files directory; nothing is created here.
        return PolarisFileWrapper(context.applicationContext.filesDir, "effectmodel").absolutePath
    }

    /**
     * return true if the directory exists and is a directory.
     */
    fun isExistingDir(file: File): Boolean {
        return file.exists() && file.isDirectory()
    }

    /**
     * Clear the specific directory.
     */
    fun clearDirectory(directoryName: String) {
        // Only direct children are deleted, and each result is ignored. A subdirectory that still
        // has content is not removed by File.delete.
        with(PolarisFileWrapper(directoryName)) {
            if (exists() && isDirectory) {
                listFiles()?.forEach {
                    it.delete()
                }
            }
        }
    }

    /**
     * Walks the tree recursively for debug logging. A null list() result becomes empty, and any
     * entry that is not a regular file is treated as a directory.
     */
    private fun logDirectoryTree(dirPath: String) {
        val dir = PolarisFileWrapper(dirPath)
        if (dir.isFile) {
            BLog.debug("FileUtils", "file: $dir")
            return
        }

        BLog.debug("FileUtils", "dir: $dirPath")
        dir.list().orEmpty().forEach {
            val subFile = PolarisFileWrapper(dir, it)
            if (subFile.isFile) {
                BLog.debug("FileUtils", "file: ${subFile.absolutePath}")
            } else {
                logDirectoryTree(subFile.absolutePath)
            }
        }
    }

    /**
     * true if directory exists
     */
    fun fileExists(fileName: String): Boolean {
        // Despite the name, only an existing directory gives true; a regular file gives false.
        if (EffectTextUtils.isEmpty(fileName)) {
            return false
        }
        return isExistingDir(PolarisFileWrapper(fileName))
    }

    /**
     * 根据Uri获取MimeType
     */
    fun getMimeType(fileUri: Uri): String? {
        val url = fileUri.toString()
        // The extension is lowercased with the default locale before the lookup, and the result is
        // null for extensions the map does not know.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url) ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }

    /**
     * 递归拷贝目录
     */
    @JvmStatic
    fun copyDirectory(dirPath: String, destDir: String): String {
        BLog.debug("FileUtils", "Copy dir: $dirPath   -> $destDir")
        // The destination is created even when the source turns out not to be a directory.
        PolarisFileWrapper(destDir).let {
            if (!it.exists()) it.mkdirs()
        }

        logDirectoryTree(dirPath)

        // A missing source or a plain file returns destDir without copying anything.
        if (!PolarisFileWrapper(dirPath).isDirectory) {
            return destDir
        }

        // Files go directly into destDir and subdirectories recurse into destDir/name. For
        // example, /a containing x.txt and sub/y gives /dest/x.txt and /dest/sub/y. A null result
        // from copyFile is ignored.
        PolarisFileWrapper(dirPath).list().forEach {
            val oldSubFile = PolarisFileWrapper(dirPath, it)
            if (oldSubFile.isFile) {
                copyFile(oldSubFile.absolutePath, destDir)
            } else {
                val newSubDirPath = PolarisFileWrapper(destDir, it).absolutePath
                copyDirectory(oldSubFile.absolutePath, newSubDirPath)
            }
        }
        return destDir
    }

    /**
     * 将文件转换为Uri
     */
    fun getFileUri(context: Context, filePath: String): String {
        // The authority is the package name plus ".provider". A FileProvider must be declared with
        // that authority and the file must lie in its configured paths, otherwise getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            PolarisFileWrapper(filePath)
        ).toString()
    }

    /**
     * 拷贝文件
     */
    @JvmStatic
    fun copyFile(filePath: String, destDir: String): String? {
        BLog.debug("FileUtils", "copyFile $filePath -> $destDir")
        if (!PolarisFileWrapper(filePath).exists()) {
            return null
        }

        PolarisFileWrapper(destDir).let {
            if (!it.exists()) it.mkdirs()
        }

        // The slash is kept: "/sdcard/a/b.jpg" gives "/b.jpg", and the File constructor joins it
        // to destDir/b.jpg. A path with no slash makes substring(-1) throw outside the try block.
        val fileName = filePath.substring(filePath.lastIndexOf("/"))

        // An existing file at this path is overwritten by the output stream.
        val newFilePath = PolarisFileWrapper(destDir, fileName).absolutePath

        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        var bufferedOutput: BufferedOutputStream? = null
        try {
            inputStream = PolarisFileInputStreamWrapper(filePath)
            outputStream = PolarisFileOutputStreamWrapper(newFilePath)
            val bufferedInput = BufferedInputStream(inputStream)
            bufferedOutput = BufferedOutputStream(outputStream)
            val buffer = ByteArray(4096)
            while (true) {
                val read = bufferedInput.read(buffer)
                // read returns -1 at end of stream, and any value of zero or less ends the loop.
                if (read <= 0) break
                bufferedOutput.write(buffer, 0, read)
            }
            // Only the underlying streams are closed in finally, so this flush is what pushes the
            // last buffered bytes to disk.
            bufferedOutput.flush()
        } catch (e: Exception) {
            BLog.logThrowable("FileUtils", e)
            return null
        } finally {
            // 关闭时的异常忽略
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
        }

        // The path is returned only when the whole copy succeeded; errors are logged and give
        // null.
        return newFilePath
    }

    /**
     * @param destPath 最后一定是完整的文件名，不要传目录
     */
    @Throws(IOException::class)
    fun copyUriToFile(uri: Uri, destPath: String): Boolean {
        val targetFile = PolarisFileWrapper(destPath)
        // The old target is removed first so that the copy starts from a fresh file.
        if (targetFile.exists()) {
            targetFile.delete()
        }

        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null

        try {
            inputStream = ContentResolverWrapper.openInputStream(ModuleCommon.getApplication().contentResolver, uri)

            fileOutputStream = PolarisFileOutputStreamWrapper(targetFile)

            // The output stream is already open at this point, so the finally block still closes
            // it.
            if (inputStream == null) return false
            var bytesRead = 0
            val buffer = ByteArray(4096)
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                fileOutputStream.write(buffer, 0, bytesRead)
            }

            return true
        } catch (err: Throwable) {
            BLog.logThrowableWithMessage(
                tag = "FileUtils",
                message = "copyFile error uri = $uri",
                throwable = err
            )
        } finally {
            inputStream?.close()
            fileOutputStream?.close()
        }

        return false
    }
    /**
     * 通过系统的DocumentPicker创建文件。
     */
    fun createFileByIntent(
        activity: FragmentActivity,
        fileName: String,
        onSuccess: (uri: Uri) -> Unit,
        onFail: (msg: String, code: Int) -> Unit
    ) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }

        activity.launchForResult(intent) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // A cancelled picker or any other non-OK result is reported together with its
                // result code.
                onFail("result code: ${result.resultCode}", result.resultCode)
                return@launchForResult
            }

            val uri = result.data?.data
            if (uri == null) {
                // -1000 marks an OK result that carries no Uri.
                onFail("uri is null", -1000)
                return@launchForResult
            }

            onSuccess(uri)
        }
    }
}
