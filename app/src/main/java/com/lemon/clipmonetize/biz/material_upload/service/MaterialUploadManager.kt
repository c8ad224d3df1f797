/*
 * Takes a chosen media file through validation, cloud upload, a transcode-status lookup and a
 * background asset sync, and separately runs the creation of a UGC inspiration task. upload stops
 * at the first failed stage and returns a MaterialUploadResult carrying that stage's error code;
 * on success it returns the transcoded asset detail. The five repositories are built once per
 * manager and handed to every task it creates, so the vod, security-check and cache repositories
 * are shared by both upload and createUgcInspiration. Both public suspend functions do their work
 * on Dispatchers.Default.
 */
package com.lemon.clipmonetize.biz.material_upload.service

import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadConfig
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadResult
import com.lemon.clipmonetize.biz.material_upload.model.TaskType
import com.lemon.clipmonetize.biz.material_upload.model.ValidationConfig
import com.lemon.clipmonetize.biz.material_upload.model.defaultValidationConfig
import com.lemon.clipmonetize.biz.material_upload.repository.CacheRepository
import com.lemon.clipmonetize.biz.material_upload.repository.CloudUploadRepository
import com.lemon.clipmonetize.biz.material_upload.repository.SecurityCheckRepository
import com.lemon.clipmonetize.biz.material_upload.repository.UgcInspirationRepository
import com.lemon.clipmonetize.biz.material_upload.repository.VodUploadRepository
import com.lemon.clipmonetize.biz.material_upload.service.checktask.CheckResult
import com.lemon.clipmonetize.biz.material_upload.service.checktask.ValidationTask
import com.lemon.clipmonetize.biz.material_upload.service.synctask.SyncToPippitAssetTask
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.DomesticEverCloudUploadTask
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.EverCloudUploadParams
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.EverCloudUploadedData
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.FileType
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.UploadResult
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.extractError
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.toFileType
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterialUploadManager {

    private var logTag = "MaterialUploadManager"

    /**
     * Each manager instance owns its own repositories, and every task launched from this instance
     * reuses them.
     */
    private val cloudUploadRepository = CloudUploadRepository()
    private val vodUploadRepository = VodUploadRepository()
    private val securityCheckRepository = SecurityCheckRepository()
    private val cacheRepository = CacheRepository()
    private val ugcInspirationRepository = UgcInspirationRepository()

    /**
     * Shorthand for upload with the default validation and upload configs; only the progress
     * callback is passed through.
     */
    suspend fun uploadFile(data: ChooseMediaData, progress: (suspend (Float) -> Unit)? = null): MaterialUploadResult =
        upload(data, onProgress = progress)

    suspend fun upload(
        data: ChooseMediaData,
        validationConfig: ValidationConfig = defaultValidationConfig,
        materialUploadConfig: MaterialUploadConfig = MaterialUploadConfig(),
        onProgress: (suspend (Float) -> Unit)? = null,
    ): MaterialUploadResult = withContext(Dispatchers.Default) {
        // Validation runs before any network work. Any result other than CheckResult.Success,
        // whatever its type argument, returns ERROR_CODE_CHECK_FAILED.
        val result = ValidationTask(
            data.toMaterialInfo(),
            validationConfig
        ).check()
        if (result !is CheckResult.Success<*>) {
            KMPLog.debug(logTag, "upload failed, check result: $result")
            return@withContext MaterialUploadResult(
                RESULT_FAIL, null, ERROR_CODE_CHECK_FAILED, "check failed"
            )
        }
        // The upload parameters are copied field by field from the chosen media. The media's
        // fileType is converted with toFileType, and the task type comes from
        // materialUploadConfig.
        val uploadTask: DomesticEverCloudUploadTask = DomesticEverCloudUploadTask(
            EverCloudUploadParams(
                md5 = data.md5,
                filePath = data.filePath,
                fileName = data.fileName,
                size = data.size,
                fileType = data.fileType.toFileType(),
            ),
            cloudUploadRepository = cloudUploadRepository,
            vodUploadRepository = vodUploadRepository,
            taskType = materialUploadConfig.taskType,
            securityCheckRepository = securityCheckRepository,
            cacheRepository = cacheRepository,
        )
        // The collector is a child of the withContext scope, so it forwards progress while
        // upload() is suspended. It is null when no callback is given.
        val progressJob = onProgress?.let { prog ->
            launch {
                uploadTask.progressFlow.collect { progress -> prog(progress) }
            }
        }

        val uploadResult = uploadTask.upload()
        // withContext does not return until its children finish. Without this cancel, a
        // progressFlow that never completes would keep upload suspended after the upload ends.
        progressJob?.cancel()
        if (uploadResult !is UploadResult.Success) {
            KMPLog.debug(logTag, "upload failed, upload result: $uploadResult")
            // A Failed result reports its error message, or the error's toString if the message is
            // null. Any other non-success variant goes through extractError.
            val errorMessage = if (uploadResult is UploadResult.Failed) {
                uploadResult.error.message ?: uploadResult.error.toString()
            } else {
                uploadResult.extractError().toString()
            }
            return@withContext MaterialUploadResult(
                RESULT_FAIL, null, ERROR_CODE_UPLOAD_FAILED, errorMessage
            )
        }

        // This cast assumes the task's success data is always EverCloudUploadedData. Any other
        // type would throw ClassCastException here.
        val uploadedData = uploadResult.data as EverCloudUploadedData
        val assetId = uploadedData.assetId

        // 获取Everean的转码状态。
        val transcodeStatus = cloudUploadRepository.getTranscodedAssetDetail(assetId)
        // A null asset detail is treated as a failure with ERROR_CODE_TRANSCODE_FAILED, even
        // though the upload itself succeeded.
        if (transcodeStatus == null) {
            KMPLog.debug(logTag, "upload failed, transcode status is null")
            return@withContext MaterialUploadResult(
                RESULT_FAIL, null, ERROR_CODE_TRANSCODE_FAILED, "transcode status is null"
            )
        }

        // The sync is launched as a child of this scope, so upload still waits for it to finish
        // before returning. Any Exception it throws is caught and logged, so the success result is
        // unaffected.
        launch {
            try {
                val assetType = MaterialType.fromFileType(data.fileType)
                SyncToPippitAssetTask.create(
                    assetId = assetId,
                    materialType = assetType
                ).execute()
            } catch (e: Exception) {
                KMPLog.debug(logTag, "Asset sync failed but does not affect the main flow: ${e.message}")
            }
        }

        // A success result carries the transcode detail and passes no error code.
        MaterialUploadResult(
            RESULT_SUCCESS, transcodeStatus
        )
    }

    /**
     * Builds CreateUgcInspirationTaskParams from the arguments and runs CreateUgcInspirationTask
     * with the shared repositories. The task's own Result is returned as is, and any Throwable
     * thrown while building or executing the task is logged and returned as Result.failure.
     */
    suspend fun createUgcInspiration(
        workspaceId: String,
        vid: String,
        tosKey: String,
        inspirationType: String,
        sourceTaskInfo: String,
        title: String,
        activityIdList: List<Long>,
        isPublicMaterial: Boolean,
        version: String,
        reportEventInfo: Map<String, String>,
        challengeTopic: String,
        specialSetting: String,
        filePath: String,
        materialType: MaterialType,
        taskType: TaskType,
    ): Result<CreateUgcInspirationTaskResult> = withContext(Dispatchers.Default) {
        val result = try {
            KMPLog.info(logTag, "Start creating UGC inspiration, title: $title")
            
            val params = CreateUgcInspirationTaskParams(
                workspaceId = workspaceId,
                vid = vid,
                tosKey = tosKey,
                inspirationType = inspirationType,
                sourceTaskInfo = sourceTaskInfo,
                title = title,
                activityIdList = activityIdList,
                isPublicMaterial = isPublicMaterial,
                version = version,
                reportEventInfo = reportEventInfo,
                challengeTopic = challengeTopic,
                specialSetting = specialSetting,
                filePath = filePath,
                fileType = materialType.fileTypeOf(),
                taskType = taskType,
                materialType = materialType,
            )
            
            val task = CreateUgcInspirationTask(
                params = params,
                vodUploadRepository = vodUploadRepository,
                securityCheckRepository = securityCheckRepository,
                cacheRepository = cacheRepository,
                ugcInspirationRepository = ugcInspirationRepository
            )
            // also only logs and leaves the task result unchanged. getOrThrow is called only on
            // the success branch, so it cannot throw there.
            task.execute().also { taskResult ->
                if (taskResult.isSuccess) {
                    KMPLog.info(
                        logTag,
                        "UGC inspiration created successfully, inspirationId: ${taskResult.getOrThrow().inspirationId}"
                    )
                } else {
                    KMPLog.debug(logTag, "UGC inspiration creation failed: ${taskResult.exceptionOrNull()?.message}")
                }
            }
        } catch (e: Throwable) {
            KMPLog.debug(logTag, "UGC inspiration creation exception: ${e.message}")
            Result.failure(e)
        }

        return@withContext result
    }

    /**
     * Because this when is used as an expression, it must cover every MaterialType case. A new
     * MaterialType subtype would need its own branch here.
     */
    fun MaterialType.fileTypeOf() =
        when(this) {
            is MaterialType.Image -> FileType.IMAGE
            is MaterialType.Video -> FileType.VIDEO
            is MaterialType.Audio -> FileType.AUDIO
        }

    /**
     * The error codes go into MaterialUploadResult's code field at each failure stage, and the
     * strings fill its result field.
     */
    companion object {
        const val ERROR_CODE_CHECK_FAILED = 1
        const val ERROR_CODE_UPLOAD_FAILED = 3
        const val ERROR_CODE_TRANSCODE_FAILED = 4

        const val RESULT_SUCCESS = "success"
        const val RESULT_FAIL = "fail"
    }
}
