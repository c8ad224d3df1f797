/*
 * Finishes an upload once the video-on-demand step is done: it registers the uploaded file as a
 * cloud asset while a security check of the same video runs at the same time, and it returns the
 * asset data only if that check succeeds. completeUpload builds the VodInfo and starts
 * SecurityCheckTask in a child coroutine. It then calls syncToEverCloud on the current coroutine
 * and waits for the check afterwards. syncToEverCloud turns the task's upload parameters into a
 * create-asset request and maps the reply into EverCloudUploadedData.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import com.lemon.clipmonetize.biz.material_upload.model.AssetInfoForServer
import com.lemon.clipmonetize.biz.material_upload.model.CreateCloudAssetParams
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadData
import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadState
import com.lemon.clipmonetize.biz.material_upload.model.TaskType
import com.lemon.clipmonetize.biz.material_upload.model.VodInfo
import com.lemon.clipmonetize.biz.material_upload.repository.CacheRepository
import com.lemon.clipmonetize.biz.material_upload.repository.CloudUploadRepository
import com.lemon.clipmonetize.biz.material_upload.repository.SecurityCheckRepository
import com.lemon.clipmonetize.biz.material_upload.repository.VodUploadRepository
import com.lemon.clipmonetize.biz.material_upload.service.checktask.CheckResult
import com.lemon.clipmonetize.biz.material_upload.service.checktask.SecurityCheckTask
import com.lemon.clipmonetize.biz.material_upload.service.checktask.SecurityCheckTaskParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 国内云空间上传任务
 */
class DomesticEverCloudUploadTask(
    uploadParams: EverCloudUploadParams,
    cloudUploadRepository: CloudUploadRepository,
    vodUploadRepository: VodUploadRepository,
    private val taskType: TaskType,
    private val securityCheckRepository: SecurityCheckRepository,
    private val cacheRepository: CacheRepository,
) : BaseEverCloudUploadTask<EverCloudUploadedData>(
    uploadParams,
    cloudUploadRepository,
    vodUploadRepository,
) {
    /**
     * VOD上传完成后的上传
     */
    override suspend fun completeUpload(
        prepareData: PrepareUploadData,
        vodData: VodUploadedData
    ): EverCloudUploadedData = coroutineScope {
        // The matching finish calls run only when both the sync and the check succeed, so on any
        // exception this stage stays open.
        startStage("evercloud_sync")
        // 构建VodInfo
        val vodInfo =
            VodInfo(vodData.videoId, vodData.tosKey, prepareData.state == PrepareUploadState.SUCCESS.value)
        // TOS上传和安全审核可以同时进行
        // 安全审核
        val checkResultDef = async {
            // Inside coroutineScope, a failure in this child cancels the sync running below, and a
            // failure in the sync cancels this check.
            SecurityCheckTask(
                materialType = MaterialType.fromValue(uploadParams.fileType.value),
                params = SecurityCheckTaskParams(taskType, vodInfo),
                securityCheckRepository = securityCheckRepository,
                cacheRepository = cacheRepository
            ).execute()
        }
        // A null tosKey from the VOD step is sent as an empty uri.
        val everCloudUploadResult =
            syncToEverCloud(prepareData.lorrirenUserId, prepareData.uploadId, vodData.tosKey.orEmpty())
        // By the time this wait returns, the cloud asset has already been created, so a failed
        // check throws after the asset exists on the server.
        val checkResult = checkResultDef.await()
        everCloudUploadResult.also {
            // Any result other than CheckResult.Success, failure or otherwise, ends in an
            // exception, so the caller never gets the synced data.
            if (checkResult !is CheckResult.Success) {
                throw IllegalArgumentException("EverCloudUploadTask security check failed")
            }
            // Both stage names are finished here, only after the check has passed.
            finishStage("evercloud_sync")
            finishStage("evercloud_upload")
        }
    }

    /**
     * 上传API
     */
    suspend fun syncToEverCloud(
        userId: String,
        uploadId: String,
        tosKey: String
    ): EverCloudUploadedData {
        // spaceId and workspaceId take the same value. A meta map of {a=1, b=2} is sent as
        // "a=1,b=2", and a null map stays null. noOccupy is the inverse of isOccupySpace, and
        // scene is fixed to "0".
        val cloudAssetResult = cloudUploadRepository.createCloudAsset(
            params = CreateCloudAssetParams(
                lorrirenId = userId,
                asset = AssetInfoForServer(
                    spaceId = getWorkspaceId(),
                    workspaceId = getWorkspaceId(),
                    size = uploadParams.size,
                    filename = uploadParams.fileName,
                    uploadId = uploadId,
                    fileType = uploadParams.fileType.value,
                    // 与视频相关联的tos key
                    uri = tosKey,
                    // md5
                    md5 = uploadParams.md5,
                    // 文件夹Id
                    folderId = uploadParams.folderId,
                    // 扩展信息
                    meta = uploadParams.meta?.entries?.joinToString(",") { entry ->
                        "${entry.key}=${entry.value}"
                    },
                    // 模板id
                    transcodeTemplateType = uploadParams.transcodeTemplateType,
                    preserveVideoMultiDefinition = uploadParams.isMultiDefTranscode,
                    needTranscode = true,
                    // 权限控制
                    permission = uploadParams.permission,
                    // 标记
                    flags = uploadParams.flags,
                    // 存储场景：[0：相册默认、1：共享空间（占用共享配额）]
                    scene = "0",
                    noCopy = uploadParams.noCopy,
                    noOccupy = !uploadParams.isOccupySpace,
                ),
            ),
        )
        // A null reply becomes an IllegalArgumentException rather than a null result.
        return cloudAssetResult?.run {
            // When the reply has no file entry, entryId falls back to the asset id. For example,
            // asset "x" with no entry gives entryId "x".
            EverCloudUploadedData(
                cloudAssetId = this.cloudAsset.assetId,
                md5 = uploadParams.md5,
                entryId = this.cloudFileEntry?.entryId ?: this.cloudAsset.assetId,
                cloudFileEntry = this.cloudFileEntry
            )
        } ?: throw IllegalArgumentException("Failed to sync to everCloud: result is null")
    }
}
