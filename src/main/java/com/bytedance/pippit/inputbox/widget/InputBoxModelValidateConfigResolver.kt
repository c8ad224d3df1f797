/*
 * Merges a selected model's material limits into a scene's upload validation config. When no model
 * is selected, the scene config is returned unchanged. Otherwise buildMaterialConstraints derives
 * the limits, and the IMAGE and VIDEO TypeRules are rebuilt from the scene's existing rule, or a
 * default TypeRule when there is none. The model's values override the scene's, but zero, negative
 * or Long.MAX_VALUE model values count as unset and fall back to the scene. Byte and millisecond
 * limits are set only when shouldEnforceVideoSelectionLimitation is true. Rules for other material
 * types pass through untouched.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.audio.AudioInputProfile
import com.bytedance.pippit.inputbox.model.buildMaterialConstraints
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.upload.TypeRule

object InputBoxModelValidateConfigResolver {
    fun resolveValidateConfig(
        selectedModel: ModelOption?,
        sceneValidateConfig: SceneValidateConfig,
        effectiveTotalLimit: Int?,
        shouldEnforceVideoSelectionLimitation: Boolean,
        isAgentMode: Boolean,
        audioInputProfile: AudioInputProfile?,
        audioAttachments: List<Attachment>,
    ): SceneValidateConfig {
        // Without a model none of the other arguments are used, including the agent mode and audio
        // ones.
        if (selectedModel == null) {
            return sceneValidateConfig
        }

        val materialConstraints = buildMaterialConstraints(
            modelOption = selectedModel,
            sceneValidateConfig = sceneValidateConfig,
            effectiveTotalLimit = effectiveTotalLimit,
            isAgentMode = isAgentMode,
            audioInputProfile = audioInputProfile,
            audioAttachments = audioAttachments,
        )

        // Enabled and maxCount always come from the model. maxSizeMB falls back to the scene's
        // image rule. maxSizeBytes stays null unless enforcement is on and the byte limit is
        // positive, so a model value of 0 gives null.
        val imageTypeRule = (sceneValidateConfig.typeRules[MaterialType.IMAGE] ?: TypeRule()).copy(
            enabled = materialConstraints.isImageEnabled,
            maxCount = materialConstraints.imageMaxCount,
            maxSizeMB = materialConstraints.maxImageSizeMB
                ?: sceneValidateConfig.typeRules[MaterialType.IMAGE]?.maxSizeMB,
            maxSizeBytes = materialConstraints.maxImageSizeBytes
                .takeIf { shouldEnforceVideoSelectionLimitation && it > 0L },
        )

        // maxSizeMB ignores the model: it uses the scene value, or 200 when the scene has none.
        // The second-based durations round up, so a minimum of 1500 ms gives minDurationSec 2. The
        // millisecond fields are set only when enforcing, and an unbounded maximum still gives
        // null. Aspect ratio, side lengths and pixel count use the model value when positive and
        // the scene's otherwise. A single side length sets both width and height.
        val videoTypeRule = (sceneValidateConfig.typeRules[MaterialType.VIDEO] ?: TypeRule()).copy(
            enabled = materialConstraints.isVideoEnabled,
            maxCount = materialConstraints.videoMaxCount,
            maxSizeMB = sceneValidateConfig.typeRules[MaterialType.VIDEO]?.maxSizeMB ?: 200,
            minDurationSec = materialConstraints.minVideoDurationMs.millisToSeconds()
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.minDurationSec,
            maxDurationSec = materialConstraints.maxVideoDurationMs.millisToSeconds()
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.maxDurationSec,
            minDurationMs = materialConstraints.minVideoDurationMs
                .takeIf { shouldEnforceVideoSelectionLimitation && it > 0L },
            maxDurationMs = materialConstraints.maxVideoDurationMs
                .takeIf { shouldEnforceVideoSelectionLimitation && it > 0L && it != Long.MAX_VALUE },
            minAspectRatio = materialConstraints.videoMaterialMinAspectRatio
                .takeIf { it > 0.0 }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.minAspectRatio,
            maxAspectRatio = materialConstraints.videoMaterialMaxAspectRatio
                .takeIf { it > 0.0 }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.maxAspectRatio,
            minWidth = materialConstraints.videoMaterialMinSideLength
                .takeIf { it > 0 }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.minWidth,
            minHeight = materialConstraints.videoMaterialMinSideLength
                .takeIf { it > 0 }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.minHeight,
            maxWidth = materialConstraints.videoMaterialMaxSideLength
                .takeIf { it > 0 }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.maxWidth,
            maxHeight = materialConstraints.videoMaterialMaxSideLength
                .takeIf { it > 0 }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.maxHeight,
            maxPixelCount = materialConstraints.videoMaterialMaxPixelCount
                .takeIf { it > 0L }
                ?: sceneValidateConfig.typeRules[MaterialType.VIDEO]?.maxPixelCount,
        )

        // typeCount comes from the model's totalLimit with no fallback. Adding the map replaces
        // the IMAGE and VIDEO entries and keeps the scene's rules for every other type.
        return sceneValidateConfig.copy(
            typeCount = materialConstraints.totalLimit,
            // The model's limit wins; the scene config is only used when the model gives none.
            maxTotalVideoDurationSec = materialConstraints.maxTotalVideoDurationMs.millisToSeconds()
                ?: sceneValidateConfig.maxTotalVideoDurationSec,
            typeRules = sceneValidateConfig.typeRules + mapOf(
                MaterialType.IMAGE to imageTypeRule,
                MaterialType.VIDEO to videoTypeRule,
            ),
        )
    }

    // Rounds up to whole seconds; non-positive or unbounded values give null.
    private fun Long.millisToSeconds(): Int? {
        // For example, 1 ms gives 1, 1000 ms gives 1, and 1001 ms gives 2. Both 0 and
        // Long.MAX_VALUE give null, which lets callers fall back with the elvis operator.
        return takeIf { it > 0L && it != Long.MAX_VALUE }
            ?.let { millis -> ((millis + 999L) / 1_000L).toInt() }
    }
}
