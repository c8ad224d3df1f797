package com.bytedance.pippit.inputbox.model

import com.bytedance.pippit.inputbox.audio.AudioInputConstraintProjector
import com.bytedance.pippit.inputbox.audio.AudioInputProfile
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * The material limits this model puts on the input box, over the scene's own rules: the model's
 * counts, durations and material type where it sets them (positive values), else the scene's.
 * [maxVideoDurationSeconds], when positive, caps a single video. An audio input stage (the given
 * one, or with [currentAudioEnabled] the one for the schema's default task_type) replaces the
 * limits with the envelope of its media combinations that [selectedImages] still fit.
 */
fun ModelOption.resolveMaterialConstraints(
    config: SceneValidateConfig,
    maxVideoDurationSeconds: Int? = null,
    currentAudioEnabled: Boolean = false,
    audioStage: AudioInputProfile? = null,
    selectedImages: List<Attachment> = emptyList(),
): MaterialConstraints {
    val imageRule = config.typeRules[MaterialType.IMAGE]
    val videoRule = config.typeRules[MaterialType.VIDEO]
    // 0 is image only, 1 video only; anything else takes both.
    val materialType = defaultMaterialType.takeIf { it in 0..2 } ?: 2
    val totalLimit = maxMaterialCount.takeIf { it > 0 } ?: config.maxTotalCount
    val constraints = MaterialConstraints(
        resolvedMaterialType = materialType,
        totalLimit = totalLimit,
        imageMaxCount = updateImageCount.takeIf { it > 0 } ?: imageRule?.maxCount ?: totalLimit,
        videoMaxCount = updateVideoCount.takeIf { it > 0 } ?: videoRule?.maxCount ?: totalLimit,
        minVideoDurationMs = videoSingleMinDurationSec.takeIf { it > 0L }?.times(1000L)
            ?: videoRule?.minDurationSec?.times(1000L) ?: 0L,
        maxVideoDurationMs = maxVideoDurationSeconds?.takeIf { it > 0 }?.times(1000L)
            ?: videoSingleMaxDurationSec.takeIf { it > 0L }?.times(1000L)
            ?: videoRule?.maxDurationSec?.times(1000L)
            ?: Long.MAX_VALUE,
        maxTotalVideoDurationMs = videoMaxDurationSec.takeIf { it > 0L }?.times(1000L)
            ?: config.maxTotalVideoDurationSec?.times(1000L)
            ?: Long.MAX_VALUE,
        videoMaterialMinAspectRatio = minAspectRatio,
        videoMaterialMaxAspectRatio = maxAspectRatio,
        maxImageSizeMB = imageRule?.maxSizeMB,
        imageEnabled = (imageRule?.enabled ?: true) && materialType != 1,
        videoEnabled = (videoRule?.enabled ?: true) && materialType != 0,
    )
    val profile = audioStage ?: if (currentAudioEnabled) {
        audioInputConfig?.profiles?.let { profiles ->
            profiles[audioParameterSchema?.defaultCombination?.get("task_type") ?: "reference"]
        }
    } else {
        null
    }
    val envelope = AudioInputConstraintProjector.envelopeFor(profile, selectedImages) ?: return constraints
    // A non-positive envelope total is treated as no envelope.
    if (envelope.totalMaxCount <= 0) return constraints
    val maxImageSizeBytes = envelope.maxImageSizeBytes ?: 0L
    return constraints.copy(
        totalLimit = envelope.totalMaxCount,
        imageMaxCount = envelope.imageMaxCount,
        videoMaxCount = envelope.videoMaxCount,
        minVideoDurationMs = envelope.minVideoDurationMs ?: 0L,
        maxVideoDurationMs = envelope.maxVideoDurationMs ?: Long.MAX_VALUE,
        maxTotalVideoDurationMs = envelope.maxTotalVideoDurationMs ?: Long.MAX_VALUE,
        maxImageSizeBytes = maxImageSizeBytes,
        maxImageSizeMB = if (maxImageSizeBytes > 0L) {
            ((maxImageSizeBytes + 1024L * 1024L - 1L) / (1024L * 1024L)).toInt()
        } else {
            constraints.maxImageSizeMB
        },
        imageEnabled = envelope.imageEnabled,
        videoEnabled = envelope.videoEnabled,
        imageVideoMutuallyExclusive = envelope.imageVideoMutuallyExclusive,
    )
}

/** The same constraints, in the form the JSB media picker asks for them. */
fun ModelOption.toMaterialConstraints(
    config: SceneValidateConfig,
    maxVideoDurationSeconds: Int?,
    currentAudioEnabled: Boolean,
    audioStage: AudioInputProfile?,
): MaterialConstraints = resolveMaterialConstraints(config, maxVideoDurationSeconds, currentAudioEnabled, audioStage)
