/*
 * Checks a video, image or audio file's measured width, height, size and duration against the
 * limits in an optional validation model. Each method tests its fields in a fixed order and
 * returns a Failed result at the first value out of range. A file that breaks several limits
 * therefore reports only the earliest one. A null model means there are no limits, so the result
 * is Success.
 */
package com.lemon.clipmonetize.biz.material_upload.utils

import com.lemon.clipmonetize.biz.material_upload.model.AudioValidation
import com.lemon.clipmonetize.biz.material_upload.model.ImageValidation
import com.lemon.clipmonetize.biz.material_upload.model.VideoValidation

object ValidationUtils {
    fun validateVideo(
        width: Int,
        height: Int,
        size: Long,
        duration: Long,
        validation: VideoValidation?,
    ): ValidationResult {
        if (validation == null) return ValidationResult.Success
        // Ranges include both ends: with minWidth 720 and maxWidth 1920, widths 720 and 1920 pass
        // and 1921 fails. If a min is greater than its max, the range is empty and every value
        // fails.
        if (width !in validation.minWidth..validation.maxWidth) {
            return ValidationResult.Failed("Video width $width is out of range [${validation.minWidth}, ${validation.maxWidth}]")
        }
        if (height !in validation.minHeight..validation.maxHeight) {
            return ValidationResult.Failed("Video height $height is out of range [${validation.minHeight}, ${validation.maxHeight}]")
        }
        // Size is compared in whatever unit the model's minSize and maxSize use; no conversion
        // happens here.
        if (size !in validation.minSize..validation.maxSize) {
            return ValidationResult.Failed("Video size $size is out of range [${validation.minSize}, ${validation.maxSize}]")
        }
        if (duration !in validation.minDuration..validation.maxDuration) {
            return ValidationResult.Failed("Video duration $duration is out of range [${validation.minDuration}, ${validation.maxDuration}]")
        }
        return ValidationResult.Success
    }

    fun validateImage(
        width: Int,
        height: Int,
        size: Long,
        validation: ImageValidation?,
    ): ValidationResult {
        if (validation == null) return ValidationResult.Success
        // These are the same inclusive checks as for video, without duration, in the order width,
        // height, size.
        if (width !in validation.minWidth..validation.maxWidth) {
            return ValidationResult.Failed("Image width $width is out of range [${validation.minWidth}, ${validation.maxWidth}]")
        }
        if (height !in validation.minHeight..validation.maxHeight) {
            return ValidationResult.Failed("Image height $height is out of range [${validation.minHeight}, ${validation.maxHeight}]")
        }
        if (size !in validation.minSize..validation.maxSize) {
            return ValidationResult.Failed("Image size $size is out of range [${validation.minSize}, ${validation.maxSize}]")
        }
        return ValidationResult.Success
    }

    fun validateAudio(
        size: Long,
        duration: Long,
        validation: AudioValidation?,
    ): ValidationResult {
        if (validation == null) return ValidationResult.Success
        // Audio has no dimensions, so only size and then duration are bounded.
        if (size !in validation.minSize..validation.maxSize) {
            return ValidationResult.Failed("Audio size $size is out of range [${validation.minSize}, ${validation.maxSize}]")
        }
        if (duration !in validation.minDuration..validation.maxDuration) {
            return ValidationResult.Failed("Audio duration $duration is out of range [${validation.minDuration}, ${validation.maxDuration}]")
        }
        return ValidationResult.Success
    }
}
