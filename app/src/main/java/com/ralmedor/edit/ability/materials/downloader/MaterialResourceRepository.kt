/*
 * Fetches the video materials of a draft into a folder under the drafts directory and prepares an
 * optimized "<md5>.mp4" copy of each. downloadMaterialResource runs on the IO dispatcher and
 * creates the draft folder. It then walks the videos in order through handleSingleItem, which
 * reuses a file already present, else copies one found through the local upload cache for the
 * current account, else falls back to downloadItem. Outcomes and progress flow back up as
 * MaterialResourceState values, and the first failing item ends the walk. The upload DAO is
 * resolved lazily once and shared by all calls on an instance.
 */
package com.ralmedor.edit.ability.materials.downloader

import com.bytedance.ralmedor.database.LocalMediaUploadKeys
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Video
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.core.utils.formatMessage
import com.mimenix.log.BLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MaterialResourceRepository {
    companion object {
        private const val TAG = "MaterialResourceRepository"
    }

    /**
     * The DAO is looked up from LocalRepository only on first access, so creating the repository
     * does no database work.
     */
    private val uploadDaoLazy = lazy { LocalRepository.getLocalMediaUploadDao() }

    val localMediaUploadDao: LocalMediaUploadDao
        get() = uploadDaoLazy.value

    /**
     * Returns null when the account service is unavailable, the account is not logged in, or its
     * updateTime is not positive. Otherwise the updateTime, as text, serves as the user part of
     * the cache key. The inner return leaves the whole function, not only the let block.
     */
    private fun getCurrentUserId(): String? {
        return SPIService.getIfAvailable<IAccountService>()
            ?.let {
                if (!it.isLoggedIn) {
                    return null
                }
                it.updateTime.takeIf { value -> value > 0 }
            }?.toString()
    }

    /**
     * Returns the local path of the first upload row matching this account and md5. It returns
     * null when there is no account or no matching row.
     */
    private fun queryCachedPathByMd5(md5: String): String? {
        val userId = getCurrentUserId()
        if (userId == null) {
            BLog.info(TAG, "queryCachedPathByMd5 skipped, reason=no_user, md5=$md5")
            return null
        }

        val uploadKey = LocalMediaUploadKeys.buildUploadKey(userId, md5)
        return localMediaUploadDao
            .queryByMd5(uploadKey)
            .firstOrNull()
            ?.localPath
    }

    /**
     * 创建草稿目录，创建失败时返回 null
     */
    fun createResourceDirectory(parent: String, child: String): File? {
        // mkdirs returns false when the folder already exists, so exists is checked too. A folder
        // left from an earlier run therefore counts as success.
        val dir = PolarisFileWrapper(parent, child)
        val ret = (dir.mkdirs() || dir.exists())
        if (!ret) {
            BLog.error(TAG, "Failed to create resource directory: ${dir.absolutePath}")
            return null
        }
        return dir
    }

    /**
     * 下载并转换指定的 ai_materials package item 文件
     * @param item 要处理的 Item 对象
     * @param resourceDir 资源文件夹
     * @param onProgress 进度回调
     */
    suspend fun handleSingleItem(
        item: Video,
        resourceDir: File,
        onProgress: ((progress: Int) -> Unit)?
    ): Boolean {
        if (resourceDir.isDirectory && !resourceDir.exists()) {
            resourceDir.mkdirs()
        }
        // An item without a url or md5 is treated as handled and returns true. The caller then
        // moves on, and the item still counts toward progress.
        if (item.url.isNullOrEmpty()) {
            BLog.warn(TAG, "Item path is null or empty.")
            return true
        }
        // 如果下载的文件已经存在，则跳过下载和转换
        val md5 = item.mD5
        if (md5.isNullOrEmpty()) {
            BLog.warn(TAG, "Item md5 is null or empty.")
            return true
        }
        // The raw file is named by the md5 alone, without an extension, and downloadItem writes to
        // the same name. An existing file means the item was already fetched, so nothing else is
        // done.
        val targetFile = PolarisFileWrapper(resourceDir, md5)
        if (targetFile.exists() && targetFile.isFile) {
            return true
        }

        // 尝试从本地缓存中恢复
        val cachedFilePath = queryCachedPathByMd5(md5)
        // A cached copy overwrites the target, including any partial file, and is converted at
        // once. If the cached path is missing or is not a file, the code falls through to a fresh
        // download.
        if (cachedFilePath != null) {
            val cachedFile = PolarisFileWrapper(cachedFilePath)
            if (cachedFile.exists() && cachedFile.isFile) {
                cachedFile.copyTo(targetFile, true)
                VideoConvertUtils.optimizeMaterial(
                    targetFile.absolutePath,
                    PolarisFileWrapper(resourceDir, "${md5}.mp4").absolutePath
                )
                BLog.info(TAG, "File ${item.url} restored from cache: $cachedFilePath")
                return true
            }
        }

        // Forwards this single item's raw 0–100 progress to the caller.
        val isSuccess = downloadItem(item, resourceDir.absolutePath) {
            onProgress?.invoke(it)
        }
        if (!isSuccess) {
            BLog.error(TAG, "Failed to download package item: ${item.url}")
            return false
        }
        // Success here means the raw md5 file is present, not the converted .mp4.
        return targetFile.exists()
    }

    /**
     * 下载并转换指定的 ai_materials package item 文件
     * @param item 要处理的 Item 对象
     * @param mediaDirPath 文件夹路径
     * @param onProgress 进度回调
     */
    suspend fun downloadItem(item: Video, mediaDirPath: String, onProgress: ((progress: Int) -> Unit)?): Boolean {
        val url = item.url
        if (url == null) {
            BLog.warn(TAG, "downloadPackageItem: url is null for ${item.url}")
            return false
        }

        val md5 = item.mD5
        if (md5.isNullOrEmpty()) {
            BLog.error(TAG, "downloadPackageItem: path is null or empty for $md5")
            return false
        }
        // The file name is the last path segment of the md5 string. For a plain md5 this equals
        // the md5 itself, matching the target file checked in handleSingleItem.
        val originFileName = PolarisFileWrapper(md5).name

        // The downloader's md5 argument is given as null; the item's md5 is used only for naming.
        val downloadResult = Downloader.downloadWithResult(
            url,
            mediaDirPath,
            originFileName,
            businessType = "Pippit_Download_Material", md5 = null,
            onProgress = { progress ->
                BLog.debug(TAG, "downloadPackageItem ${item.url}: progress: $progress")
                onProgress?.invoke(progress)
            }
        )
        val originFile = PolarisFileWrapper(mediaDirPath, originFileName)
        val targetFile = PolarisFileWrapper(mediaDirPath, "${md5}.mp4")

        // Conversion runs whatever the download result was. Its outcome does not affect the return
        // value, which depends only on whether the downloader reported Success.
        VideoConvertUtils.optimizeMaterial(originFile.absolutePath, targetFile.absolutePath)
        return downloadResult is Success
    }


    /**
     * gen素材 草稿列表缓存称素材包下载方式
     */
    suspend fun downloadMaterialResource(
        draftId: String,
        shotId: String,
        segmentId: String,
        taskId: String,
        materialId: String,
        assetId: String,
        videos: List<Video>?,
        onProgress: ((
            MaterialResourceState.Progress
        ) -> Unit)?,
    ): MaterialResourceState {
        // Inside runCatching, each return@withContext leaves the block at once with an Error. Any
        // thrown exception is turned into error 1004 by getOrElse.
        return withContext(Dispatchers.IO) {
            runCatching<MaterialResourceState> {
                val startTime = System.currentTimeMillis()
                // 获取草稿目录
                val projectDir = DirectoryUtil.getDraftsDir()
                    .let { createResourceDirectory(it, draftId) }
                    ?: return@withContext MaterialResourceState.Error(
                        index = 0,
                        taskId = taskId,
                        errorCode = 1003,
                        errorMessage = "Failed to create projectDir directory"
                    )
                // 下载参数准备
                onProgress?.invoke(
                    MaterialResourceState.Progress(
                        progress = 0,
                        message = "开始下载资源...",
                        taskId = taskId,
                    )
                )
                // A null or empty list yields error 1006. By this point, the 0% progress event has
                // already been sent.
                val total = (videos?.size ?: 0)
                if (total == 0) {
                    return@withContext MaterialResourceState.Error(index = 0,
                        taskId = taskId,
                        errorCode = 1006,
                        errorMessage = "Failed to get package info: videos and audios are empty")
                }
                // All items share this one subfolder, so items with the same md5 reuse a single
                // file.
                val sizeDir = PolarisFileWrapper(projectDir, "ai_materials_v1")


                // Item progress p maps to overall progress (index*100 + p)/total. For example,
                // with total 4, index 1 and p 50, the result is 150/4 = 37. Items run one at a
                // time, and a failure returns error 1005 with its index, leaving later items
                // unfetched.
                videos?.forEachIndexed { index, video ->
                    val success = handleSingleItem(
                        item = video,
                        resourceDir = sizeDir,
                        onProgress = {
                            BLog.debug(TAG, "download progress, taskId:$taskId, video index:$index, count: $total, progress: $it")
                            onProgress?.invoke(
                                MaterialResourceState.Progress(
                                    progress = ((index * 100.0 + it) / total).toInt(),
                                    message = "素材$index: ${index + 1} / $total 成功",
                                    shotIndex = index,
                                    taskId = taskId
                                )
                            )
                        }
                    )

                    if (!success) {
                        return@withContext MaterialResourceState.Error(
                            index = index,
                            taskId = taskId,
                            errorCode = 1005,
                            errorMessage = "Failed to handle video item: ${video.url}"
                        )
                    }

                    // 下载成功，继续下载其他项
                    val progress = ((index + 1).toFloat() / total * 100).toInt()
                    // After each item, overall progress is (index+1)/total*100, for example 50 for
                    // index 1 of 4. It is sent after a 100 ms pause.
                    delay(100)
                    onProgress?.invoke(
                        MaterialResourceState.Progress(
                            progress = progress,
                            message = "下载素材: ${index + 1} / $total 成功",
                            shotIndex = index,
                            taskId = taskId
                        )
                    )
                }
                delay(100)
                // costTime covers directory creation, every item and the pauses.
                val costTime = System.currentTimeMillis() - startTime
                // 取列表第一个元素的 md5 作为文件名
                val filePath = PolarisFileWrapper(sizeDir, "${videos?.firstOrNull()?.mD5}.mp4").absolutePath
                // Only the first video's converted path is reported, built from its md5 even when
                // the list holds other videos.
                BLog.info(
                    TAG,
                    "downloadMaterialResource, draftId: $draftId, segmentId: $segmentId, filePath: $filePath, costTime: $costTime"
                )
                // Carries the draft folder path and passes the ids through unchanged, with
                // costTime placed between shotId and segmentId as the constructor's order
                // requires.
                MaterialResourceState.Success(projectDir.absolutePath,
                    draftId,
                    shotId,
                    costTime,
                    segmentId,
                    taskId,
                    assetId,
                    materialId,
                    filePath
                )
            }.getOrElse { error ->
                MaterialResourceState.Error(
                    index = 0,
                    taskId = taskId,
                    errorCode = 1004,
                    errorMessage = "Failed to save draft content: ${error.formatMessage()}"
                )
            }
        }
    }
}
