/*
 * Applies optional initial image and video resolution and image effort settings to an input-box UI
 * state. applyInitialSettings chooses an image model and a video model, then writes each requested
 * resolution into the "agent_image" or "agent_video" parameter entry through putAgentResolution,
 * which normalizes it with resolveResolutionOption. The image effort is merged into the
 * "agent_image" entry. resolveModelKind then decides which side's resolution, and whether the
 * effort, becomes the state's top-level selection.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.getDefaultResolutionOption
import com.bytedance.pippit.inputbox.model.resolveEffortOption
import com.bytedance.pippit.inputbox.model.resolveSelectedResolution

/**
 * Audio mode always wins. With no mode or AGENT mode, an IMAGE settings preference gives IMAGE.
 * Otherwise the selected model's type decides, and a missing model or any non-image type gives
 * VIDEO.
 */
internal fun resolveModelKind(state: InputBoxUiState): ModelKind {
    if (state.generationMode == GenerationMode.AUDIO_GEN) return ModelKind.AUDIO
    if ((state.generationMode == null || state.generationMode == GenerationMode.AGENT) &&
        state.settingsPreferenceKind == ModelKind.IMAGE
    ) {
        return ModelKind.IMAGE
    }
    return if (state.selectedModel?.modelType?.equals("image", ignoreCase = true) == true) {
        ModelKind.IMAGE
    } else {
        ModelKind.VIDEO
    }
}

/** 解析初始分辨率；Auto 在模型配置存在时回落到模型默认值。 */
internal fun resolveResolutionOption(
    model: ModelOption,
    requested: String?,
): ResolutionOptionConfig? = if (model.modelType.equals("image", ignoreCase = true) &&
    requested.equals("auto", ignoreCase = true)
) {
    // For example, an image model asked for "Auto" with no default gets a literal auto/auto
    // option.
    model.getDefaultResolutionOption() ?: ResolutionOptionConfig("auto", "auto")
} else if (model.resolutionConfig?.optionList?.any { !it.disabled } != true) {
    // No enabled option to match against: take the requested value as-is.
    requested?.takeIf { !it.isBlank() }?.let { raw -> ResolutionOptionConfig(raw, raw) }
} else {
    // A trimmed, case-insensitive match yields the option's own spelling; otherwise the model's
    // selected resolution is used.
    val enabledRequested = model.resolutionConfig?.optionList?.firstOrNull {
        !it.disabled && it.value.equals(requested?.trim(), ignoreCase = true)
    }?.value ?: requested
    // Only the request is trimmed, so " 1080P " matches an enabled "1080p" and yields "1080p". An
    // unmatched request is compared exactly here, fails, and falls through to the model's selected
    // resolution.
    model.resolutionConfig?.optionList?.firstOrNull { !it.disabled && it.value == enabledRequested }
        ?: model.resolveSelectedResolution()
}

internal fun applyInitialSettings(
    state: InputBoxUiState,
    settings: InputBoxInitialSettings,
): InputBoxUiState = if (settings.imageResolution == null &&
    settings.videoResolution == null &&
    settings.imageEffort == null
) {
    // When none of the three settings is given, the same state instance is returned.
    state
} else {
    // A general selected model is used only when its type matches the side being filled.
    val imageModel = state.selectedImageModel
        ?: state.selectedModel?.takeIf { it.modelType.equals("image", ignoreCase = true) }
    val videoModel = state.selectedVideoModel
        ?: state.selectedModel?.takeIf { it.modelType.equals("video", ignoreCase = true) }
    val gp = state.generationParameters.toMutableMap()
    gp.putAgentResolution("agent_image", settings.imageResolution, imageModel)
    gp.putAgentResolution("agent_video", settings.videoResolution, videoModel)

    // Effort is resolved only with an image model, passing the raw string as both key and value.
    val effort = settings.imageEffort?.takeIf { imageModel != null }?.let { raw ->
        imageModel!!.resolveEffortOption(ResolutionOptionConfig(raw, raw))
    }
    if (effort != null) {
        // Copying the existing entry keeps the resolution written just above.
        gp["agent_image"] = (gp["agent_image"] ?: GenerationParameterSelection())
            .copy(effort = effort.value)
    }

    val effectiveKind = resolveModelKind(state)
    val activeRes = if (effectiveKind == ModelKind.IMAGE) settings.imageResolution else settings.videoResolution
    val activeModel = if (effectiveKind == ModelKind.IMAGE) imageModel else videoModel
    // The current selection stays when the active side has no setting or model, or the value does
    // not resolve.
    state.copy(
        generationParameters = gp,
        selectedResolution = activeRes?.takeIf { activeModel != null }?.let { raw ->
            resolveResolutionOption(activeModel!!, raw)
        } ?: state.selectedResolution,
        selectedEffort = if (effectiveKind == ModelKind.IMAGE && effort != null) {
            effort
        } else {
            state.selectedEffort
        },
    )
}

private fun MutableMap<String, GenerationParameterSelection>.putAgentResolution(
    key: String,
    requested: String?,
    model: ModelOption?,
) {
    // Leaves the map untouched when the request or model is missing or nothing resolves. Otherwise
    // other fields of an existing entry are kept.
    val value = requested
        ?.let { model?.let { option -> resolveResolutionOption(option, it)?.value } }
        ?: return
    this[key] = (this[key] ?: GenerationParameterSelection()).copy(resolution = value)
}
