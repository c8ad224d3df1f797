/*
 * Turns a ModelOption's settings into the input box's upload rules: which picker tab to show, the
 * capability state with its selected quality, the benefit tuple for the current options, and a
 * full MaterialConstraints snapshot. buildMaterialConstraints is the main path. It calls
 * resolveCapabilityState, which calls resolveMaterialType. It then merges per-model values with
 * the scene's SceneValidateConfig. Finally, applyAudioConstraintEnvelopeIfNeeded may overwrite the
 * result for models where isSeedAudio15 holds. resolveBenefitTuple depends on buildCapabilityKey,
 * which turns the model's capabilityDimensions into a lookup key.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.pippit.inputbox.audio.AudioInputConstraintProjector
import com.bytedance.pippit.inputbox.audio.AudioInputProfile
import com.bytedance.pippit.inputbox.audio.isSeedAudio15
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.media.PPMediaPickerParams

// ── Resolve media type ──

/**
 * 根据功能模式与已选素材的组合状态，解析媒体库 Tab 类型。
 *
 * 规则（仅 auto/all 场景下生效）：
 * - 图生     → IMAGE
 * - 视生     → 仅图 → IMAGE, 仅视频 → VIDEO, 混选/未选 → 原值
 * - 音频生成 → 图片+视频 → ALL, 仅图 → IMAGE, 仅视频 → VIDEO, 未选 → 原值
 * - 非 auto/all（用户手动筛选）→ 原值透传
 */
internal fun resolveMediaType(
    isAutoOrAll: Boolean,
    genMode: GenerationMode?,
    modelMediaType: PPMediaPickerParams.MediaType,
    hasImage: Boolean,
    hasVideo: Boolean,
): PPMediaPickerParams.MediaType {
    if (!isAutoOrAll) return modelMediaType  // 用户手动 Tab 选择，透传
    // A null genMode falls into the else branch, so the model's own media type is kept.
    return when (genMode) {
        GenerationMode.IMAGE_GEN -> PPMediaPickerParams.MediaType.IMAGE
        GenerationMode.VIDEO_GEN -> when {
            hasVideo && !hasImage -> PPMediaPickerParams.MediaType.VIDEO
            !hasVideo && hasImage -> PPMediaPickerParams.MediaType.IMAGE
            else -> modelMediaType  // 混选或未选，保持原值
        }
        GenerationMode.AUDIO_GEN -> when {
            hasImage && hasVideo -> PPMediaPickerParams.MediaType.ALL
            hasImage             -> PPMediaPickerParams.MediaType.IMAGE
            hasVideo             -> PPMediaPickerParams.MediaType.VIDEO
            else                 -> modelMediaType
        }
        else -> modelMediaType
    }
}

// ── Capability projection ──

private fun ModelOption.isPlainModel(): Boolean {
    // Decides two things: resolveMaterialType forces IMAGE for these models, and
    // buildMaterialConstraints caps their upload total at 1 or 2.
    return (isImageModel || isVideoModel) && !isImageEdit && !isSmartVideo
}

fun ModelOption.resolveCapabilityState(
    genMode: Int? = null,
    selectedQuality: String? = null,
): ModelCapabilityState {
    // Disabled options are dropped first, so neither the chosen quality nor the returned option
    // list can point at a disabled entry.
    val onlineConfig = resolutionSelect
    val availableOptions = onlineConfig?.optionList
        ?.filter { !it.disabled }
        .orEmpty()
    // Picks a quality in this order: the selected value, then the configured default, then the
    // last enabled option. Example: options 720p, 1080p (disabled) and 4k, with 1080p selected and
    // no default. 1080p was filtered out and nothing matches the default, so 4k is chosen.
    val resolvedQuality = availableOptions.firstOrNull { it.value == selectedQuality }
        ?: availableOptions.firstOrNull { it.value == onlineConfig?.defaultValue }
        ?: availableOptions.lastOrNull()
    return ModelCapabilityState(
        resolvedMaterialType = resolveMaterialType(genMode),
        totalLimit = maxLimit.coerceAtLeast(0),
        maxImageSize = maxImageSize.coerceAtLeast(0L),
        isImageModel = isImageModel,
        onlineConfig = onlineConfig?.takeIf { availableOptions.isNotEmpty() }
            ?.copy(optionList = availableOptions),
        selectedQuality = resolvedQuality,
    )
}

private fun ModelOption.findResolutionValue(resolution: String?): String? {
    // A blank resolution, or one that matches no enabled option, gives null, and
    // buildCapabilityKey then leaves the resolution dimension out of the key.
    if (resolution.isNullOrBlank()) return null
    return resolutionSelect?.optionList
        ?.firstOrNull { !it.disabled && it.value == resolution }
        ?.value
}

private fun ModelOption.isAudioModel(): Boolean {
    // The match ignores case, so "Audio" and "AUDIO" also count as audio models.
    return modelType.equals("audio", ignoreCase = true)
}

/** Audio models without a configured image count accept no images. */
private fun ModelOption.hasNoImageLimit(): Boolean {
    return isAudioModel() && imageMaxCount <= 0
}

/** Audio models without a configured video count accept no videos. */
private fun ModelOption.hasNoVideoLimit(): Boolean {
    return isAudioModel() && videoMaxCount <= 0
}

/**
 * 解析素材类型：允许外部覆盖时直接使用传入值；普通图/视频模型固定为 IMAGE；
 * 否则使用模型配置的类型（不在 0..2 范围内时取 2）。
 */
fun ModelOption.resolveMaterialType(genMode: Int?): Int {
    // The override is checked before the plain-model rule, so an allowed genMode wins even for
    // plain image/video models, and it is returned without the 0..2 range check.
    if (allowMediaTypeOverride && genMode != null) return genMode
    val defaultType = defaultMediaType.takeIf { it in 0..2 } ?: 2
    if (isPlainModel()) return PPMediaPickerParams.MediaType.IMAGE.value
    return defaultType
}

private fun ModelOption.resolveMaxDurationMs(
    config: SceneValidateConfig,
    isAutoOrAll: Boolean,
): Long {
    // Base per-video maximum: the model's own milliseconds if positive, else the scene's seconds
    // times 1000, else unlimited. Example: model value 0 and scene value 15 give 15000.
    val maxDuration = videoMaxDurationMs.takeIf { it > 0L }
        ?: config.typeRules[MaterialType.VIDEO]?.maxDurationSec?.let { it * 1000L }
        ?: Long.MAX_VALUE
    if (!isAutoOrAll) return maxDuration
    // In auto/all mode the agent type decides. "unified_agent" is always 30000 ms.
    // "turbo_video_generator" uses autoVideoMaxDurationMs or 20000. Any other agent uses
    // autoVideoMaxDurationMs or the base value from above.
    return when (agentType) {
        "unified_agent"         -> 30000L
        "turbo_video_generator" -> autoVideoMaxDurationMs.takeIf { it > 0L } ?: 20000L
        else                    -> autoVideoMaxDurationMs.takeIf { it > 0L } ?: maxDuration
    }
}

fun ModelOption.buildCapabilityKey(
    resolution: String?,
    hasReferenceVideo: Boolean,
    effort: String?,
): String {
    val value = findResolutionValue(resolution)
    val effective = resolveEffort(effort)
    // Walks the dimensions in their configured order and joins the non-null parts with "&".
    // Example: dimensions selectedModelKey, resolution and referenceVideo, canonicalKey "k",
    // enabled resolution "1080p" and a reference video give "k&1080p&withReference". Unknown
    // dimensions are skipped, and both reference names produce the same token.
    return capabilityDimensions.mapNotNull { dim ->
        when (dim) {
            "selectedModelKey" -> canonicalKey
            "resolution"       -> value?.takeIf { it.isNotBlank() }
            "withReference",
            "referenceVideo"   -> if (hasReferenceVideo) "withReference" else null
            "effort"           -> effective?.takeIf { it.isNotBlank() }
            else               -> null
        }
    }.joinToString("&")
}

/**
 * 根据当前选中模型、分辨率、参考视频状态和 effort 解析对应的权益元组。
 * 优先按 capabilityDimensions + buildCapabilityKey 精确匹配，fallback 到 canonicalKey，再 fallback 到全局 default。
 */
fun ModelOption.resolveBenefitTuple(
    resolution: String?,
    hasReferenceVideo: Boolean,
    effort: String? = null,
): BenefitTupleConfig? {
    // With no keyed benefits or no dimensions, no key is built and the global default is returned
    // at once.
    if (benefitByKey.isEmpty() || capabilityDimensions.isEmpty()) return default
    val key = buildCapabilityKey(resolution, hasReferenceVideo, effort)
    return benefitByKey[key]
        ?: benefitByKey[canonicalKey]?.takeIf { canonicalKey.isNotBlank() }
        ?: default
}

/** Side-effect-free capability projection for a specific gen mode + optional audio profile/attachments. */
internal fun ModelOption.buildMaterialConstraints(
    baseConfig: SceneValidateConfig,
    genMode: Int? = null,
    isAutoOrAll: Boolean = false,
    audioProfile: AudioInputProfile? = null,
    audioAttachments: List<Attachment> = emptyList(),
): MaterialConstraints {
    // No selected quality is passed here, so only the material type, limits and image size from
    // the capability state are used.
    val capability = resolveCapabilityState(genMode)
    val resolvedMaterialType = capability.resolvedMaterialType

    // Auto/all mode allows video only; audio models without a per-type count exclude that type.
    val allowImage = !isAutoOrAll && !hasNoImageLimit() && resolvedMaterialType != PPMediaPickerParams.MediaType.VIDEO.value
    val allowVideo = isAutoOrAll  || (!hasNoVideoLimit() && resolvedMaterialType != PPMediaPickerParams.MediaType.IMAGE.value)

    // Plain image/video models limit the upload total to the number of supported input kinds.
    val plainModelLimit = if (isPlainModel()) {
        when {
            // Example: a plain model that is both an image and a video model allows 2 uploads in
            // total.
            isImageModel && isVideoModel -> 2
            isImageModel || isVideoModel -> 1
            else                         -> 0
        }
    } else 0

    // Keep upload total, per-type limits, video limits and size caps in one immutable snapshot.
    val capabilityLimit = capability.totalLimit.takeIf { it > 0 }
    // Total limit precedence: the plain-model cap, then the model's positive maxLimit, then the
    // scene's maxTotalCount. Example: a non-plain model with maxLimit 0 and a scene total of 9
    // gets 9.
    val totalLimit = plainModelLimit.takeIf { it > 0 } ?: capabilityLimit ?: baseConfig.maxTotalCount
    val imageGlobalLimit = baseConfig.typeRules[MaterialType.IMAGE]?.maxCount?.takeIf { it > 0 }
    val videoGlobalLimit = baseConfig.typeRules[MaterialType.VIDEO]?.maxCount?.takeIf { it > 0 }
    // The image count uses the plain-model cap first, but the video count below does not. If every
    // explicit limit is missing, the count falls back to the total limit only when the material
    // type is IMAGE or ALL, otherwise 0.
    val realImageMaxCount = if (allowImage) {
        (plainModelLimit.takeIf { it > 0 } ?: imageMaxCount.takeIf { it > 0 } ?: capabilityLimit ?: imageGlobalLimit
        ?: if (resolvedMaterialType == PPMediaPickerParams.MediaType.IMAGE.value
            || resolvedMaterialType == PPMediaPickerParams.MediaType.ALL.value) totalLimit else 0)
    } else 0
    val realVideoMaxCount = if (allowVideo) {
        (videoMaxCount.takeIf { it > 0 } ?: capabilityLimit ?: videoGlobalLimit
        ?: if (resolvedMaterialType == PPMediaPickerParams.MediaType.VIDEO.value
            || resolvedMaterialType == PPMediaPickerParams.MediaType.ALL.value) totalLimit else 0)
    } else 0

    // Total video duration: the model's positive milliseconds, else the scene's seconds times
    // 1000, else Long.MAX_VALUE.
    val maxTotalVideoDuration = maxTotalVideoDurationMs.takeIf { it > 0L }
        ?: baseConfig.maxTotalVideoDurationSec?.let { it * 1000L }
        ?: Long.MAX_VALUE

    // With neither a model nor a scene minimum, the per-video minimum is 0.
    val perVideoMinDuration = videoMinDurationMs.takeIf { it > 0L }
        ?: (baseConfig.typeRules[MaterialType.VIDEO]?.minDurationSec?.let { it * 1000L } ?: 0L)

    val perVideoMaxDuration = resolveMaxDurationMs(baseConfig, isAutoOrAll)

    val realMaxImageSize = capability.maxImageSize

    // Bytes are rounded up to whole megabytes. Example: 1,500,000 bytes gives (1,500,000 +
    // 1,048,575) / 1,048,576, which is 2.
    val resolvedMaxImageSizeMB: Int? = if (realMaxImageSize > 0L) {
        ((realMaxImageSize + 1024L * 1024L - 1L) / (1024L * 1024L)).toInt()
    } else {
        baseConfig.typeRules[MaterialType.IMAGE]?.maxSizeMB
    }

    // Non-positive width bounds and the counts below are all set to zero instead of kept as they
    // are.
    val imageWidthMin  = imageInputWidthMin
        .takeIf { it > 0.0 }
        ?: 0.0
    val imageWidthMax  = imageInputWidthMax
        .takeIf { it > 0.0 }
        ?: 0.0

    val fileCountMax = this.fileCountMax
        .takeIf { it > 0 }
        ?: 0

    val summaryCount = this.summaryCount
        .takeIf { it > 0 }
        ?: 0

    val maxInputLength = this.maxInputLength
        .takeIf { it > 0L }
        ?: 0L

    // The finished snapshot goes through the audio envelope, which can replace most of its fields.
    return applyAudioConstraintEnvelopeIfNeeded(
        constraints = MaterialConstraints(
            resolvedMaterialType = resolvedMaterialType,
            totalLimit = totalLimit,
            imageMaxCount = realImageMaxCount,
            videoMaxCount = realVideoMaxCount,
            videoMinDurationMs = perVideoMinDuration,
            videoMaxDurationMs = perVideoMaxDuration,
            maxTotalVideoDurationMs = maxTotalVideoDuration,
            maxImageSize = realMaxImageSize,
            maxImageSizeMB = resolvedMaxImageSizeMB,
            imageWidthMin = imageWidthMin,
            imageWidthMax = imageWidthMax,
            fileCountMax = fileCountMax,
            summaryCount = summaryCount,
            maxInputLength = maxInputLength,
            allowImage = allowImage,
            allowVideo = allowVideo,
        ),
        audioProfile = audioProfile,
        currentAudioInputs = audioAttachments,
    )
}

private fun ModelOption.applyAudioConstraintEnvelopeIfNeeded(
    constraints: MaterialConstraints,
    audioProfile: AudioInputProfile?,
    currentAudioInputs: List<Attachment>,
): MaterialConstraints {
    // Only models for which isSeedAudio15 holds are reshaped. All others get their constraints
    // back unchanged.
    if (!isSeedAudio15) return constraints
    // An explicit profile wins. Otherwise the profile is looked up by the default combination's
    // "task_type", falling back to "reference". It can still be null if the config or that entry
    // is missing.
    val profile = audioProfile
        ?: audioInputConfig
            ?.profiles
            ?.let { profiles ->
                val taskType = audioParameterSchema
                    ?.defaultCombination
                    ?.get("task_type")
                    ?: "reference"
                profiles[taskType]
            }
    val envelope = AudioInputConstraintProjector.envelopeFor(
        profile = profile,
        currentInputs = currentAudioInputs,
    ) ?: return constraints
    // If there is no envelope, or its total is not positive, the model-derived constraints stay as
    // they are.
    if (envelope.totalMaxCount <= 0) return constraints
    val maxBytes = envelope.maxImageSizeBytes ?: 0L
    // Fields not listed, such as the width bounds, fileCountMax and maxInputLength, are kept from
    // the model snapshot. Durations the envelope leaves null reset to 0 or Long.MAX_VALUE, not to
    // the earlier values.
    return constraints.copy(
        resolvedMaterialType = envelope.mediaType,
        totalLimit = envelope.totalMaxCount,
        imageMaxCount = envelope.imageMaxCount,
        videoMaxCount = envelope.videoMaxCount,
        videoMinDurationMs = envelope.minVideoDurationMs ?: 0L,
        videoMaxDurationMs = envelope.maxVideoDurationMs ?: Long.MAX_VALUE,
        maxTotalVideoDurationMs = envelope.maxTotalVideoDurationMs ?: Long.MAX_VALUE,
        maxImageSize = maxBytes,
        maxImageSizeMB = if (maxBytes > 0L) {
            ((maxBytes + 1024L * 1024L - 1L) / (1024L * 1024L)).toInt()
        } else {
            // With no byte cap in the envelope, maxImageSize becomes 0 but the earlier megabyte
            // figure is kept.
            constraints.maxImageSizeMB
        },
        allowImage = envelope.allowImage,
        allowVideo = envelope.allowVideo,
        isImageVideoMutuallyExclusive = envelope.isImageVideoMutuallyExclusive,
    )
}
