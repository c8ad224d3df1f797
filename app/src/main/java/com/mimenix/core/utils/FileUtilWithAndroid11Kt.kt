/*
 * Decides whether a shared-storage file path has to be reached through a MediaStore content URI
 * instead of direct file access, and copies files into the public image or video collections on
 * Android 11 and later. canAccessFile runs cheap checks first: path, existence, the app's own
 * directories, restricted path patterns, storage permission. Only then does it call
 * tryOpenViaContentUri, which probes the file and sets the shared fileApiDisabled flag. That flag
 * is null until a probe decides, and once set it short-circuits later checks. The copy functions
 * insert a pending MediaStore row, stream the file into it, then clear the pending state so the
 * item becomes visible.
 */
package com.mimenix.core.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.ext.closeQuietly
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.ExifInterface2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/**
 * Returned and replaced through the accessors below; no function shown here reads it.
 */
private var deviceFlag: AtomicBoolean? = null

/**
 * Three states: null means no probe has decided yet, true makes canAccessFile return false, and
 * false makes it return true.
 */
private var fileApiDisabled: AtomicBoolean? = null

private var regexListProvider: (() -> List<String>)? = null

private var internalCacheDir: File? = null
private var externalCacheDir: File? = null

/**
 * Counts successful content-URI reads of restricted files; the third one sets the flag to false.
 */
private val failureCount = AtomicInteger(0)
/**
 * Evaluated once, on first use, with whatever provider is set at that moment; if none is set, the
 * empty list is kept for good.
 */
private val filePathRegexList = lazy {
    regexListProvider?.invoke() ?: ArrayList()
}

fun getDeviceFlag() = deviceFlag
fun getRegexListProvider() = regexListProvider
fun setDeviceFlag(flag: AtomicBoolean?) {
    deviceFlag = flag
}

/**
 * Returns true when the path should be opened through getUri's content URI rather than as a file.
 * Returns false before Android 11, for empty or missing paths, and for files inside the app's own
 * directories.
 */
fun canAccessFile(sdcardPath: String, getUri: (String) -> String) : Boolean {
    if (!isAndroid11OrLater()) {
        return false
    }

    if (sdcardPath.isEmpty()) {
        return false
    }

    val file = PolarisFileWrapper(sdcardPath)
    if (!file.exists()) {
        return false
    }

    if (isInAppCacheDir(sdcardPath)) {
        return false
    }

    // A restricted path alone is not enough: it returns true here only if a direct open actually
    // fails with a permission error.
    if (matchesRestrictedPath(sdcardPath)) {
        if (isPermissionDenied(sdcardPath)) {
            return true
        }
    }

    if (fileApiDisabled?.get() == true) {
        return false
    }

    val application = ModuleCommon.application
    if (!PermissionUtil.hasPermission(application, PermissionUtil.getStoragePermissions())) {
        return false
    }

    // After a false flag, any readable path with storage permission returns true without probing
    // again.
    if (fileApiDisabled?.get() == false) {
        return true
    }

    return tryOpenViaContentUri(sdcardPath, getUri)
}

fun isMediaFileMayNoPermission(sdcardPath: String, uri: String) : Boolean {
    return canAccessFile(sdcardPath) { uri }
}

private fun getFilePathRegexList() : List<String> {
    return filePathRegexList.value
}

/**
 * An undecided (null) flag counts as enabled; only an explicit false disables it.
 */
fun isFileApiEnabled(): Boolean {
    return fileApiDisabled?.get() != false
}

/**
 * Creates the flag on first use so that null can keep meaning undecided.
 */
fun setFileApiDisabled(value: Boolean) {
    val flag = fileApiDisabled
    if (flag == null) {
        fileApiDisabled = AtomicBoolean(value)
    } else {
        flag.set(value)
    }
}

/**
 * Each regex must match the whole path, because Pattern.matches anchors both ends. The fixed
 * prefixes are compared case-insensitively.
 */
fun matchesRestrictedPath(path: String): Boolean {
    if (getFilePathRegexList().isNotEmpty()) {
        for (regex in getFilePathRegexList()) {
            if (Pattern.matches(regex, path)) {
                return true
            }
        }
    }

    return path.startsWith("/storage/ace-999/", ignoreCase = true)
            || path.startsWith("/storage/caf-999/", ignoreCase = true)
            || path.startsWith("/storage/emulated/999/", ignoreCase = true)
}

/**
 * Opens and closes a stream only to see how the open fails. Missing-file errors without EACCES or
 * "Permission" in the message count as not denied.
 */
private fun isPermissionDenied(path: String): Boolean {
    return try {
        PolarisFileInputStreamWrapper(path).closeQuietly()
        false
    } catch (e: FileNotFoundException) {
        val message = e.message ?: ""
        message.contains("EACCES") || message.contains("Permission")
    } catch (e: IOException) {
        (e.message ?: "").contains("Failed to redact")
    }
}

/**
 * The parent of each cache directory is the app's own storage root; for example, a cacheDir of
 * /data/user/0/pkg/cache gives the prefix /data/user/0/pkg.
 */
private fun isInAppCacheDir(path: String): Boolean {
    val context = ModuleCommon.application
    if (internalCacheDir == null) {
        internalCacheDir = context.cacheDir
    }
    val internalCacheDirPath = internalCacheDir?.parentFile?.absolutePath
    // externalCacheDir can be null, for example when external storage is unavailable. It is then
    // requested again on every call and the package-name check is used instead.
    if (externalCacheDir == null) {
        externalCacheDir = context.externalCacheDir
    }
    val externalCacheDirPath = externalCacheDir?.parentFile?.absolutePath
    return if (internalCacheDirPath != null && externalCacheDirPath != null) {
        path.startsWith(internalCacheDirPath) || path.startsWith(externalCacheDirPath)
    } else {
        path.contains(context.packageName)
    }
}

/**
 * 判断文件路径所指向的文件是否位于Android11+公共存储空间；不考虑权限因素
 * 注意：
 * 对于无读写权限的情况，本函数仍然会返回true（即认为这是应用公共存储空间内的文件），例如，“/storage/ace-999/”等文件路径
 */
fun isPublicStorageFile(path: String) : Boolean {
    if (!isAndroid11OrLater()) {
        return false
    }

    if (path.isEmpty()) {
        return false
    }

    if (PolarisFileWrapper(path).exists()) {
        return !isInAppCacheDir(path)
    }

    return false
}

/**
 * Probes one file to decide the fileApiDisabled flag.
 */
private fun tryOpenViaContentUri(path: String, getUri: (String) -> String): Boolean {
    val isRestricted = isPermissionDenied(path)
    // If the file opens directly and exists, the file API works on this device, so the flag
    // becomes true.
    if (!isRestricted && PolarisFileWrapper(path).exists()) {
        setFileApiDisabled(true)
        return false
    }

    var success = false
    var pfd: ParcelFileDescriptor? = null
    try {
        val uri = getUri(path)
        // An empty URI skips the open and counts as success, so the decision rests only on the
        // restricted and exists check below.
        if (uri.isNotEmpty()) {
            pfd = ContentResolverWrapper.openFileDescriptor(
                ModuleCommon.application.contentResolver,
                Uri.parse(uri),
                "r"
            )
            success = pfd?.fileDescriptor != null
        } else {
            success = true
        }
    } catch (e: Exception) {
        success = false
    } finally {
        pfd?.closeQuietly()
    }

    if (!success) {
        return false
    }

    // A file that exists and reads through its URI but not directly is evidence against the file
    // API. After three such files the flag becomes false, and every occurrence is reported with
    // the device model and brand.
    if (isRestricted && PolarisFileWrapper(path).exists()) {
        val count = failureCount.incrementAndGet()
        if (count >= 3) {
            setFileApiDisabled(false)
        }
        ReportManagerWrapper.reportEvent(
            "report_device_cannot_use_file_api",
            mapOf(
                "device_model" to Build.MODEL,
                "device_brand" to Build.BRAND,
                "report_from_init" to "false",
            )
        )
        return true
    }

    return false
}

/**
 * Looks up the MediaStore row whose DATA column equals the path and returns its content URI, for
 * example .../images/media/42 for _ID 42. Returns "" for other media types, when there is no
 * match, or on any exception, which is logged.
 */
fun queryMediaUriByPath(path: String, type: MediaType): String {
    val uri = when (type) {
        MediaType.Video -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.Image -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.Audio -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> null
    } ?: return ""

    var cursor: Cursor? = null
    try {
        cursor = ModuleCommon.application.contentResolver.query(
            uri,
            arrayOf(MediaStore.Files.FileColumns._ID),
            "${MediaStore.Files.FileColumns.DATA}=?",
            arrayOf(path),
            null
        )
        var id = 0L
        cursor?.let {
            it.moveToFirst()
            id = it.getLong(0)
        }

        // An id of 0 or less is treated as not found.
        if (id > 0) {
            return Uri.withAppendedPath(uri, id.toString()).toString()
        }
    } catch (e: Exception) {
        BLog.logThrowableWithMessage("GetFileUri", "queryUriByFilePath error path=$path", e)
    } finally {
        cursor?.closeQuietly()
    }

    return ""
}

/**
 * IS_PENDING = 1 keeps the new item hidden until the copy is finished. RELATIVE_PATH is set only
 * when one is given; otherwise MediaStore chooses the folder. The MIME type is fixed to JPEG or
 * MP4.
 */
private fun buildMediaValues(isImage: Boolean, displayName: String, relativePath: String?): ContentValues {
    return ContentValues().apply {
        put(MediaStore.Files.FileColumns.DISPLAY_NAME, displayName)
        put(MediaStore.Files.FileColumns.IS_PENDING, 1)
        put(MediaStore.Files.FileColumns.DATE_TAKEN, System.currentTimeMillis())
        put(MediaStore.Files.FileColumns.MIME_TYPE, if (isImage) "image/jpeg" else "video/mp4")
        if (relativePath != null) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
    }
}

/**
 * Writes userComment into the EXIF data through the file path stored in DATA. Errors are only
 * logged, so a failure here never changes the copy result.
 */
private fun addAigcMetadata(context: Context, uri: Uri, userComment: String) {
    try {
        val proj = arrayOf(MediaStore.Files.FileColumns.DATA)
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) try {
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val imagePath = cursor.getString(columnIndex)
            val exif = ExifInterface2(imagePath!!)
            exif.setAttribute("UserComment", userComment)
            exif.saveAttributes()
        } finally {
            cursor.close()
        }
    } catch (e: Exception) {
        BLog.e("FileUtilWithAndroid11", "addAIgcMetadata exception ${e.message}")
    }
}

/**
 * Returns true only after the stream copy into the new MediaStore item finishes. Any exception
 * from the copy goes to the caller.
 */
@Throws(IOException::class)
fun File.copyToMediaDir(
    context: Context,
    isImage: Boolean,
    relativePath: String?,
    fileName: String?,
    userComment: String?
): Boolean {
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("FileUtilWithAndroid11", "use android11 file operation")
    }

    val contentResolver = context.applicationContext.contentResolver
    val collection = if (isImage) {
        // VOLUME_EXTERNAL_PRIMARY requires API 29, so callers must already be on a new enough
        // platform.
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }
    val displayName = fileName ?: name
    val finalRelativePath = relativePath
    val contentValues = buildMediaValues(isImage, displayName, finalRelativePath)
    val uri = contentResolver.insert(collection, contentValues)
    var result = false
    if (uri != null) {
        // use closes the write descriptor even if the copy throws; the finally block closes both
        // streams.
        ContentResolverWrapper.openFileDescriptor(contentResolver, uri, "w").use { pfd ->
            if (pfd != null) {
                var fos: PolarisFileOutputStreamWrapper? = null
                var fis: PolarisFileInputStreamWrapper? = null
                try {
                    fos = PolarisFileOutputStreamWrapper(pfd.fileDescriptor)
                    fis = PolarisFileInputStreamWrapper(this)
                    fis.copyTo(fos)
                    fos.flush()
                } finally {
                    fis?.close()
                    fos?.close()
                }
                // Stays false when openFileDescriptor returns null, even though the row was
                // inserted.
                result = true
            }
        }
    } else {
        EnsureManager.reportException(Exception(), "export file copy fail! source path: ${this.absolutePath} target path: ${uri}")
    }

    // Clearing first makes the update change only IS_PENDING, which publishes the item; the
    // metadata is written after that.
    contentValues.clear()
    contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
    uri?.let { contentResolver.update(it, contentValues, null, null) }

    if (uri != null && userComment != null) {
        addAigcMetadata(context, uri, userComment)
    }

    if (!result) {
        EnsureManager.reportThrowable(Throwable("android 11 copy to fail!"))
    }

    return result
}

/**
 * Works like copyToMediaDir and also returns the stored file path. The path is "" when the copy
 * fails or the row has no readable DATA column.
 */
@Throws(IOException::class)
fun File.copyToMediaDirAndGetPath(
    context: Context,
    isImage: Boolean,
    relativePath: String? = null,
    fileName: String? = null,
    userComment: String? = null
): Pair<Boolean, String> {
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("FileUtilWithAndroid11", "use android11 file operation")
    }

    val contentResolver = context.applicationContext.contentResolver
    val collection = if (isImage) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }
    val displayName = fileName ?: name
    val finalRelativePath = relativePath
    val contentValues = buildMediaValues(isImage, displayName, finalRelativePath)
    val uri = contentResolver.insert(collection, contentValues)
    var result = false
    if (uri != null) {
        ContentResolverWrapper.openFileDescriptor(contentResolver, uri, "w").use { pfd ->
            if (pfd != null) {
                var fos: PolarisFileOutputStreamWrapper? = null
                var fis: PolarisFileInputStreamWrapper? = null
                try {
                    fos = PolarisFileOutputStreamWrapper(pfd.fileDescriptor)
                    fis = PolarisFileInputStreamWrapper(this)
                    fis.copyTo(fos)
                    fos.flush()
                } finally {
                    fis?.close()
                    fos?.close()
                }
                result = true
            }
        }
    } else {
        EnsureManager.reportException(Exception(), "export file copy fail! source path: ${this.absolutePath} target path: ${uri}")
    }

    contentValues.clear()
    contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
    uri?.let { contentResolver.update(it, contentValues, null, null) }

    if (uri != null && userComment != null) {
        addAigcMetadata(context, uri, userComment)
    }

    if (!result) {
        EnsureManager.reportThrowable(Throwable("android 11 copy to fail!"))
    }

    // query _Data return path
    var destPath = ""
    // Reads the path from DATA, the same column name used for images and videos.
    if (result && uri != null) {
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the column is absent, which leaves destPath empty
                // instead of throwing.
                val dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                if (dataIndex >= 0) {
                    destPath = cursor.getString(dataIndex)
                }
            }
        }
    }

    return result to destPath
}

/**
 * Returns false for a missing source file. runCatching also turns any exception from the copy into
 * false.
 */
fun File.tryCopyToMediaDir(
    context: Context,
    isImage: Boolean,
    relativePath: String?,
    fileName: String?,
    userComment: String?
): Boolean {
    if (!exists()) {
        return false
    }

    return runCatching {
        copyToMediaDir(context, isImage, relativePath, fileName, userComment)
    }.getOrDefault(false)
}
