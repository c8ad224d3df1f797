/*
 * Checks upload materials against per-scene rules and reports the first rule that fails.
 * validateSingle resolves the scene from a MaterialCapabilityConfig and applies the config, login
 * and VIP gates. It then hands the scene's SceneValidateConfig to the single-material validate,
 * which wraps the material in a one-item batch checked against the context's current materials.
 * The batch validate runs the count, type, size, duration, resolution, aspect-ratio and pixel
 * rules in order, then the total video duration and an optional custom check. Results come back as
 * a ValidateResult, or wrapped in a MaterialValidationOutcome on the single-material paths.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.config.MaterialCapabilityConfig
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationContext
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationOutcome
import com.bytedance.pippit.inputbox.upload.validator.toMegabytesCeil
import com.bytedance.pippit.inputbox.upload.validator.toSecondsCeil

/**
 * Every public method is open. The single-material validate calls the batch overload through
 * normal dispatch, so overriding the batch overload also changes what validateSingle returns.
 */
open class MaterialValidator {

    /**
     * Validates one material against an already resolved scene config. It runs as a one-item batch
     * against context.currentMaterials, so count and total-duration limits include what is already
     * attached. The batch's own customValidator slot is left null; the customValidator here runs
     * only after all batch rules pass. Only the success outcome carries the material.
     */
    open fun validate(
        config: SceneValidateConfig,
        material: UploadMaterial,
        context: MaterialValidationContext,
        customValidator: ((MaterialValidationContext, UploadMaterial) -> ValidateResult)?
    ): MaterialValidationOutcome {
        val batchResult = validate(
            config = config,
            materials = listOf(material),
            existingMaterials = context.currentMaterials
        )
        if (!batchResult.success) return MaterialValidationOutcome(batchResult)

        val customResult = customValidator?.invoke(context, material)
        if (customResult != null && !customResult.success) {
            return MaterialValidationOutcome(customResult)
        }
        return MaterialValidationOutcome(ValidateResult.defaultSuccess, material)
    }

    /**
     * The gates run in a fixed order: empty config, scene lookup, login, then VIP. All of them run
     * before any material rule, so a logged-out user never sees a size or count error.
     */
    open fun validateSingle(
        config: MaterialCapabilityConfig,
        material: UploadMaterial,
        context: MaterialValidationContext = MaterialValidationContext(),
        customValidator: ((MaterialValidationContext, UploadMaterial) -> ValidateResult)? = null
    ): MaterialValidationOutcome {
        val validationConfig = config.validationConfig
        if (validationConfig.scenes.isEmpty()) {
            return MaterialValidationOutcome(
                ValidateResult.createFailure(
                    failType = ValidateFailType.INVALID_CONFIG,
                    message = "校验配置为空"
                )
            )
        }

        // A blank scene such as "" or "  " falls back to DEFAULT_SCENE. The resolved name is
        // copied into the context, so the custom validator sees the scene that was actually used.
        val scene = config.scene.ifBlank { DEFAULT_SCENE }
        val resolvedContext = context.copy(scene = scene)
        val sceneConfig = validationConfig.scenes[scene]
            ?: return MaterialValidationOutcome(
                ValidateResult.createFailure(
                    failType = ValidateFailType.INVALID_SCENE,
                    message = "未找到场景 $scene 的校验配置"
                )
            )

        if (sceneConfig.requireLogin && !resolvedContext.environment.isLoggedIn()) {
            // Login is requested as a side effect before the NOT_LOGIN failure is returned; the
            // VIP gate below prompts nothing.
            resolvedContext.environment.requestLogin()
            return MaterialValidationOutcome(
                ValidateResult.createFailure(
                    failType = ValidateFailType.NOT_LOGIN,
                    message = "当前场景需要登录"
                )
            )
        }

        // The VIP requirement is met when environment.isEnabled() is true. A failed login check
        // returns first, so the two failures are never reported together.
        if (sceneConfig.requireVip && !resolvedContext.environment.isEnabled()) {
            return MaterialValidationOutcome(
                ValidateResult.createFailure(
                    failType = ValidateFailType.NOT_VIP,
                    message = "当前场景需要 VIP"
                )
            )
        }

        return validate(
            config = sceneConfig,
            material = material,
            context = resolvedContext,
            customValidator = customValidator
        )
    }

    /**
     * Batch check for new materials plus the ones already present. The first failing rule ends the
     * call: the returns inside forEach are non-local, so they leave validate itself, not just the
     * current iteration. For a material type with no type rule, only the total-count,
     * total-duration and custom checks apply.
     */
    open fun validate(
        config: SceneValidateConfig,
        materials: List<UploadMaterial>,
        existingMaterials: List<UploadMaterial> = emptyList(),
        customValidator: (() -> ValidateResult)? = null
    ): ValidateResult {
        val totalCount = existingMaterials.size + materials.size

        // A maxTotalCount of zero or below means no limit. Example: 3 existing plus 2 new against
        // a limit of 4 gives 5 > 4, which fails.
        if (config.maxTotalCount > 0 && totalCount > config.maxTotalCount) {
            return ValidateResult.createFailure(
                failType = ValidateFailType.TOTAL_COUNT_EXCEEDED,
                message = "素材总数超过限制(${config.maxTotalCount})"
            )
        }

        materials.forEach { material ->
            val typeRule = config.typeRules[material.materialType]
            // A type missing from typeRules is allowed; only an explicit rule with enabled false
            // rejects it. Any type other than VIDEO is named as an image in the message.
            if (typeRule != null && !typeRule.enabled) {
                return ValidateResult.createFailure(
                    failType = ValidateFailType.TYPE_NOT_ALLOWED,
                    message = "不支持${if (material.materialType != MaterialType.VIDEO) "图片" else "视频"}类型"
                )
            }

            // Counts cover the whole new batch, not just the materials seen so far. Example: 1
            // existing video, 2 new videos and a maxCount of 2 fails at the first new video.
            typeRule?.maxCount?.let { maxCount ->
                val currentTypeCount = existingMaterials.count { it.materialType == material.materialType }
                val newTypeCount = materials.count { it.materialType == material.materialType }
                if (currentTypeCount + newTypeCount > maxCount) {
                    val typeName = if (material.materialType != MaterialType.VIDEO) "图片" else "视频"
                    return ValidateResult.createFailure(
                        failType = ValidateFailType.TYPE_COUNT_EXCEEDED,
                        message = "${typeName}数量超过限制($maxCount)"
                    )
                }
            }

            // maxSizeBytes takes precedence, and its message differs. The MB rule is consulted
            // only when no byte limit is set. With neither limit set, or with an unknown size, the
            // check passes.
            material.size?.let { size ->
                val exceeded = typeRule?.maxSizeBytes?.let { maxSizeBytes ->
                    size > maxSizeBytes
                } ?: typeRule?.maxSizeMB?.let { maxSizeMB ->
                    size.toMegabytesCeil() > maxSizeMB
                } ?: false
                if (exceeded) {
                    val message = if (typeRule?.maxSizeBytes != null) {
                        "文件大小超过当前模型限制"
                    } else {
                        "文件大小超过${typeRule?.maxSizeMB}MB"
                    }
                    return ValidateResult.createFailure(ValidateFailType.SIZE_EXCEEDED, message)
                }
            }

            // For each bound, the millisecond limit wins over the second-based one. The
            // second-based fallback runs only when the millisecond limit is null, because the let
            // block otherwise yields Unit rather than null. Second-based comparisons apply
            // toSecondsCeil to the duration. An unknown duration skips all four checks.
            material.durationMs?.let { durationMs ->
                typeRule?.minDurationMs?.let { minDurationMs ->
                    if (durationMs < minDurationMs) {
                        return ValidateResult.createFailure(
                            ValidateFailType.DURATION_TOO_SHORT,
                            "时长低于当前模型下限"
                        )
                    }
                } ?: typeRule?.minDurationSec?.let { minDurationSec ->
                    if (durationMs.toSecondsCeil() < minDurationSec) {
                        return ValidateResult.createFailure(
                            ValidateFailType.DURATION_TOO_SHORT,
                            "时长不能少于${minDurationSec}秒"
                        )
                    }
                }

                typeRule?.maxDurationMs?.let { maxDurationMs ->
                    if (durationMs > maxDurationMs) {
                        return ValidateResult.createFailure(
                            ValidateFailType.DURATION_TOO_LONG,
                            "时长超过当前模型上限"
                        )
                    }
                } ?: typeRule?.maxDurationSec?.let { maxDuration ->
                    if (durationMs.toSecondsCeil() > maxDuration) {
                        return ValidateResult.createFailure(
                            ValidateFailType.DURATION_TOO_LONG,
                            "时长不能超过${maxDuration}秒"
                        )
                    }
                }
            }

            // Width and height bounds are skipped when the dimension is unknown. Both too-small
            // and too-large dimensions report RESOLUTION_EXCEEDED.
            typeRule?.minWidth?.let { minWidth ->
                if (material.width != null && material.width < minWidth) {
                    return ValidateResult.createFailure(
                        failType = ValidateFailType.RESOLUTION_EXCEEDED,
                        message = "宽度低于限制($minWidth)"
                    )
                }
            }
            typeRule?.minHeight?.let { minHeight ->
                if (material.height != null && material.height < minHeight) {
                    return ValidateResult.createFailure(
                        failType = ValidateFailType.RESOLUTION_EXCEEDED,
                        message = "高度低于限制($minHeight)"
                    )
                }
            }
            typeRule?.maxWidth?.let { maxWidth ->
                if (material.width != null && material.width > maxWidth) {
                    return ValidateResult.createFailure(
                        failType = ValidateFailType.RESOLUTION_EXCEEDED,
                        message = "宽度超过限制($maxWidth)"
                    )
                }
            }
            typeRule?.maxHeight?.let { maxHeight ->
                if (material.height != null && material.height > maxHeight) {
                    return ValidateResult.createFailure(
                        failType = ValidateFailType.RESOLUTION_EXCEEDED,
                        message = "高度超过限制($maxHeight)"
                    )
                }
            }

            // Aspect-ratio and pixel limits need both dimensions to be positive, which also rules
            // out dividing by zero. Example: 1920x1080 gives about 1.78, which fails a
            // maxAspectRatio of 1.5. Ratio limits of zero or below are ignored.
            if (material.width != null && material.height != null && material.width > 0 && material.height > 0) {
                val aspectRatio = material.width.toDouble() / material.height.toDouble()
                typeRule?.minAspectRatio?.let { minAspectRatio ->
                    if (minAspectRatio > 0 && aspectRatio < minAspectRatio) {
                        return ValidateResult.createFailure(ValidateFailType.RESOLUTION_EXCEEDED, "宽高比低于限制($minAspectRatio)")
                    }
                }
                typeRule?.maxAspectRatio?.let { maxAspectRatio ->
                    if (maxAspectRatio > 0 && aspectRatio > maxAspectRatio) {
                        return ValidateResult.createFailure(ValidateFailType.RESOLUTION_EXCEEDED, "宽高比超过限制($maxAspectRatio)")
                    }
                }

                if (material.materialType == MaterialType.VIDEO) {
                    // Only videos are pixel-limited, and a limit of zero or below is ignored.
                    // Multiplying as Long keeps large frames from overflowing Int: 50000x50000 is
                    // 2,500,000,000, which is above Int.MAX_VALUE.
                    val maxPixelCount = typeRule?.maxPixelCount?.takeIf { it > 0L }
                    if (maxPixelCount != null &&
                        material.width.toLong() * material.height.toLong() > maxPixelCount
                    ) {
                        return ValidateResult.createFailure(
                            ValidateFailType.RESOLUTION_EXCEEDED,
                            "视频像素数超过当前模型上限，请更换素材"
                        )
                    }
                }
            }
        }

        // Total duration is checked only when the new batch contains a video. Null durations count
        // as 0, and negative ones are clamped to 0. Example: a 60-second limit is 60,000 ms, so
        // 45,000 ms existing plus 20,000 ms new gives 65,000 ms and fails.
        if (materials.any { it.materialType == MaterialType.VIDEO } && config.maxTotalVideoDurationSec != null) {
            val existingVideoDurationMs = existingMaterials
                .filter(::isVideoNotReplicated)
                .sumOf { it.durationMs?.coerceAtLeast(0L) ?: 0L }
            val newVideoDurationMs = materials
                .filter(::isVideoNotReplicated)
                .sumOf { it.durationMs?.coerceAtLeast(0L) ?: 0L }
            val maxTotalDurationSec = config.maxTotalVideoDurationSec

            if (existingVideoDurationMs + newVideoDurationMs > maxTotalDurationSec * 1000L) {
                return ValidateResult.createFailure(
                    failType = ValidateFailType.TOTAL_DURATION_EXCEEDED,
                    message = "视频总时长超过${maxTotalDurationSec}秒"
                )
            }
        }

        // The custom check runs last, only after every rule passes; a null or successful result
        // falls through to success.
        customValidator?.invoke()?.let { customResult ->
            if (!customResult.success) return customResult
        }

        return ValidateResult.defaultSuccess
    }

    // Only videos whose source type is not "replicate" count toward the total video duration.
    private fun isVideoNotReplicated(material: UploadMaterial): Boolean {
        // A null extra map makes the lookup null, so such a video is counted.
        return material.materialType == MaterialType.VIDEO &&
                material.extra?.get("sourceType") != "replicate"
    }

    private companion object {
        /**
         * This is also the key looked up in validationConfig.scenes, so configs with a blank scene
         * pass only if the map has an entry under it.
         */
        const val DEFAULT_SCENE = "pp_input_panel_default_scene"
    }
}
