/*
 * Builds the JSON general-settings object sent with a home-screen agent submission from a
 * HomeSubmitPayload. buildSettings first resolves a skill model binding, which is filled only when
 * a skill is preloaded, then passes it to buildSettingsWithBinding. That function writes keys in a
 * fixed order, and because JSONObject.put replaces existing values, later steps override earlier
 * ones. buildSettingsFromParts instead reuses the newest settings part from an earlier submission
 * when the payload asks for it. A side's explicit model is skipped whenever that image or video
 * side is in smart-auto.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationResolutionFields
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.findEffortValue
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.inputbox.skill.InputBoxCreativeAssistantTokenDetector
import com.bytedance.pippit.inputbox.skill.InputBoxSkillModelBinding
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import org.json.JSONException
import org.json.JSONObject

internal object HomeUnifiedAgentGeneralSettingsBuilder {

    /**
     * Returns an empty binding unless a skill is preloaded; otherwise it uses the same selectors
     * as the settings build, so a smart-auto side yields a null id.
     */
    internal fun resolveSkillModelBinding(payload: HomeSubmitPayload): InputBoxSkillModelBinding {
        if (payload.preloadSkill == null) return InputBoxSkillModelBinding()
        val imageModel = selectImageModel(payload, isImageGeneration(payload))
        val videoModel = selectVideoModel(payload, isVideoGeneration(payload))
        return InputBoxSkillModelBinding(
            imageModelId = imageModel?.key,
            videoModelId = videoModel?.key,
        )
    }

    /**
     * With reuse off, this falls back to building fresh settings from the payload.
     */
    fun buildSettingsFromParts(payload: HomeSubmitPayload, submittedParts: List<MessagePart>): JSONObject {
        if (!payload.reuseSubmittedSettings) return buildSettings(payload)
        // Take the latest general settings part whose data parses as JSON.
        val generalSettings = submittedParts
            .asReversed()
            .firstNotNullOfOrNull { part ->
                val data = part.data
                // Other subtypes and blank data are skipped, and malformed JSON yields null, so
                // the search moves on to the next older part.
                if (part.subType == "biz/general_agent_settings" && !data.isNullOrBlank()) {
                    try {
                        JSONObject(data)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
            }
            ?: JSONObject()
        // If no part qualifies, settings start empty. A model counts only as a non-blank string
        // under one of these spellings, so {"image_model": "  "} still turns smart auto on.
        val hasResolvedModelSelection = listOf(
            "image_model",
            "imageModel",
            "image_model_key",
            "imageModelKey",
            "video_model",
            "videoModel",
            "video_model_key",
            "videoModelKey",
        ).any { field -> (generalSettings.opt(field) as? String)?.trim()?.isNotEmpty() == true }
        if (!hasResolvedModelSelection) {
            generalSettings.put("isSmartAutoModelEnabled", true)
        }
        // Personalization applies only in agent mode or with no mode, and runs before agent_mode
        // is written, so that key ends with the payload's value.
        if (payload.generationMode == null || payload.generationMode == HomeSubmitGenerationMode.AGENT) {
            AgentPersonalizationRuntime.applySettings(generalSettings)
        }
        generalSettings.put("agent_mode", payload.agentMode.value)
        payload.generationMode?.let { mode ->
            generalSettings.put("generate_mode", mode.value)
        }
        return generalSettings
    }

    /**
     * Precedence runs from low to high: retained extras, computed fields,
     * payload.generalAgentSettings, personalization, mode keys, then binding overrides and the
     * image-gen cleanup.
     */
    internal fun buildSettingsWithBinding(payload: HomeSubmitPayload, binding: InputBoxSkillModelBinding): JSONObject {
        val mode = payload.generationMode
        // Agent mode and a null mode read the agent_* selections, each gen mode reads its own key,
        // and any other mode gets none.
        val agentVideoSelection = when (mode) {
            HomeSubmitGenerationMode.AGENT, null -> payload.parameterSelections["agent_video"]
            HomeSubmitGenerationMode.VIDEO_GEN -> payload.parameterSelections["video_gen"]
            else -> null
        }
        val agentImageSelection = when (mode) {
            HomeSubmitGenerationMode.AGENT, null -> payload.parameterSelections["agent_image"]
            HomeSubmitGenerationMode.IMAGE_GEN -> payload.parameterSelections["image_gen"]
            else -> null
        }
        val isVideoGeneration = isVideoGeneration(payload)
        val isImageGeneration = isImageGeneration(payload)
        // Smart auto is also on when the video and image sides are both smart-auto through their
        // separate flags.
        val isSmartAutoModelEnabled = payload.isSmartAutoEnabled || (isVideoGeneration && isImageGeneration)
        val imageModelOption = selectImageModel(payload, isImageGeneration)
        val videoModelOption = selectVideoModel(payload, isVideoGeneration)
        // Explicit payload models count even when a selector excluded them as smart-auto. In that
        // case no model key is written and the selectedModel fallback is skipped.
        val hasResolvedModel = imageModelOption != null ||
            videoModelOption != null ||
            payload.imageModel != null ||
            payload.videoModel != null
        val isImageOnlyOption = isImageResult(payload)

        val settings = JSONObject()

        // Written first so that every later field can overwrite these.
        payload.retainedGeneralAgentSettingsExtra.forEach { (key, value) ->
            settings.put(key, value)
        }

        // A selection ratio is used only for a side that is not smart-auto, and the video
        // selection wins over the image one. Otherwise the payload's ratio configValue is used.
        val resolvedRatio = when {
            !isVideoGeneration && agentVideoSelection != null -> agentVideoSelection.ratio
            !isImageGeneration && agentImageSelection != null -> agentImageSelection.ratio
            else -> payload.ratio?.configValue
        }
        // A ratio of 1 is sent as 6; any other value, for example 3, passes through unchanged.
        resolvedRatio?.let { ratio ->
            settings.put("ratio", if (ratio == 1) 6 else ratio)
        }
        payload.language?.code
            ?.takeIf { it.isNotBlank() }
            ?.let { settings.put("language", it) }

        // Model keys are written only for sides outside smart-auto, and blank keys are dropped.
        if (hasResolvedModel) {
            if (!isImageGeneration) {
                imageModelOption?.key
                    ?.takeIf { it.isNotBlank() }
                    ?.let { settings.put("image_model", it) }
            }
            if (!isVideoGeneration) {
                videoModelOption?.key
                    ?.takeIf { it.isNotBlank() }
                    ?.let { settings.put("video_model", it) }
            }
        } else if (!isSmartAutoModelEnabled) {
            payload.selectedModel
                ?.key
                ?.takeIf { it.isNotBlank() }
                ?.let { settings.put(if (isImageOnlyOption) "image_model" else "video_model", it) }
        }

        settings.put("show_subtitle", payload.selectedPackageStyle.value == 0)

        // Duration is written only when the video side is not smart-auto and either a video model
        // exists or the result is not image-only. The selection's duration beats the payload's, so
        // 5 gives duration_start 5 and duration_end 5.
        if (!isVideoGeneration && (videoModelOption != null || !isImageOnlyOption)) {
            (agentVideoSelection?.duration ?: payload.duration?.value)?.let { duration ->
                val (durationStart, durationEnd) = durationRange(duration)
                settings.put("duration_start", durationStart)
                settings.put("duration_end", durationEnd)
            }
        }

        // Caller-supplied settings overwrite every key computed above.
        payload.generalAgentSettings.forEach { (key, value) ->
            settings.put(key, value)
        }

        if (payload.generationMode == null || payload.generationMode == HomeSubmitGenerationMode.AGENT) {
            AgentPersonalizationRuntime.applySettings(settings)
        }
        settings.put("agent_mode", payload.agentMode.value)
        payload.generationMode?.let { mode ->
            settings.put("generate_mode", mode.value)
        }
        // The flag is only ever put as true; it is never written false.
        if (isSmartAutoModelEnabled) {
            settings.put("isSmartAutoModelEnabled", true)
        }

        if (!binding.isEmpty()) {
            // Models bound by the skill override the resolved ones.
            binding.imageModelId?.let { settings.put("image_model", it) }
            binding.videoModelId?.let { settings.put("video_model", it) }

            // After the override, a missing, non-string or blank model value is removed, so only
            // usable model keys remain.
            val hasImageModel = optTrimmedString(settings, "image_model") != null
            val hasVideoModel = optTrimmedString(settings, "video_model") != null
            if (!hasImageModel) {
                settings.remove("image_model")
            }
            if (!hasVideoModel) {
                settings.remove("video_model")
            }

            // Both spellings of the flag are cleared. It comes back only when smart auto is on and
            // at least one side still lacks a model; for example, binding just an image model
            // keeps it.
            settings.remove("isSmartAutoModelEnabled")
            settings.remove("is_smart_auto_model_enabled")
            if (isSmartAutoModelEnabled && (!hasImageModel || !hasVideoModel)) {
                settings.put("isSmartAutoModelEnabled", true)
            }
        }

        // Text containing the creative-assistant token turns on plan_mode.
        if (isCreativeAssistant(payload)) {
            settings.put("plan_mode", true)
        }

        // Removed before the resolution fill runs; the other video keys are stripped again after
        // it.
        if (payload.generationMode == HomeSubmitGenerationMode.IMAGE_GEN) {
            settings.remove("video_model")
        }

        applyResolutionFields(
            settings = settings,
            imageModelOption = imageModelOption,
            videoModelOption = videoModelOption,
            imageResolution = payload.resolution,
            imageResolutionValue = agentImageSelection?.resolution,
            videoResolutionValue = agentVideoSelection?.resolution,
        )

        // Effort comes from the image selection, else from the payload, and is mapped through the
        // model's effort values. Nothing is put when no match is found.
        if (!isImageGeneration && imageModelOption != null) {
            val imageEffort = agentImageSelection?.effort ?: payload.effort
            imageModelOption.findEffortValue(imageEffort)?.let { effort ->
                settings.put("image_effort", effort)
            }
        }

        // Image-gen mode drops every video key, including any added by resolution filling or by
        // caller settings.
        if (payload.generationMode == HomeSubmitGenerationMode.IMAGE_GEN) {
            settings.remove("video_model")
            settings.remove("video_resolution")
            settings.remove("duration_start")
            settings.remove("duration_end")
        }

        return settings
    }

    /**
     * Resolves the binding from the payload itself, so a preloaded skill's models override the
     * computed ones.
     */
    internal fun buildSettings(payload: HomeSubmitPayload): JSONObject {
        return buildSettingsWithBinding(payload, resolveSkillModelBinding(payload))
    }

    private fun applyResolutionFields(
        settings: JSONObject,
        imageModelOption: ModelOption?,
        videoModelOption: ModelOption?,
        imageResolution: String?,
        imageResolutionValue: String?,
        videoResolutionValue: String?,
    ) {
        GenerationResolutionFields.fillResolutionFields(
            settings,
            imageModelOption,
            videoModelOption,
            imageResolution,
            imageResolutionValue,
            videoResolutionValue,
        )
    }

    private fun isCreativeAssistant(payload: HomeSubmitPayload): Boolean {
        return InputBoxCreativeAssistantTokenDetector.containsCreativeAssistantToken(payload.text)
    }

    private fun isVideoGeneration(payload: HomeSubmitPayload): Boolean {
        // True means the video side is smart-auto and its explicit model is excluded; a key of
        // smart_auto_model matches ignoring case.
        return payload.isSmartAutoEnabled || payload.isVideoSmartAutoEnabled || isSmartAutoModelOption(payload.videoModel)
    }

    private fun isImageGeneration(payload: HomeSubmitPayload): Boolean {
        // The image counterpart: true excludes the explicit image model.
        return payload.isSmartAutoEnabled || payload.isImageSmartAutoEnabled || isSmartAutoModelOption(payload.imageModel)
    }

    private fun isSmartAutoModelOption(option: ModelOption?): Boolean {
        // A null option gives a null key, and equals then returns false.
        return option?.key.equals("smart_auto_model", ignoreCase = true)
    }

    private fun isImageResult(payload: HomeSubmitPayload): Boolean {
        // Consults videoModel and then selectedModel; imageModel is never checked here.
        val resolvedOption = payload.videoModel ?: payload.selectedModel
        return resolvedOption?.type.equals("image", ignoreCase = true) ||
            resolvedOption?.key.orEmpty().contains("seedream", ignoreCase = true)
    }

    private fun selectImageModel(payload: HomeSubmitPayload, excluded: Boolean): ModelOption? {
        if (excluded) return null
        // An explicit imageModel wins; otherwise selectedModel is used only if it is an image
        // option.
        return payload.imageModel
            ?: payload.selectedModel?.takeIf(::isImageModelOption)
    }

    private fun selectVideoModel(payload: HomeSubmitPayload, excluded: Boolean): ModelOption? {
        if (excluded) return null
        // selectedModel goes to the video side only when it is not an image option, so it feeds at
        // most one side.
        return payload.videoModel
            ?: payload.selectedModel?.takeUnless(::isImageModelOption)
    }

    private fun isImageModelOption(option: ModelOption): Boolean {
        // The check is case-insensitive on both type and key.
        return option.type.equals("image", ignoreCase = true) ||
            option.key.contains("seedream", ignoreCase = true)
    }

    private fun durationRange(value: Int): Pair<Int, Int> {
        // Start and end are always equal.
        return value to value
    }

    // Returns the trimmed string stored under the key, or null when it is missing, not a string or blank.
    private fun optTrimmedString(json: JSONObject, key: String): String? {
        return (json.opt(key) as? String)?.trim()?.takeIf { it.isNotEmpty() }
    }
}
