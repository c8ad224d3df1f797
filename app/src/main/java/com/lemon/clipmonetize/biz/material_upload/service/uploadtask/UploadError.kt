package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

/**
 * Error of an upload task; code "-1" marks a local failure.
 */
data class UploadError(
    val code: String,
    val message: String?
)
