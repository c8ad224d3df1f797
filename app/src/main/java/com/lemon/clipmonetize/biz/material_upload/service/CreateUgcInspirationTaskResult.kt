package com.lemon.clipmonetize.biz.material_upload.service

/**
 * Outcome of CreateUgcInspirationTask: the created inspiration and the uploaded material.
 */
data class CreateUgcInspirationTaskResult(
    val inspirationId: String,
    val uploadResult: UploadResultData
)
