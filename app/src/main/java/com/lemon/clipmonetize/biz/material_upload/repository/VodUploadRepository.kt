/*
 * Implements the VOD upload repository by forwarding each call to the material upload platform,
 * which it gets from the global DI container. Workspace lookup and image upload pass through
 * unchanged. File upload renames its arguments and replaces nulls with defaults.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.material_upload.model.UploadFileToTosResult
import com.lemon.clipmonetize.biz.material_upload.model.UploadImageToImageXResult
import com.lemon.clipmonetize.biz.material_upload.model.UserWorkspaceInfoResult
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

/**
 * VOD upload repository implementation.
 */
class VodUploadRepository : IVodUploadRepository {

    /**
     * The platform is looked up on every call instead of being stored in a field.
     */
    private fun getMaterialUploadPlatform(): IMaterialUploadPlatform {
        return GlobalDIContainer.di.get<IMaterialUploadService>().platform
    }

    override suspend fun getUserWorkspaceInfo(): UserWorkspaceInfoResult {
        return getMaterialUploadPlatform().getUserWorkspaceInfo()
    }

    /**
     * Progress values from the platform go straight to onProgress.
     */
    override suspend fun uploadImageToImageX(
        imagePath: String,
        onProgress: (Float) -> Unit,
    ): UploadImageToImageXResult {
        return getMaterialUploadPlatform().uploadImageToImageX(
            filePath = imagePath,
            onProgress = onProgress
        )
    }

    override suspend fun uploadFileToTos(
        filePath: String,
        tosKey: String,
        xTosAllCode: String?,
        onProgress: ((Float) -> Unit)?,
    ): UploadFileToTosResult {
        // tosKey becomes the platform's scene and xTosAllCode becomes envId. A null code turns
        // into an empty string, and a null progress callback turns into a no-op lambda.
        return getMaterialUploadPlatform().uploadFileToTos(
            filePath = filePath,
            scene = tosKey,
            envId = xTosAllCode.orEmpty(),
            onProgress = onProgress ?: {}
        )
    }
}
