/*
 * Image upload outcome: a status string with optional tosKey or errorMessage.
 */
package com.lemon.clipmonetize.biz.material_upload.model

data class UploadImageToImageXResult(
    val status: String,
    val tosKey: String? = null,
    val errorMessage: String? = null
)
