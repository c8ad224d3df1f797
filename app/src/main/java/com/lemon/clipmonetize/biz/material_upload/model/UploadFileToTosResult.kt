/*
 * Upload outcome: a status string with optional tosKey, videoId or errorMessage.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class UploadFileToTosResult(
    val status: String,
    val tosKey: String? = null,
    val videoId: String? = null,
    val errorMessage: String? = null
)
