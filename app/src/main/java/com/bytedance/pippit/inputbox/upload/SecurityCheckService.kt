/*
 * Declares a suspending contract that runs a security check on one uploaded material, for a
 * business type and an optional business id, and returns a MaterialSecurityCheckResult.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.uploader.MaterialSecurityCheckResult
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineError

/**
 * 基于上传素材进行安全校验的协议。
 */
interface SecurityCheckService {
    @Throws(
        MaterialUploadPipelineError.MissingAssetId::class,
        MaterialUploadPipelineError.SecurityCheckCreateFailed::class,
        MaterialUploadPipelineError.SecurityCheckTaskIdEmpty::class,
        MaterialUploadPipelineError.SecurityCheckUnsupported::class,
        MaterialUploadPipelineError.ServerReturned::class
    )
    suspend fun runSecurityCheck(
        material: UploadMaterial,
        bizType: String,
        bizId: String?
    ): MaterialSecurityCheckResult
}
