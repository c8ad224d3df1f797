package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.model.UploadFileToTosResult

interface IVodUploadRepository {
    /**
     * tag and onProgress default to null, so callers may skip progress reporting.
     */
    suspend fun uploadFileToTos(
        filePath: String,
        key: String,
        tag: String? = null,
        onProgress: ((Float) -> Unit)? = null,
    ): UploadFileToTosResult
}
