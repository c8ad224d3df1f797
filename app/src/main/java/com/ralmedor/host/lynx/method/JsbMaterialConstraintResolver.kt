/*
 * Turns JSB params into a JsbMaterialConstraintOverride for the media picker. resolveFromParams
 * reads an entry id and a model key from the params map, then hands them to resolveForModel.
 * resolveForModel looks up the ModelOption, builds MaterialConstraints from a scene config and an
 * audio profile, and picks audit keys. createOverride then merges the picker's local media type
 * with the constraint type and takes already selected video time off the total duration budget. A
 * missing entry id, model key or model option returns null, so the caller keeps its own picker
 * settings.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.model.MaterialConstraints
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.toMaterialConstraints
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams

internal class JsbMaterialConstraintResolver(
    private val modelRepository: ModelRepository = ModelRepository()
) {

    /**
     * Resolves constraints from the JSB params.
     * Returns null when the params carry no entry id or no model key.
     */
    fun resolveFromParams(
        params: ReadableMap,
        localMediaType: Int,
        selectedStats: JsbSelectedMaterialStats
    ): JsbMaterialConstraintOverride? {
        // Keys are tried in order and the first non-blank value wins. Snake_case therefore beats
        // camelCase, and the task type is only a last fallback for the entry id.
        val settingsEntryId = params.readFirstString(
            "settings_entry_id",
            "settingsEntryId",
            "entry_id",
            "entryId",
            "task_type",
            "taskType"
        )

        if (settingsEntryId == null) return null

        val modelKey = params.readFirstString(
            "model_key",
            "modelKey",
            "unified_model_key",
            "unifiedModelKey",
            "video_model_key",
            "videoModelKey"
        )

        // A missing model key logs before returning null, which a missing entry id does not.
        if (modelKey == null) {
            BLog.d("JsbMaterialConstraintResolver", "missing model context for JSB media picker entryId=$settingsEntryId")
            return null
        }

        return resolveForModel(
            entryId = settingsEntryId,
            modelKey = modelKey,
            localMediaType = localMediaType,
            selectedStats = selectedStats
        )
    }

    fun resolveForModel(
        entryId: String,
        modelKey: String,
        localMediaType: Int,
        selectedStats: JsbSelectedMaterialStats
    ): JsbMaterialConstraintOverride? {
        // The repository lookup is keyed by both ids; it gives null when no option matches that
        // pair.
        val modelOption = modelRepository.getModelOption(entryId, modelKey)
        if (modelOption == null) {
            BLog.d("JsbMaterialConstraintResolver", "model context not found for JSB media picker entryId=$entryId modelKey=$modelKey")
            return null
        }

        // Scene config for the entry
        val sceneConfig = resolveSceneConfig(entryId)

        // Audio input profile for the schema's task type, falling back to "reference"
        val paramProfile = modelOption.audioInputConfig?.profiles?.let { profiles ->
            val schema = modelOption.audioParameterSchema
            // If the schema or its default combination has no task_type, "reference" is used. If
            // the profile map lacks that key, paramProfile stays null.
            val desiredTaskType = schema?.defaultCombination?.get("task_type") ?: "reference"
            profiles[desiredTaskType]
        }

        val constraints = modelOption.toMaterialConstraints(sceneConfig, null, false, paramProfile)

        // A blank audit key on the model falls back to a fixed default key.
        val videoAuditKey = modelOption.videoAuditKey.takeIf { it.isNotBlank() } ?: "pippit_remix_agent_user_input_video"
        val imageAuditKey = modelOption.imageAuditKey.takeIf { it.isNotBlank() } ?: "pippit_remix_agent_user_input_image"

        return createOverride(constraints, localMediaType, selectedStats, entryId, modelOption, imageAuditKey, videoAuditKey)

    }

    private fun resolveSceneConfig(settingsEntryId: String): SceneValidateConfig {
        // Only an exact, case-sensitive "unified_agent" gets the default input box validation
        // config. Every other entry gets a default-constructed SceneValidateConfig.
        return when (settingsEntryId) {
            "unified_agent" -> InputBoxSceneConfigs.getDefaultConfig().validateConfig
            else -> SceneValidateConfig()
        }
    }

    private fun createOverride(
        constraints: MaterialConstraints,
        localMediaType: Int,
        existingStats: JsbSelectedMaterialStats,
        entryId: String,
        modelOption: ModelOption,
        imageAuditKey: String,
        videoAuditKey: String
    ): JsbMaterialConstraintOverride {
        val localType = PPMediaPickerParams.MediaType.fromInt(localMediaType)
        val inputBoxType = PPMediaPickerParams.MediaType.fromInt(constraints.resolvedMaterialType)

        // Both ints map through MediaType.fromInt before merging, so the output is always a
        // MediaType value.
        val mergedType = mergeMediaType(localType, inputBoxType)

        // Non-positive total limits and image sizes become null. Disabled image or video kinds get
        // a limit of 0. maxTotalDuration is the remaining budget: a 60000 ms limit with 45000 ms
        // already selected gives 15000, and 70000 ms selected gives 0. maxTotalDurationLimit keeps
        // the raw limit.
        return JsbMaterialConstraintOverride(
            mediaType = mergedType,
            maxLimit = constraints.totalLimit.takeIf { it > 0 },
            imageTotalLimit = constraints.imageMaxCount.takeIf { constraints.imageEnabled } ?: 0,
            videoTotalLimit = constraints.videoMaxCount.takeIf { constraints.videoEnabled } ?: 0,
            minVideoDuration = constraints.minVideoDurationMs,
            maxVideoDuration = constraints.maxVideoDurationMs,
            maxTotalDuration = (constraints.maxTotalVideoDurationMs - existingStats.videoDurationMs).coerceAtLeast(0L),
            maxTotalDurationLimit = constraints.maxTotalVideoDurationMs,
            maxImageSize = constraints.maxImageSizeBytes.takeIf { it > 0 },
            imageVideoMutuallyExclusive = constraints.imageVideoMutuallyExclusive,
            uploadContext = JsbResolvedUploadContext(
                settingsEntryId = modelOption.entryId.takeIf { it.isNotBlank() } ?: entryId,
                modelKey = modelOption.modelKey,
                securityScene = normalizeSceneName(entryId),
                imageAuditKey = imageAuditKey,
                videoAuditKey = videoAuditKey
            )
        )

    }

    /**
     * Equal types return as they are, and ALL on either side defers to the other side. Otherwise
     * the constraint type wins, so local IMAGE against constraint VIDEO gives VIDEO.
     */
    private fun mergeMediaType(localType: PPMediaPickerParams.MediaType, inputBoxType: PPMediaPickerParams.MediaType): PPMediaPickerParams.MediaType {
        if (localType == inputBoxType) return localType
        if (localType == PPMediaPickerParams.MediaType.ALL) return inputBoxType
        if (inputBoxType == PPMediaPickerParams.MediaType.ALL) return localType
        return inputBoxType
    }

    /**
     * A key that is present but has a null or blank value is skipped, and the search goes on to
     * the next key.
     */
    private fun ReadableMap.readFirstString(vararg keys: String): String? {
        for (key in keys) {
            if (hasKey(key)) {
                val value = getString(key)
                if (!value.isNullOrBlank()) return value
            }
        }
        return null
    }

    /**
     * Matching trims and upper-cases the input, so " nest_agent " gives "UnifiedAgent". An
     * unmatched name comes back as the original input, without trimming.
     */
    private fun normalizeSceneName(scene: String): String {
        return scene.trim().uppercase().let {
            when (it) {
                "UNIFIED_AGENT", "NESTAGENT", "NEST", "NEST_AGENT", "UNIFIEDAGENT" -> "UnifiedAgent"
                "VIDEOAGENT", "VIDEO_AGENT_V2_APP", "VIDEO_AGENT" -> "VideoAgent"
                "TURBOVIDEOGEN", "VIDEO_PART", "TURBO_VIDEO_GEN" -> "TurboVideoGen"
                "NESTDRAMA", "NEST_DRAMA" -> "NestDrama"
                "VIDEO" -> "Video"
                else -> scene
            }
        }
    }
}
