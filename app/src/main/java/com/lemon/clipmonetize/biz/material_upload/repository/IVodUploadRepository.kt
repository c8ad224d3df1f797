/*
 * Suspending upload contract: read the user's workspace info, upload an image by path, or upload a
 * file under a key the caller gives, with progress reported as Float values.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.model.UploadFileToTosResult
import com.lemon.clipmonetize.biz.material_upload.model.UploadImageToImageXResult
import com.lemon.clipmonetize.biz.material_upload.model.UserWorkspaceInfoResult

interface IVodUploadRepository {
    suspend fun getUserWorkspaceInfo(): UserWorkspaceInfoResult

    /**
     * onProgress is required here, unlike in uploadFileToTos.
     */
    suspend fun uploadImageToImageX(imagePath: String, onProgress: (Float) -> Unit): UploadImageToImageXResult

    /**
     * tag and onProgress default to null, so callers may pass only filePath and key.
     */
    suspend fun uploadFileToTos(
        filePath: String,
        key: String,
        tag: String? = null,
        onProgress: ((Float) -> Unit)? = null,
    ): UploadFileToTosResult
}
