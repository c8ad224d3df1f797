/*
 * Places a source file into a target directory and returns the path the caller should use from
 * then on. The destination name is the source's last path segment, with an optional prefix in the
 * URI variant. renameOrCopyFile tries a fast rename first and restores the original path with a
 * background copy. copyUriToFile streams content-resolver data and falls back to renameOrCopyFile
 * only for cache-dir sources. Logging is gated on PerformanceManagerHelper.splashOptEnabled.
 */
package com.mimenix.ve.utils

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

import java.io.File
import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CopyUtils {
    /**
     * Keeps only the text after the last separator, so "/data/x/v.mp4" gives "v.mp4". A path with
     * no separator, or whose only separator is at index 0 such as "/v.mp4", gives "", as does
     * null.
     */
    private fun stripDirectoryPrefix(rawPath: String?): String {
        var fileName = ""
        if (rawPath != null) {
            val index = rawPath.lastIndexOf(File.separator)
            if (index > 0) {
                fileName = rawPath.substring(index + 1)
            }
        }
        return fileName
    }

    /**
     * Returns "" when ctx is null, so callers comparing prefixes against it should expect an empty
     * string.
     */
    fun getCacheDirPath(ctx: Context?): String{
        var filePath = ""
        if (ctx != null) {
            filePath = if (ctx.cacheDir != null) {
                ctx.cacheDir.path
            } else {
                // 以防万一，自己构造cache路径
                val cachePath = ctx.getDir("/data/data/${ctx.packageName}/cache/", Context.MODE_PRIVATE)
                cachePath.mkdirs()
                cachePath?.path ?: ""
            }
        }
        return filePath
    }

    fun getStringMd5(str: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(str.toByteArray())
            // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 yields a
            // 32-character string; any exception yields "".
            return bytes.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            return ""
        }
    }

    fun renameOrCopyFile(targetDir: String, sourcePath: String) : String {
        val cutFileName = stripDirectoryPrefix(sourcePath)
        val file = PolarisFileWrapper(targetDir, cutFileName) //复制到新目录
        val srcFile = PolarisFileWrapper(sourcePath)
        // An existing destination is reused as-is; the source is neither moved nor compared, and
        // only the lengths are logged.
        if (file.exists()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FileCopyUtils", "copyTransDataToProject dstFileExists, src: ${srcFile}, ${srcFile.length()}, dst: $file, ${file.length()}")
            }
        } else if (srcFile.renameTo(file)) { // 重命名成功后，异步把文件复制回源路径
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FileCopyUtils", "copyTransDataToProject use rename way, $srcFile, $file")
            }
            // The rename returns immediately, and this coroutine later recreates the source by
            // copying back. It copies only if the source is still absent and the destination still
            // present.
            GlobalScope.launch(Dispatchers.Default) {
                val st = System.currentTimeMillis()
                if (!srcFile.exists() && file.exists()) {
                    file.copyTo(srcFile)
                }
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("FileCopyUtils", "copyTransDataToProject copy file $file backTo $sourcePath, cost: ${System.currentTimeMillis() - st}")
                }
            }
        } else {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FileCopyUtils", "copyTransDataToProject use copy way, $srcFile, $file")
            }
            // A vanished source yields a placeholder file path from DraftPathUtil instead of the
            // destination path.
            if (!srcFile.exists()) {
                return DraftPathUtil.ensurePlaceholderFile(ModuleCommon.application.applicationContext)
            }
            if (!file.exists()) {
                srcFile.copyTo(file, overwrite = false)
            }
        }
        return file.absolutePath
    }

    /**
     * Returns the destination path, the fallback's result, or sourcePath unchanged, depending on
     * whether the copy ran and whether it failed.
     */
    fun copyUriToFile(targetDir: String, sourcePath: String, sourceUri: String, namePrefix : String) : String {
        var fileDescriptor: ParcelFileDescriptor? = null
        val cutFileName = stripDirectoryPrefix(sourcePath)
        val file = PolarisFileWrapper(targetDir, namePrefix + cutFileName) //复制到新目录
        val srcFile = PolarisFileWrapper(sourcePath)
        // The copy runs only when the local source exists and the destination does not, otherwise
        // the destination path is returned untouched.
        if (srcFile.exists() && !file.exists()) {
            // 先创建文件路径
            file.parentFile?.takeIf { !it.exists() }?.mkdirs()
            //再写入文件
            try {
                fileDescriptor = ContentResolverWrapper.openFileDescriptor(ModuleCommon.application.contentResolver, Uri.parse(sourceUri), "r")
                val input = PolarisFileInputStreamWrapper(fileDescriptor?.fileDescriptor)
                // Both streams are closed by use, even if copyTo throws midway.
                input.use { it1 ->
                    PolarisFileOutputStreamWrapper(file).use { it2 ->
                        it1.copyTo(it2, DEFAULT_BUFFER_SIZE)
                    }
                }
            } catch (e: Exception) {
                // Deleting the partial file keeps a later call's !file.exists() check from
                // treating a truncated copy as complete.
                file.delete()
                EnsureManager.a(e, "copy DCIM uri fail uri $sourceUri")
                var srcFilePath = sourcePath
                // Only sources under the app cache dir fall back to renameOrCopyFile; any other
                // source path is returned as given.
                if (sourcePath.startsWith(getCacheDirPath(ModuleCommon.application))) { //视频来源于cache路径
                   srcFilePath = renameOrCopyFile(targetDir, sourcePath)
                }
                return srcFilePath
            } finally {
                // Runs even after the return in catch, so the descriptor is closed on both success
                // and failure.
                fileDescriptor?.close()
            }
        }
        return file.absolutePath
    }

}
