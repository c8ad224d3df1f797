/*
 * Copies image and video files into the device's shared camera storage and reports each outcome
 * through a callback. On Android Q and above, saveIntoMediaDir goes through copyToMediaDir:
 * insertPendingMedia creates a hidden MediaStore row, the bytes are streamed into it, and the row
 * is then published, or deleted on failure. Below Q, the file is copied into the camera directory
 * under a free name from findUniqueFile. notifyAlbum then inserts a row through createMediaUri,
 * broadcasts a scan intent, and scanFile hands the path to MediaScannerConnection, whose result
 * goes to onScanCompleted. getPathFromUri maps file and content URIs back to a filesystem path.
 */
package com.bytedance.dreamina.utils.file

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.utils.Utils
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * - WARNNING: use [kotlinx.coroutines.Dispatchers.IO] is recommended because of IO consumption.
 */
object MediaUtils {

    private val providerAuthority: String

    /**
     * Computed once when the object is first touched, so the host environment must already be set
     * up by then; notifyAlbum uses it as the FileProvider authority.
     */
    init {
        providerAuthority = getHostEnv().application.packageName + ".provider"
    }

    /**
     * Receives a success flag, a message and a URI; each path in this object passes a non-null URI
     * only when reporting success.
     */
    fun interface MediaCallback {
        fun onResult(success: Boolean, msg: String, uri: Uri?)
    }

    /**
     * 根据文件名推断 MIME 类型
     */
    fun File.getMimeType(): String {
        // The type comes only from the extension in the path, through the JDK file name map, so a
        // name with no known extension yields an empty string.
        val mimeType = getMimeTypeByName(absolutePath)
        BLog.d("MediaUtils", "[getMimeType] file: ${absolutePath}, mimeType: $mimeType")
        return mimeType
    }

    /**
     * 拷贝媒体文件到系统相册目录，并通知相册
     */
    fun saveIntoMediaDir(context: Context, isImage: Boolean, file: File, isSaveToAlbum: Boolean = false, callback: (saved: Boolean, errMsg: String, absPath: String?, uri: Uri?) -> Unit) {
        // Android Q以上分区存储，直接拷贝
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From R onward the relative path comes from DirectoryUtil; on Q alone it is fixed to
            // DCIM/Camera.
            val relativePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DirectoryUtil.getCameraRelativePath()
            } else {
                Environment.DIRECTORY_DCIM + "/Camera"
            }

            // The display name drops the extension, and the MIME type from getMimeType carries the
            // format; absPath is reported as null on this branch because scoped storage gives no
            // direct path.
            file.copyToMediaDir(
                context,
                isImage,
                relativePath,
                file.nameWithoutExtension,
                object : MediaCallback {
                    override fun onResult(success: Boolean, msg: String, uri: Uri?) {
                        callback(success, msg, null, uri)
                    }
                }
            )
        } else {
            // The destination must not exist yet, because Kotlin's copyTo without overwrite throws
            // if the target is already there.
            val dstFile = findUniqueFile(file)
            val absPath = dstFile.absolutePath
            // runCatching turns any copy exception into false, and exists() confirms the target
            // was written.
            val copyResult = runCatching { file.copyTo(dstFile).exists() }
            copyResult.exceptionOrNull()?.let { BLog.e("MediaUtils", "[saveIntoMediaDir] copy failed: ${it.message}") }
            if (copyResult.getOrDefault(false)) {
                // Android Q以下，插入MediaStore
                notifyAlbum(context, isImage, absPath, object : MediaCallback {
                    override fun onResult(success: Boolean, msg: String, uri: Uri?) {
                        callback(success, msg, absPath, uri)
                    }
                })
            } else {
                // On failure the reported path is the source file's, not the unused destination's.
                callback(false, "copy file failed", absolutePathOf(file), null)
            }
        }
    }

    private fun absolutePathOf(file: File): String = file.absolutePath

    /**
     * 将文件拷贝至系统目录
     * 图片/视频：
     *      - [MediaStore.Images.Media]/[MediaStore.Video.Media] 的外部主存储卷
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun File.copyToMediaDir(
        context: Context,
        isImage: Boolean,
        dir: String?,
        displayName: String?,
        callback: MediaCallback
    ): Boolean {
        // Returns the same success flag that it passes to the callback, so callers can use either
        // one.
        BLog.i("MediaUtils", "[copyToMediaDir] src:${absolutePath}, dir:$dir, displayName:$displayName")
        val resolver = context.applicationContext.contentResolver
        var errorMsg: Exception? = null
        var insertedUri: Uri? = null
        try {
            // 添加数据
            val uri = insertPendingMedia(
                resolver,
                isImage,
                displayName ?: nameWithoutExtension,
                getMimeType(),
                dir
            ) ?: throw IOException("uri is null")

            // The URI is stored before any writing so the catch block can delete a half-written
            // row.
            insertedUri = uri

            // A null descriptor becomes an IOException; each use block closes its stream even when
            // copying throws, innermost first.
            ContentResolverWrapper.openFileDescriptor(resolver, uri, "w")?.use { dstFd ->
                PolarisFileOutputStreamWrapper(dstFd.fileDescriptor).use { dstStream ->
                    PolarisFileInputStreamWrapper(this).use { srcStream ->
                        srcStream.copyTo(dstStream)
                    }
                    dstStream.flush()
                }
            } ?: throw IOException("open file failed")

            // 更新数据，结束挂起
            val updateValues = ContentValues().apply { put("is_pending", 0) }
            // Clearing is_pending makes the item visible to other apps; an update that touches
            // zero rows counts as a failure.
            val updated = resolver.update(uri, updateValues, null, null)
            if (updated <= 0) {
                throw IOException("publish media failed")
            }
        } catch (error: Exception) {
            // The first exception is kept; its message becomes the callback text.
            errorMsg = error
            // 插入失败后的善后
            insertedUri?.let {
                try {
                    // Removes the pending row so a failed copy leaves no empty entry in the
                    // gallery.
                    resolver.delete(it, null, null)
                } catch (deleteError: Exception) {
                    // A failed delete is attached as suppressed, so the original cause is still
                    // the one reported.
                    error.addSuppressed(deleteError)
                }
            }
        }
        // Success means no step threw, with the pending flag cleared and the row still in place.
        val isSuccess = errorMsg == null
        callback.onResult(
            isSuccess,
            errorMsg?.message ?: "",
            if (isSuccess) insertedUri else null
        )
        return isSuccess
    }

    /**
     * Android Q以下先插入MediaStore媒体库记录并广播，随后扫描文件
     */
    fun notifyAlbum(context: Context, isImage: Boolean, filePath: String, callback: MediaCallback) {
        val appContext = context.applicationContext
        // A blank path fails at once, before any MediaStore or scanner work.
        if (filePath.isBlank()) {
            callback.onResult(false, "file path is blank!", null)
            return
        }

        // Below Q a MediaStore row is inserted directly with the file's absolute path, then a scan
        // broadcast is sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val contentResolver = appContext.contentResolver
            val uri = createMediaUri(contentResolver, isImage, filePath)
            // The broadcast is sent only when the URI from createMediaUri passes the isNotEmpty
            // check; the scan below runs either way.
            if (uri?.toString().isNotEmpty()) {
                val dstFile = PolarisFileWrapper(filePath)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    var compatUri: Uri? = null
                    try {
                        compatUri = FileProvider.getUriForFile(
                            appContext,
                            providerAuthority,
                            dstFile
                        )
                    } catch (e: Exception) {
                        BLog.e("MediaUtils", "[notifyAlbum] failed to get file" + e.message)
                    }
                    intent.data = compatUri
                } else {
                    intent.data = Uri.fromFile(dstFile)
                }
                // Lets the receiver read the content URI that was attached.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                appContext.sendBroadcast(intent)
            }
        }
        // 无论系统版本都扫描一遍
        scanFile(appContext, filePath, callback)
    }

    /**
     * 获取媒体文件类型
     */
    fun getMimeTypeByName(filename: String): String {
        // getContentTypeFor returns null for an unknown extension, which is turned into an empty
        // string.
        return URLConnection.getFileNameMap().getContentTypeFor(filename) ?: ""
    }

    /**
     * Picks a free name in the camera directory; for example, if "clip.mp4" exists, it tries
     * "clip_1.mp4", then "clip_2.mp4", and so on, and an extensionless "notes" becomes "notes_1".
     */
    private fun findUniqueFile(file: File): File {
        val dstDir = PolarisFileWrapper(DirectoryUtil.getCameraDir())
        var dstFile = PolarisFileWrapper(dstDir, file.name)
        if (!dstFile.exists()) {
            return dstFile
        }
        var index = 1
        val nameWithoutExt = file.nameWithoutExtension
        // A blank extension adds no dot, so the numbered name keeps the source's shape.
        val extension = file.extension.let { if (it.isBlank()) "" else ".$it" }
        while (dstFile.exists()) {
            dstFile = PolarisFileWrapper(dstDir, "${nameWithoutExt}_${index}$extension")
            index++
        }
        return dstFile
    }

    /**
     * get media path by uri
     *
     * @param isVideo 包括视频和图片, 这里取值不准确
     */
    fun getPathFromUri(uri: Uri?, isVideo: Boolean): String? {
        // A null URI returns null; only file and content schemes are resolved.
        uri ?: return null
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                var cursor: Cursor? = null
                var path = ""
                try {
                    val projection =
                        if (isVideo) arrayOf(MediaStore.Video.Media.DATA) else arrayOf(
                            MediaStore.Images.Media.DATA
                        )
                    // Reads the DATA column of the video or image table, as chosen by isVideo,
                    // using the app context from Utils rather than a caller-supplied one.
                    cursor = Utils.getAppContext().contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex =
                            cursor.getColumnIndexOrThrow(if (isVideo) MediaStore.Video.Media.DATA else MediaStore.Images.Media.DATA)
                        // If the cursor is null or empty, path stays "", so the caller gets an
                        // empty string rather than null; any exception gives null instead.
                        path = cursor.getString(columnIndex)
                    }
                } catch (e: Exception) {
                    return null
                } finally {
                    cursor?.close()
                }
                path
            }
            else -> {
                null
            }
        }
    }

    private fun scanFile(context: Context, filePath: String, callback: MediaCallback) {
        val dstFile = PolarisFileWrapper(filePath)
        // A missing file is reported as a failure without asking the scanner.
        if (!dstFile.exists()) {
            BLog.e("MediaUtils", "scan file, but file is empty")
            callback.onResult(false, "scan file, but the file is empty", null)
            return
        }
        // Only the single absolute path is scanned, and the MIME type is left null.
        MediaScannerConnection.scanFile(context, arrayOf(dstFile.absolutePath), null) { path, uri ->
            onScanCompleted(callback, path, uri)
        }
    }

    private fun createMediaUri(
        contentResolver: ContentResolver,
        isImage: Boolean,
        filePath: String
    ): Uri? {
        val file = PolarisFileWrapper(filePath)
        val displayName = file.name
        val name = file.nameWithoutExtension
        val mimeType = getMimeTypeByName(filePath)
        val curMillis = System.currentTimeMillis()
        // DATE_TAKEN is stored in milliseconds, while DATE_MODIFIED and DATE_ADDED are in seconds;
        // for example 123456789 ms becomes 123456 s.
        val curSeconds = curMillis / 1000
        val size = file.length()

        val contentValue = ContentValues()
        // DATA ties the row to the copied file's absolute path, which is how the gallery finds the
        // bytes below Q.
        contentValue.put(MediaStore.MediaColumns.DATA, filePath)
        contentValue.put(MediaStore.MediaColumns.TITLE, name)
        contentValue.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        contentValue.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        contentValue.put(MediaStore.MediaColumns.DATE_TAKEN, curMillis) // 保证相册排序
        contentValue.put(MediaStore.MediaColumns.DATE_MODIFIED, curSeconds)
        contentValue.put(MediaStore.MediaColumns.DATE_ADDED, curSeconds)
        contentValue.put(MediaStore.MediaColumns.SIZE, size)

        val contentUri = if (isImage) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            // Only video rows get a duration, read from the file through MediaUtil.
            contentValue.put(MediaStore.Video.VideoColumns.DURATION, MediaUtil.getVideoDuration(filePath))
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return try {
            // An insert exception is logged and returned as null, so notifyAlbum skips the
            // broadcast but still scans.
            contentResolver.insert(contentUri, contentValue)
        } catch (e: Exception) {
            BLog.e("MediaUtils", "[insertMediaToSysDB] failed: $e")
            null
        }
    }

    private fun onScanCompleted(callback: MediaCallback, path: String?, uri: Uri?) {
        BLog.i("MediaUtils", "[scanFileWithMediaScanner] completed:$path")
        // Success needs a non-null URI whose string form is non-empty; the message includes the
        // scanned path either way.
        if (uri?.toString()?.isNotEmpty() == true) {
            callback.onResult(true, "scan file succeed! path: $path", uri)
        } else {
            callback.onResult(false, "scan file failed! path: $path", null)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun insertPendingMedia(
        contentResolver: ContentResolver,
        isImage: Boolean,
        displayName: String,
        mimeType: String,
        relativePath: String?
    ): Uri? {
        // Builds a row that stays hidden until copyToMediaDir sets is_pending back to 0, always on
        // the primary external volume.
        BLog.d("MediaUtils", "[insertMediaToSysDB] displayName:$displayName, mimeType:$mimeType")
        val curMillis = System.currentTimeMillis()
        val contentValue = ContentValues()
        val contentUri = if (isImage) {
            contentValue.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            contentValue.put(MediaStore.Images.Media.IS_PENDING, 1)
            contentValue.put(MediaStore.Images.Media.DATE_TAKEN, curMillis) // 保证相册排序
            contentValue.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // RELATIVE_PATH is left out when null, so MediaStore decides the folder.
            if (relativePath != null) {
                contentValue.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            contentValue.put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
            contentValue.put(MediaStore.Video.Media.IS_PENDING, 1)
            contentValue.put(MediaStore.Video.Media.DATE_TAKEN, curMillis) // 保证相册排序
            contentValue.put(MediaStore.Video.Media.MIME_TYPE, mimeType)
            if (relativePath != null) {
                contentValue.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath)
            }
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }
        return try {
            // Insert errors are logged and turned into null, which copyToMediaDir raises as "uri
            // is null".
            contentResolver.insert(contentUri, contentValue)
        } catch (e: Exception) {
            BLog.e("MediaUtils", "[insertMediaToSysDB] failed: $e")
            null
        }
    }
}
