/*
 * Runs one VOD file upload through VodUploadRepository and turns its outcome into an UploadResult,
 * passing progress, data or errors to the inherited _emit methods. Only an IDLE task starts, so
 * each instance uploads once and later calls end as Failed. _startAt runs first and _endAt runs in
 * finally on every path.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import com.lemon.clipmonetize.biz.material_upload.repository.VodUploadRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class VodUploadTask(uploadParams: VodUploadParams, vodUploadRepository: VodUploadRepository) :
  AbstractUploadTask<VodUploadedData>() {

  private val repository: VodUploadRepository = vodUploadRepository
  private val params: VodUploadParams = uploadParams
  /**
   * Moves from IDLE to UPLOADING, then to SUCCESS or FAILED.
   */
  private var status: VodUploadStatus = VodUploadStatus.IDLE

  override suspend fun upload(): UploadResult<VodUploadedData> = coroutineScope {
    try {
      if (status != VodUploadStatus.IDLE) {
        throw IllegalArgumentException("VodUploadTask is not idle: $status")
      }
      status = VodUploadStatus.UPLOADING
      _startAt()
      val flowResult = repository.uploadFileToTos(
        params.filePath, params.fileType.value
      ) { progress ->
        launch {
          _emitProgress(progress)
        }
      }
      if (flowResult.status != "success") {
        throw IllegalArgumentException("Failed to upload to vod: ${flowResult.errorMessage}")
      }
      val result = VodUploadedData(
        videoId = flowResult.videoId ?: "",
        tosKey = flowResult.tosKey ?: ""
      )
      _emitResult(result)
      status = VodUploadStatus.SUCCESS
      UploadResult.Success(result)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Throwable) {
      status = VodUploadStatus.FAILED
      val uploadError = UploadError(
        code = "-1",
        message = error.message?: "Unknown error occurred"
      )
      _emitError(uploadError)
      UploadResult.Failed(uploadError)
    } finally {
      _endAt()
    }
  }
}
