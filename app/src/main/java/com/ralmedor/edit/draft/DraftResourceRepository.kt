/*
 * Downloads the media files a draft needs into a per-draft folder under the drafts directory and
 * reports progress as DraftResourceState values. downloadDraftResource walks each segment of the
 * PackageOrigin and passes its audio items, then its video items, to handleSingleItem. For each
 * item, handleSingleItem first reuses a file already at the target path, then a locally cached
 * upload found by the logged-in user and the file name stem, and only after that downloads through
 * downloadPackageItem. The first item that fails stops the walk with an Error that carries the
 * segment index. fetchPackageInfo is a separate request run on the IO dispatcher that gives null
 * on failure.
 */
package com.ralmedor.edit.draft

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.database.LocalMediaUploadKeys
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Material
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.PackageItem
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.PackageOrigin
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc.EditorService
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.draft.report.TechEditorMediaDownloadCostReporter
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.core.utils.throwableLog
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

class DraftResourceRepository  {
    
    /**
     * Resolved on first use, so the DAO is only obtained once a cache lookup actually happens.
     */
    val localMediaUploadDao: LocalMediaUploadDao by lazy {
        LocalRepository.getLocalMediaUploadDao()
    }
    
    /**
     * 获取当前登录用户ID，用于构建按用户隔离的缓存 Key
     */
    private fun getCurrentUserId(): String? {
        // The account service may be null here; a null service, a logged-out user and a
        // non-positive updateTime all yield null, which makes callers skip the cache.
        val accountService = Broker.get().with(IAccountService::class.java).first()
        return accountService?.let {
            // updateTime becomes the id string only when it is positive; for example 0 gives null,
            // while 42 gives "42".
            if (it.isLoggedIn) it.updateTime.takeIf { userId -> userId > 0L }?.toString() else null
        }
    }
    
    /**
     * 根据 md5 查找缓存文件路径
     * @param md5 文件 md5 值
     * @return 缓存文件路径，如果不存在则返回 null
     */
    private fun findCachedPathByMd5(md5: String): String? {
        val userId = getCurrentUserId()
        // With no user id there is no key to build, so the lookup returns null and
        // handleSingleItem falls through to downloading.
        if (userId == null) {
            BLog.i(TAG, "queryCachedPathByMd5 skipped, reason=no_user, md5=$md5")
            return null
        }
        val uploadKey = LocalMediaUploadKeys.buildUploadKey(userId, md5)
        // Only the first matching row's localPath is used; an empty result yields null.
        return localMediaUploadDao.queryByMd5(uploadKey).firstOrNull()?.localPath
    }

    /**
     * The request runs on the IO dispatcher; a failure is logged with the render task id and
     * returned as null rather than thrown.
     */
    suspend fun fetchPackageInfo(request: GetPackageInfoRequest): GetPackageInfoResponse? = withContext(Dispatchers.IO) {
        return@withContext EditorService.getPackageInfoContract.request(request)
            .onFailure { throwable ->
                BLog.e(TAG, "fetchDraft: ${request.renderTaskId}, failure ${throwable.throwableLog()}")
            }
            .getOrNull()
    }

    /**
     * 创建资源目录，创建失败且目录不存在时返回 null
     */
    fun ensureResourceDir(
        targetDir: String,
        subDir: String
    ): File? {
        val projectDir = PolarisFileWrapper(targetDir, subDir)
        // mkdirs returns false both when creation fails and when the folder already exists, so
        // existence is checked before treating this as an error.
        if (!projectDir.mkdirs()) {
            if (!projectDir.exists()) {
                BLog.e(TAG, "Failed to create resource directory: ${projectDir.absolutePath}")
                return null
            }
        }
        return projectDir
    }

    /**
     * Returns true only when the downloader reports Success; a null url or a null or empty path
     * returns false before any download starts.
     */
    suspend fun downloadPackageItem(item: PackageItem, targetDir: String): Boolean {
        val url = item.url
        if (url == null) {
            BLog.w(TAG, "downloadPackageItem: url is null for ${item.path}")
            return false
        }
        val path = item.path
        if (path.isNullOrEmpty()) {
            BLog.e(TAG, "downloadPackageItem: path is null or empty for $path")
            return false
        }
        // The file is saved as targetDir plus the last name segment of path, while
        // handleSingleItem later looks for it at destDir plus the whole path.
        val fileName = PolarisFileWrapper(path).name
        // md5 is passed as null, so the downloader gets no checksum, and progress updates are only
        // logged.
        val result = Downloader.downloadWithResult(
            url,
            targetDir,
            fileName,
            "Pippit_DownloadDraft",
            md5 = null,
            onProgress = { progress ->
                BLog.d(TAG,"downloadPackageItem ${item.path}: progress: $progress")
            }
        )
        return result is Success
    }

    private fun reportDownloadCost(
        item: PackageItem,
        destFile: File,
        materials: Map<String, Material>?,
        costTime: Long
    ) {
        // Any exception while building or sending the report is logged and swallowed, so reporting
        // does not turn a finished download into a failure.
        try {
            // Classified by path alone: any absolute path containing "videos" counts as video, and
            // every other path as audio.
            val mediaFormat = if (destFile.absolutePath.contains("videos")) "video" else "audio"
            // Size in kilobytes as a double; for example 1536 bytes gives 1.5.
            val fileSizeKb = destFile.length() / 1024.0
            // Materials are keyed by item path; a missing path, map or entry leaves resourceType
            // empty.
            val material = item.path?.let { materials?.get(it) }
            val resourceType = material?.resourceType ?: ""
            val url = item.url ?: ""
            TechEditorMediaDownloadCostReporter(
                mediaFormat,
                fileSizeKb,
                costTime,
                resourceType,
                url
            ).report()
            BLog.d(TAG, "Reported download cost: size=$fileSizeKb, costTime=$costTime, resourceType=$resourceType")
        } catch (e: Exception) {
            BLog.e(TAG, "Failed to report download cost: ${e.throwableLog()}")
        }
    }

    /**
     * Returns true when the item needs no work or its file ends up at destDir/path; it returns
     * false when the path escapes destDir, the download fails, or the download leaves no file.
     */
    suspend fun handleSingleItem(item: PackageItem, destDir: File, materials: Map<String, Material>?): Boolean {
        if (destDir.isDirectory && !destDir.exists()) {
            destDir.mkdirs()
        }
        val path = item.path
        // An item without a path is counted as done rather than failed, so it does not stop the
        // draft.
        return if (path.isNullOrEmpty()) {
            BLog.w(TAG, "Item path is null or empty.")
            true
        } else {
            // The file name stem serves as the md5 for the cache key; for example, path
            // "a/3f2c.mp4" gives "3f2c".
            val md5 = PolarisFileWrapper(path).nameWithoutExtension
            val destFile = PolarisFileWrapper(destDir, path)
            // Paths such as "../x" that resolve outside destDir are rejected before anything is
            // read or written.
            if (!isInsideDir(destDir, destFile)) {
                BLog.e(TAG, "Item path resolves outside of resource directory: $path")
                return false
            }
            destFile.apply {
                // An existing regular file at the target is kept as it is, so repeat runs skip
                // items that were already fetched.
                if (exists() && isFile) {
                    return true
                }
            }
            val cachedPath = findCachedPathByMd5(md5)
            if (cachedPath != null) {
                PolarisFileWrapper(cachedPath).apply {
                    if (exists() && isFile) {
                        // The cached copy overwrites destFile, and copyTo creates missing parent
                        // folders; a copy error throws up to downloadDraftResource's catch.
                        copyTo(destFile, overwrite = true)
                        BLog.i(TAG, "File ${item.path} restored from cache: $cachedPath")
                        return true
                    }
                }
            }
            // 记录下载开始时间
            val downloadStartTime = System.currentTimeMillis()
            val success = downloadPackageItem(item, destDir.absolutePath)
            // The cost covers only the download call, measured in wall-clock milliseconds.
            val costTime = System.currentTimeMillis() - downloadStartTime

            if (!success) {
                BLog.e(TAG, "Failed to download package item: ${item.path}")
                false
            } else {
                // 上报下载耗时数据
                if (destFile.exists()) {
                    reportDownloadCost(item, destFile, materials, costTime)
                }
                // A Success from the downloader is not enough on its own; the result is whether
                // the file is now present at destFile.
                destFile.exists()
            }
        }
    }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // The trailing separator stops a sibling such as "/d/audios2" from matching the base
        // "/d/audios"; canonicalPath resolves ".." and symbolic links first, and the base itself
        // does not count as inside.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix)
    }

    /**
     * Progress starts at 0 and rises once per segment. The result is Success with the project
     * folder path and the elapsed time, or Error with a code and the index of the failing segment.
     * Any Throwable thrown along the way becomes code 1004 with index 0.
     */
    suspend fun downloadDraftResource(
        draftId: String,
        origin: PackageOrigin?,
        materials: Map<String, Material>?,
        onProgress: ((DraftResourceState.Progress) -> Unit)?
    ): DraftResourceState = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        return@withContext try {
            val rootDir = DirectoryUtil.getDraftsDir()
            val projectDir = ensureResourceDir(rootDir, draftId)
            if (projectDir == null) {
                return@withContext DraftResourceState.Error(
                    index = 0,
                    errorCode = 1003,
                    errorMessage = "Failed to create projectDir directory"
                )
            }
            onProgress?.invoke(DraftResourceState.Progress(progress = 0, message = "开始下载资源..."))
            val packageItems = origin?.segmentMaterials
            // A null origin or one with no segments is an error before any file is checked.
            if (packageItems.isNullOrEmpty()) {
                return@withContext DraftResourceState.Error(
                    index = 0,
                    errorCode = 1006,
                    errorMessage = "Failed to get package info: videos and audios are empty"
                )
            }
            val totalItems = packageItems.size
            // Within each segment, audios are handled before videos, each going into its own
            // subfolder of the project folder.
            for ((index, item) in packageItems.withIndex()) {
                val videos = item.videos ?: emptyList()
                val audios = item.audios ?: emptyList()
                for (audio in audios) {
                    val folder = "audios"
                    val destDir = PolarisFileWrapper(projectDir, folder)
                    val success = handleSingleItem(audio, destDir, materials)
                    if (!success) {
                        return@withContext DraftResourceState.Error(
                            errorCode = 1005,
                            errorMessage = "Failed to handle audio item: ${audio.path}",
                            index = index,
                        )
                    }
                }
                for (video in videos) {
                    val folder = "videos"
                    val destDir = PolarisFileWrapper(projectDir, folder)
                    val success = handleSingleItem(video, destDir, materials)
                    if (!success) {
                        return@withContext DraftResourceState.Error(
                            errorCode = 1005,
                            errorMessage = "Failed to handle video item: ${video.path}",
                            index = index,
                        )
                    }
                }
                // Percent of segments done, truncated; with 3 segments it is 33 after the first
                // and 100 after the last.
                val itemProgress = ((index + 1).toFloat() / totalItems * 100).toInt()
                // Each segment adds a 200 ms pause before its progress callback, plus one more
                // pause before Success.
                delay(200)
                onProgress?.invoke(
                    DraftResourceState.Progress(
                    progress = itemProgress,
                    shotIndex = index,
                    message = "下载分镜: ${index + 1} / $totalItems 成功"
                )
                )
            }
            delay(200)
            // costTime spans the whole call, including directory setup and these pauses.
            val costTime = System.currentTimeMillis() - startTime
            DraftResourceState.Success(
                resourceDir = projectDir.absolutePath,
                draftId = draftId,
                costTime = costTime
            )
        } catch (e: Throwable) {
            DraftResourceState.Error(
                index = 0,
                errorCode = 1004,
                errorMessage = "Failed to save draft content: ${e.throwableLog()}"
            )
        }
    }

    companion object {
        private const val TAG = "DraftResourceRepository"
    }
}
