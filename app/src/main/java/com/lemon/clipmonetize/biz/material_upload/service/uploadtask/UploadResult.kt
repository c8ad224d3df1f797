package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

/**
 * Outcome of an upload task: the uploaded data, or the error that stopped it.
 */
sealed class UploadResult<out T> {
    data class Success<T>(val data: T) : UploadResult<T>()
    data class Failed(val error: UploadError) : UploadResult<Nothing>()
}
