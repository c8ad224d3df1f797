/*
 * Rebuilds an input box's default selections from remembered values, keeping each remembered value
 * only when the given model still offers it. With a generation mode, ratio, duration, resolution
 * and effort come from GenerationParameterMemory for the entry and mode; with no mode, ratio,
 * duration and resolution come from global ReleaseSP preferences and effort keeps its default.
 * Language, accent and video preference are read from ReleaseSP in both cases, and the result is a
 * copy of defaultSelections.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.duration.InputBoxDurationControlMode
import com.bytedance.pippit.inputbox.duration.InputBoxDurationPolicy
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.resolveEffortOption

internal fun resolveCachedDefaultSelections(
    model: ModelOption,
    defaultSelections: ModelDefaultSelections,
    entryId: String,
    mode: GenerationMode?
): ModelDefaultSelections {
    // AGENT is stored under "agent_video" rather than its wireValue; a null mode loads nothing, so
    // cachedSelection stays null.
    val cachedSelection = mode?.let { activeMode ->
        GenerationParameterMemory.loadSelection(
            entryId = entryId,
            mode = if (activeMode == GenerationMode.AGENT) "agent_video" else activeMode.wireValue
        )
    }
    val cachedRatio = if (mode != null) cachedSelection?.ratio else ReleaseSP.inputBoxSelectedRatio.get()
    val ratio = model.ratioOptions.firstOrNull { it.matchesConfigValue(cachedRatio) } ?: defaultSelections.ratio
    // With a mode but no cached duration this becomes 0, which the slider branch rejects and which
    // the legacy branch only matches if an option has value 0.
    val cachedDuration = if (mode != null) cachedSelection?.duration ?: 0 else ReleaseSP.inputBoxSelectedDuration.get()
    val duration = when (
        InputBoxDurationPolicy.resolveControlMode(
            entryId = entryId,
            model = model,
            mode = mode
        ) 
    ) {
        // Slider modes accept any positive cached value, build an option from it and clamp it to
        // the model's limits, so cached 0 or a missing value yields the default.
        InputBoxDurationControlMode.SMART_CUSTOM_SLIDER,
        InputBoxDurationControlMode.SLIDER_ONLY -> cachedDuration
            .takeIf { it > 0 }
            ?.let(InputBoxDurationPolicy::createOption)
            ?.let { option ->
                InputBoxDurationPolicy.clampDuration(
                    entryId = entryId,
                    model = model,
                    option = option,
                    mode = mode
                )
            } ?: defaultSelections.duration
        InputBoxDurationControlMode.LEGACY_CHIPS -> {
            // Chips need an exact match with one of the model's listed durations.
            model.durationOptions.firstOrNull { it.value == cachedDuration } ?: defaultSelections.duration
        }
    }
    val resolution = if (mode != null) {
        cachedSelection?.resolution
    } else {
        ReleaseSP.inputBoxSelectedResolution.get()
    }.let { value ->
        model.resolutionConfig?.optionList.orEmpty().firstOrNull { !it.disabled && it.value == value } ?: defaultSelections.resolution
    }
    val effort = resolveEffortOption(
        model,
        cachedSelection?.effort?.let {
            // The cached effort string is used as both arguments.
            ResolutionOptionConfig(it, it)
        } ?: defaultSelections.effort
    )
    val language = model.languageOptions.firstOrNull { it.code == ReleaseSP.inputBoxSelectedLanguageCode.get() } ?: defaultSelections.language
    // Accent is searched only within the chosen language; a null language falls through to the
    // default accent.
    val accent = language?.accents?.firstOrNull { it.code == ReleaseSP.inputBoxSelectedAccentCode.get() } ?: language?.selectDefaultAccent() ?: defaultSelections.accent
    return defaultSelections.copy(ratio = ratio, duration = duration, language = language, accent = accent, resolution = resolution, effort = effort, videoPreference = VideoPreferencePersistenceCodec.parseConfig(ReleaseSP.noCacheVideoPreferenceConfig.read()))
}
