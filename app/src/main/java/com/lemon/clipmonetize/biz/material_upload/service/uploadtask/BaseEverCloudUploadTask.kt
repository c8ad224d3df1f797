/*
 * Runs a cloud upload in three steps: it asks the server to prepare an upload for the file's md5
 * and size in the user's workspace, then uploads the file to VOD while passing on its progress,
 * and finally gives both results to the subclass's completeUpload to build the typed result.
 * upload() drives this order on the IO dispatcher and moves status from IDLE to UPLOADING, then to
 * SUCCESS or FAILED. Any failure other than cancellation becomes an UploadResult.Failed plus an
 * error event. Stage timings share one map keyed by stage name.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadData
import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadParams
import com.lemon.clipmonetize.biz.material_upload.model.PrepareUploadState
import com.lemon.clipmonetize.biz.material_upload.repository.CloudUploadRepository
import com.lemon.clipmonetize.biz.material_upload.repository.VodUploadRepository
import com.lemon.clipmonetize.infra.utils.System
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseEverCloudUploadTask<T>(
    val uploadParams: EverCloudUploadParams,
    val cloudUploadRepository: CloudUploadRepository,
    val vodUploadRepository: VodUploadRepository,
) : AbstractUploadTask<T>() {

    // region Properties
    var status: EverCloudUploadStatus = EverCloudUploadStatus.IDLE
    // endregion

    // region Stats
    private val stageStartTimes = mutableMapOf<String, Long>()

    fun startStage(stageName: String) {
        stageStartTimes[stageName] = System.currentTimeMillis()
    }

    /**
     * Returns the elapsed milliseconds and drops the entry, so a stage can be timed again. For
     * example, a start at 1000 and a finish at 1250 gives 250. An unknown or already finished
     * stage gives 0.
     */
    fun finishStage(stageName: String): Long {
        val startTime = stageStartTimes[stageName]
        return if (startTime != null) {
            val elapsedTime = System.currentTimeMillis() - startTime
            stageStartTimes.remove(stageName)
            elapsedTime
        } else {
            0
        }
    }
    // endregion

    // region Upload
    suspend fun uploadToVod(): VodUploadedData {
        return coroutineScope {
            val vodUploadTask = VodUploadTask(
                uploadParams = VodUploadParams(uploadParams.filePath, uploadParams.fileType),
                vodUploadRepository = vodUploadRepository
            )
            // The collector runs as a child coroutine next to upload(). Without the cancel below,
            // coroutineScope would wait for it until the progress flow ends.
            val progressJob = launch {
                vodUploadTask.progressFlow.collect { progress ->
                    emitProgress(progress)
                }
            }

            val vodUploadRes = vodUploadTask.upload()
            progressJob.cancel()
            when (vodUploadRes) {
                is UploadResult.Success -> {
                    vodUploadRes.data
                }

                else -> {
                    // A non-success result is turned into an exception, and upload() reports it as
                    // Failed.
                    throw IllegalArgumentException("Failed to upload to vod: ${vodUploadRes.extractError()?.message}")

                }
            }
        }
    }
    // endregion

    // region Server notification
    suspend fun notifyServerPreUpload(): PrepareUploadData {
        // 获取实际的workspaceId
        val workspaceId = getWorkspaceId()
        val result = cloudUploadRepository.prepareUpload(
            PrepareUploadParams(
                workspaceId = workspaceId,
                md5 = uploadParams.md5,
                size = uploadParams.size,
                flags = uploadParams.flags,
                isMaterial = uploadParams.isMaterial,
                isOccupySpace = uploadParams.isOccupySpace
            )
        ) ?: throw IllegalArgumentException("Failed to notify server upload: result is null")

        // A non-null response can still report failure through its state value.
        if (result.state == PrepareUploadState.FAILURE.value) {
            throw IllegalArgumentException("Failed to notify server upload: state is FAILURE")
        }
        return result
    }

    suspend fun getWorkspaceId(): String {
        val workspaceInfoRes = vodUploadRepository.getUserWorkspaceInfo()
        if (workspaceInfoRes.status != "success") {
            throw IllegalArgumentException("Failed to get workspaceId: ${workspaceInfoRes.comment}")
        }
        if (workspaceInfoRes.data == null) {
            throw IllegalArgumentException("Failed to get workspaceId: ${workspaceInfoRes.comment}, data is null")
        }

        // data was checked above, so a missing workspaceId here yields an empty string instead of
        // an error.
        return workspaceInfoRes.data?.workspaceId ?: ""
    }
    // endregion

    // region Core upload
    override suspend fun upload(): UploadResult<T> = withContext(Dispatchers.IO) {
        try {
            if (status != EverCloudUploadStatus.IDLE) {
                throw IllegalArgumentException("EverCloudUploadTask is not idle: $status")
            }
            // 记录整个上传过程的阶段
            startStage("evercloud_upload")
            status = EverCloudUploadStatus.UPLOADING

            startStage("pre_upload")
            // Server preparation must finish before the VOD upload, because completeUpload needs
            // both results.
            val preUploadRes = notifyServerPreUpload()
            finishStage("pre_upload")
            startStage("vod_upload")
            val vodUploadData = uploadToVod()
            finishStage("vod_upload")
            val result = completeUpload(preUploadRes, vodUploadData)
            emitResult(result)
            status = EverCloudUploadStatus.SUCCESS
            UploadResult.Success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            status = EverCloudUploadStatus.FAILED
            // Every caught failure gets the code "-1". A null exception message falls back to a
            // fixed text.
            val failedData = UploadError("-1", e.message ?: "Unknown error occurred")
            // 发射失败事件
            emitError(failedData)
            UploadResult.Failed(failedData)
        } finally {
            // Completion is emitted after success, failure and cancellation alike.
            emitCompletion()
        }
    }

    /**
     * Combines the server's prepare data and the VOD upload data into the final result. An
     * exception thrown here also ends as Failed.
     */
    abstract suspend fun completeUpload(prepareUploadData: PrepareUploadData, vodUploadData: VodUploadedData): T
    // endregion
}
