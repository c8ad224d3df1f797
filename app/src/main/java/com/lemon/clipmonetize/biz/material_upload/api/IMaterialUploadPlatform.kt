/*
 * Declares the operations the upload feature needs from a platform: reading the user's workspace,
 * listing album media, and uploading a local file either to TOS or to ImageX. The two uploads are
 * suspend calls that report progress as a Float while they run and then return a result object.
 */
package com.lemon.clipmonetize.biz.material_upload.api

import com.lemon.clipmonetize.biz.material_upload.model.AlbumMediaItem
import com.lemon.clipmonetize.biz.material_upload.model.UploadFileToTosResult
import com.lemon.clipmonetize.biz.material_upload.model.UploadImageToImageXResult
import com.lemon.clipmonetize.biz.material_upload.model.UserWorkspaceInfoResult

interface IMaterialUploadPlatform {
    suspend fun getUserWorkspaceInfo(): UserWorkspaceInfoResult

    /**
     * Not suspend: the media list comes back through the callback.
     */
    fun listAlbumMedia(callback: (List<AlbumMediaItem>) -> Unit)

    suspend fun uploadFileToTos(
        filePath: String,
        scene: String,
        envId: String,
        onProgress: (progress: Float) -> Unit
    ): UploadFileToTosResult

    suspend fun uploadImageToImageX(
        filePath: String,
        onProgress: (progress: Float) -> Unit
    ): UploadImageToImageXResult

    val platformName: String
}
