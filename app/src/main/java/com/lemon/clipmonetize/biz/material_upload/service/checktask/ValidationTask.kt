/*
 * Checks a material's dimensions, size and duration against the limits configured for its type,
 * and wraps the outcome as a check result. execute passes the material's fields and the matching
 * section of ValidationConfig to the ValidationUtils validator for that type. Success becomes
 * CheckResult.Success(true), and Failed becomes CheckResult.Failed with code -1 and the
 * validator's message. Every throwable is caught and reported as a failure, so execute returns a
 * result instead of throwing.
 */
package com.lemon.clipmonetize.biz.material_upload.service.checktask

import com.lemon.clipmonetize.biz.material_upload.model.MaterialInfo
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.ValidationConfig
import com.lemon.clipmonetize.biz.material_upload.utils.ValidationResult
import com.lemon.clipmonetize.biz.material_upload.utils.ValidationUtils

class ValidationTask(
    private val material: MaterialInfo,
    private val validationConfig: ValidationConfig,
) : AbstractCheckTask<kotlin.Boolean>() {

    override val taskName: kotlin.String = "Validation"

    override suspend fun execute(): CheckResult<kotlin.Boolean> {
        return try {
            // This when has no else branch, so a new MaterialType subtype must be handled here
            // before the code compiles. A null duration for video or audio is validated as 0.
            val validationResult = when (material.type) {
                is MaterialType.Image -> ValidationUtils.validateImage(
                    material.width,
                    material.height,
                    material.size,
                    validationConfig.imageConfig,
                )
                is MaterialType.Video -> ValidationUtils.validateVideo(
                    material.width,
                    material.height,
                    material.size,
                    material.duration ?: 0L,
                    validationConfig.videoConfig,
                )
                is MaterialType.Audio -> ValidationUtils.validateAudio(
                    material.size,
                    material.duration ?: 0L,
                    validationConfig.audioConfig,
                )
            }
            when (validationResult) {
                is ValidationResult.Success -> CheckResult.Success(true)
                is ValidationResult.Failed -> CheckResult.Failed(-1, validationResult.message)
            }
        } catch (error: kotlin.Throwable) {
            // Thrown errors get the same code -1 as ordinary validation failures, so callers can
            // tell them apart only by the message, which is "Unknown error" when the throwable has
            // none.
            CheckResult.Failed(-1, error.message ?: "Unknown error")
        }
    }
}
