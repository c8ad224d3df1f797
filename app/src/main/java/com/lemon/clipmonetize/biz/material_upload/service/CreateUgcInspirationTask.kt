/*
 * Uploads a local video or image, sends the uploaded resource through a security review, then asks
 * the inspiration repository to create a UGC inspiration that points at that resource. When the
 * caller already holds a vid or tosKey, upload and review are skipped and creation runs at once.
 * Upload and review failures, and unsupported material types, come back as Result.failure with a
 * message rather than being thrown. Any Throwable raised by the repositories or tasks is caught at
 * the end and returned as Result.failure too. All of execute runs on Dispatchers.IO.
 */
package com.lemon.clipmonetize.biz.material_upload.service

import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.VodInfo
import com.lemon.clipmonetize.biz.material_upload.repository.CreateUgcInspirationRequest
import com.lemon.clipmonetize.biz.material_upload.repository.ICacheRepository
import com.lemon.clipmonetize.biz.material_upload.repository.ISecurityCheckRepository
import com.lemon.clipmonetize.biz.material_upload.repository.IUgcInspirationRepository
import com.lemon.clipmonetize.biz.material_upload.repository.VodUploadRepository
import com.lemon.clipmonetize.biz.material_upload.service.checktask.CheckResult
import com.lemon.clipmonetize.biz.material_upload.service.checktask.SecurityCheckTask
import com.lemon.clipmonetize.biz.material_upload.service.checktask.SecurityCheckTaskParams
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.ImageXUploadParams
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.ImageXUploadTask
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.UploadError
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.UploadResult
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.VodUploadParams
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.VodUploadTask
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 完整的创作UGC灵感任务
 * 流程：上传视频/图片 -> 安审检测 -> 创建UGC灵感
 * 
 * @property params 创建任务的参数
 * @property vodUploadRepository 视频上传的Repository
 * @property securityCheckRepository 安全审查的Repository
 * @property cacheRepository 缓存的Repository
 * @property ugcInspirationRepository UGC灵感的Repository
 */
class CreateUgcInspirationTask(
    private val params: CreateUgcInspirationTaskParams,
    private val vodUploadRepository: VodUploadRepository,
    private val securityCheckRepository: ISecurityCheckRepository,
    private val cacheRepository: ICacheRepository,
    private val ugcInspirationRepository: IUgcInspirationRepository
) {
    
    companion object {
        /**
         * Log tag shared by every log line in execute.
         */
        private const val TAG = "CreateUgcInspirationTask"
    }
    
    /**
     * 执行任务
     * @return Result<CreateUgcInspirationTaskResult> 成功返回创建结果，失败返回异常
     */
    suspend fun execute(): Result<CreateUgcInspirationTaskResult> = withContext(Dispatchers.IO) {
        // The try covers the whole pipeline, so an exception from any repository call becomes
        // Result.failure instead of reaching the caller.
        try {
            KMPLog.i(TAG, "Start creating UGC inspiration task, title: ${params.title}")

            // 已有vid或tosKey时跳过上传和安审，直接创建
            val finalResourceId = when {
                // vid takes priority over tosKey; with vid "v1" and tosKey "k1" the resource id is
                // "v1", and with vid null and tosKey "k1" it is "k1". If both are null or empty
                // the id is "" and the full upload path runs.
                !params.vid.isNullOrEmpty() -> params.vid
                !params.tosKey.isNullOrEmpty() -> params.tosKey
                else -> ""
            } ?: ""

            // Shortcut path: a non-empty id means the resource already exists, so no upload or
            // security check is done before creation.
            if (finalResourceId.isNotEmpty()) {
                // The platform code comes from materialType alone, not from which id was picked:
                // Video gives 0 and every other type gives 1, even when the id came from tosKey.
                val request = CreateUgcInspirationRequest(
                    workspaceId = params.workspaceId,
                    inspirationType = params.inspirationType,
                    sourceTaskInfo = params.sourceTaskInfo,
                    title = params.title,
                    activityIdList = params.activityIdList,
                    isPublicMaterial = params.isPublicMaterial,
                    version = params.version,
                    specifiedResultId = finalResourceId,
                    specifiedResultPlatform = if (params.materialType is MaterialType.Video) 0 else 1,
                    reportEventInfo = params.reportEventInfo,
                    challengeTopic = params.challengeTopic,
                    specialSetting = params.specialSetting
                )
                // A failure thrown here skips the success return and is handled by the outer
                // catch.
                val result = ugcInspirationRepository.createUgcInspiration(request)
                KMPLog.i(TAG, "UGC inspiration created successfully, inspirationId: ${result.inspirationId}")
                // This branch always reports VideoData, even for image material. videoId is ""
                // when only tosKey was supplied. isHitSecondUpload is false because nothing was
                // uploaded.
                return@withContext Result.success(
                    CreateUgcInspirationTaskResult(
                        inspirationId = result.inspirationId,
                        uploadResult = UploadResultData.VideoData(
                            videoId = params.vid ?: "",
                            tosKey = params.tosKey,
                            isHitSecondUpload = false
                        )
                    )
                )
            }
            
            // 1. 上传视频/图片
            KMPLog.i(TAG, "Step 1: start upload, material type: ${params.materialType}")
            
            val uploadResultData: UploadResultData
            val resourceId: String
            
            when (params.materialType) {
                is MaterialType.Video -> {
                    // The video upload uses filePath and fileType. The image upload below takes
                    // only filePath.
                    val uploadTask = VodUploadTask(
                        uploadParams = VodUploadParams(params.filePath, params.fileType),
                        vodUploadRepository = vodUploadRepository
                    )
                    
                    val uploadResult = uploadTask.upload()
                    // Only Success continues. Failed and any other UploadResult subtype end the
                    // task with a failure message.
                    when(uploadResult) {
                        is UploadResult.Success -> {
                            val data = uploadResult.data
                            uploadResultData = UploadResultData.VideoData(
                                videoId = data.videoId,
                                tosKey = data.tosKey,
                                isHitSecondUpload = data.isHitSecondUpload
                            )
                            // For video, the id passed to review and creation is the videoId, not
                            // the tosKey.
                            resourceId = data.videoId
                        }
                        
                        is UploadResult.Failed -> {
                            val error = uploadResult.error
                            KMPLog.d(TAG, "VOD upload failed: ${error.message}")
                            return@withContext Result.failure(Exception("VOD upload failed: ${error.message}"))
                        }
                        
                        else -> {
                            // A result that is neither Success nor Failed carries no error. A
                            // placeholder error with code "-1" is built so the log and the failure
                            // message have the same form as a real failure.
                            val error = UploadError("-1", "Upload failed without error message")
                            KMPLog.d(TAG, "VOD upload failed: ${error.message}")
                            return@withContext Result.failure(Exception("VOD upload failed: ${error.message}"))
                        }
                    }
                }
                
                is MaterialType.Image -> {
                    // Image uploads reuse the same vodUploadRepository as video uploads.
                    val uploadTask = ImageXUploadTask(
                        uploadParams = ImageXUploadParams(params.filePath),
                        vodUploadRepository = vodUploadRepository
                    )
                    val uploadResult = uploadTask.upload()
                    when(uploadResult) {
                        is UploadResult.Success -> {
                            val data = uploadResult.data
                            uploadResultData = UploadResultData.ImageData(data.tosKey)
                            // For images the tosKey is both the stored upload data and the
                            // resource id.
                            resourceId = data.tosKey
                        }
                        
                        is UploadResult.Failed -> {
                            val error = uploadResult.error
                            KMPLog.d(TAG, "ImageX upload failed: ${error.message}")
                            return@withContext Result.failure(Exception("ImageX upload failed: ${error.message}"))
                        }
                        
                        else -> {
                            val error = UploadError("-1", "Upload failed without error message")
                            KMPLog.d(TAG, "ImageX upload failed: ${error.message}")
                            return@withContext Result.failure(Exception("ImageX upload failed: ${error.message}"))
                        }
                    }
                }
                
                else -> {
                    // Material types other than Video and Image fail before any upload is
                    // attempted.
                    KMPLog.d(TAG, "Unsupported material type: ${params.materialType}")
                    return@withContext Result.failure(Exception("Unsupported material type: ${params.materialType}"))
                }
            }
            KMPLog.i(TAG, "Upload succeeded, result ID: $resourceId")
            
            // 2. 安审检测
            KMPLog.i(TAG, "Step 2: start security review")
            // The review receives the resource id, the tosKey, and a second-upload flag. A null
            // video tosKey becomes "". The flag can only be true for video, and only when the
            // upload reported a second-upload hit.
            val securityCheckResult = SecurityCheckTask(
                materialType = params.materialType,
                params = SecurityCheckTaskParams(
                    taskType = params.taskType,
                    vodInfo = VodInfo(
                        resourceId = resourceId,
                        tosKey = when (uploadResultData) {
                            is UploadResultData.VideoData -> uploadResultData.tosKey ?: ""
                            is UploadResultData.ImageData -> uploadResultData.tosKey
                        },
                        isHitSecondUpload = uploadResultData is UploadResultData.VideoData && uploadResultData.isHitSecondUpload
                    )
                ),
                securityCheckRepository = securityCheckRepository,
                cacheRepository = cacheRepository
            ).execute()
            
            // Only CheckResult.Success lets the task go on to creation. On Failed or any other
            // result the task returns failure, and the resource that was already uploaded is not
            // referenced again here.
            when (securityCheckResult) {
                is CheckResult.Success -> {
                    KMPLog.i(TAG, "Security review passed")
                }
                
                is CheckResult.Failed -> {
                    // The review's own message is put into the failure so callers can show why the
                    // review rejected the material.
                    val errorMsg = "Security review failed: ${securityCheckResult.message}"
                    KMPLog.d(TAG, errorMsg)
                    return@withContext Result.failure(Exception(errorMsg))
                }
                
                else -> {
                    val errorMsg = "Unknown security review error"
                    KMPLog.d(TAG, errorMsg)
                    return@withContext Result.failure(Exception(errorMsg))
                }
            }
            
            // 3. 创建UGC灵感
            KMPLog.i(TAG, "Step 3: create UGC inspiration")
            // Built the same way as the shortcut request, except specifiedResultId is the id
            // produced by the upload.
            val request = CreateUgcInspirationRequest(
                workspaceId = params.workspaceId,
                inspirationType = params.inspirationType,
                sourceTaskInfo = params.sourceTaskInfo,
                title = params.title,
                activityIdList = params.activityIdList,
                isPublicMaterial = params.isPublicMaterial,
                version = params.version,
                specifiedResultId = resourceId,
                specifiedResultPlatform = if (params.materialType is MaterialType.Video) 0 else 1,
                reportEventInfo = params.reportEventInfo,
                challengeTopic = params.challengeTopic,
                specialSetting = params.specialSetting
            )
            
            // An exception here is turned into Result.failure by the catch. The upload and review
            // that already happened are not undone.
            val result = ugcInspirationRepository.createUgcInspiration(request)
            KMPLog.i(TAG, "UGC inspiration created successfully, inspirationId: ${result.inspirationId}")
            
            // 返回成功结果
            Result.success(
                CreateUgcInspirationTaskResult(
                    inspirationId = result.inspirationId,
                    uploadResult = uploadResultData
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable covers errors as well as exceptions. The original throwable is
            // returned unchanged, so callers can inspect its type.
            KMPLog.d(TAG, "UGC inspiration task failed: ${e.message}")
            Result.failure(e)
        }
    }
}
