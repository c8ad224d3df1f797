/*
 * Uploads one local file to ImageX through the repository and reports start, progress, result or
 * error, and completion through the base class's emit hooks. Each task runs once: status must be
 * IDLE, becomes UPLOADING, then SUCCESS or FAILED, so a second call fails the check and returns a
 * Failed result. Progress callbacks launch children in this coroutineScope, so upload returns only
 * after they finish.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import com.lemon.clipmonetize.biz.material_upload.repository.VodUploadRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ImageXUploadTask(
    var uploadParams: ImageXUploadParams,
    private var vodUploadRepository: VodUploadRepository,
) : AbstractUploadTask<ImageXUploadedData>() {
    private var status: ImageXUploadStatus = ImageXUploadStatus.IDLE

    override suspend fun upload(): UploadResult<ImageXUploadedData> {
        return coroutineScope {
            try {
                try {
                    require(status == ImageXUploadStatus.IDLE) {
                        "ImageXUploadTask is not idle: $status"
                    }

                    status = ImageXUploadStatus.UPLOADING
                    emitStart()

                    val result = vodUploadRepository
                        .uploadImageToImageX(uploadParams.filePath) { progress ->
                            launch {
                                emitProgress(progress)
                            }
                        }

                    // Any status other than "success" becomes an exception carrying the
                    // repository's errorMessage, which the catch below turns into a Failed result
                    // with code "-1".
                    require(result.status == "success") {
                        "Failed to upload to ImageX: ${result.errorMessage}"
                    }

                    // A missing tosKey becomes an empty key rather than a failure.
                    val uploadData = ImageXUploadedData(tosKey = result.tosKey ?: "")
                    emitResult(uploadData)
                    status = ImageXUploadStatus.SUCCESS
                    UploadResult.Success(uploadData)
                } catch (e: Throwable) {
                    status = ImageXUploadStatus.FAILED
                    // Cancellation is rethrown after marking FAILED, so no error is emitted and
                    // the caller's scope still sees the cancellation.
                    if (e is CancellationException) throw e
                    val error = UploadError(
                        code = "-1",
                        message = e.message ?: "Unknown error occurred"
                    )
                    emitError(error)
                    UploadResult.Failed(error)
                }
            } finally {
                // Always notified, whether the upload succeeded, failed or was aborted.
                emitCompletion()
            }
        }
    }
}
