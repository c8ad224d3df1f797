/*
 * Decides how the input box shows and normalizes duration for an entry, model option and initial
 * generation mode. resolveControlMode picks chips or one of two slider modes. resolveRange turns
 * that mode into a seconds range, built from the model's duration options when possible and
 * otherwise from fixed ranges. Default, clamp and resolve results all come from that range. Each
 * public method recomputes the mode from its arguments, so callers should pass the same inputs to
 * each.
 */
package com.bytedance.pippit.inputbox.duration

import com.bytedance.pippit.inputbox.model.DramaSettingsVisibility
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * Centralizes duration behavior for input box duration controls.
 */
object InputBoxDurationPolicy {

    /**
     * Smart-slider range for every entry except nest_drama, and for nest_drama when the model's
     * options yield no parsable seconds.
     */
    private val defaultRange = InputBoxDurationRange(minSeconds = 4, maxSeconds = 180, defaultSeconds = 10)

    fun usesSliderControl(
        entryId: String,
        modelOption: ModelOption?,
        initialGenerationMode: GenerationMode?,
    ): Boolean {
        return resolveControlMode(entryId, modelOption, initialGenerationMode) !=
            InputBoxDurationControlMode.LEGACY_CHIPS
    }

    fun isDurationVisible(entryId: String, modelOption: ModelOption?): Boolean {
        // When no drama visibility setting resolves for this entry and model, the duration control
        // is shown.
        return DramaSettingsVisibility.resolve(
            entryId,
            modelOption
        )?.isVisible ?: true
    }

    fun resolveControlMode(
        entryId: String,
        modelOption: ModelOption?,
        initialGenerationMode: GenerationMode?,
    ): InputBoxDurationControlMode {
        // Image models get chips before any entry rule applies; a null model option has a null
        // type, which does not equal "image".
        if (modelOption?.type.equals("image", ignoreCase = true)) {
            return InputBoxDurationControlMode.LEGACY_CHIPS
        }
        // nest_drama is checked before the direct-video test, so it keeps the smart slider even in
        // VIDEO_GEN mode; other entries get chips unless they are direct video or unified_agent.
        return if (entryId == "nest_drama") {
            InputBoxDurationControlMode.SMART_CUSTOM_SLIDER
        } else if (isDirectVideoEntry(entryId, initialGenerationMode)) {
            InputBoxDurationControlMode.SLIDER_ONLY
        } else {
            if (entryId == "unified_agent" || entryId == "nest_drama") {
                InputBoxDurationControlMode.SMART_CUSTOM_SLIDER
            } else {
                InputBoxDurationControlMode.LEGACY_CHIPS
            }
        }
    }

    fun resolveRange(
        entryId: String,
        modelOption: ModelOption?,
        initialGenerationMode: GenerationMode?,
    ): InputBoxDurationRange? {
        return when (resolveControlMode(entryId, modelOption, initialGenerationMode)) {
            InputBoxDurationControlMode.LEGACY_CHIPS -> null
            InputBoxDurationControlMode.SMART_CUSTOM_SLIDER -> {
                if (entryId != "nest_drama") {
                    defaultRange
                } else {
                    buildRange(modelOption) ?: defaultRange
                }
            }
            InputBoxDurationControlMode.SLIDER_ONLY -> {
                // When the model lists no parsable seconds, a maxVideoDuration of at least 30_000
                // selects 4–30 with default 15; otherwise the range is 4–15 with default 10.
                buildRange(modelOption) ?: if (isLongDuration(modelOption)) {
                    InputBoxDurationRange(minSeconds = 4, maxSeconds = 30, defaultSeconds = 15)
                } else {
                    InputBoxDurationRange(minSeconds = 4, maxSeconds = 15, defaultSeconds = 10)
                }
            }
        }
    }

    fun getDefaultDuration(
        entryId: String,
        modelOption: ModelOption?,
        initialGenerationMode: GenerationMode?,
    ): DurationOption? {
        val range = resolveRange(entryId, modelOption, initialGenerationMode) ?: return null
        return createOption(range.defaultSeconds)
    }

    fun resolveDuration(
        entryId: String,
        modelOption: ModelOption?,
        selectedDuration: DurationOption?,
        initialGenerationMode: GenerationMode?,
    ): DurationOption? {
        return when (resolveControlMode(entryId, modelOption, initialGenerationMode)) {
            InputBoxDurationControlMode.LEGACY_CHIPS -> selectedDuration
            // The smart slider returns null when nothing is selected, leaving the choice empty,
            // whereas slider-only falls back to the range default.
            InputBoxDurationControlMode.SMART_CUSTOM_SLIDER -> clampDuration(
                entryId = entryId,
                modelOption = modelOption,
                selectedDuration = selectedDuration,
                initialGenerationMode = initialGenerationMode,
            )
            InputBoxDurationControlMode.SLIDER_ONLY -> clampDuration(
                entryId = entryId,
                modelOption = modelOption,
                selectedDuration = selectedDuration,
                initialGenerationMode = initialGenerationMode,
            ) ?: getDefaultDuration(entryId, modelOption, initialGenerationMode)
        }
    }

    fun clampDuration(
        entryId: String,
        modelOption: ModelOption?,
        selectedDuration: DurationOption?,
        initialGenerationMode: GenerationMode? = null,
    ): DurationOption? {
        // Chips mode has no range, so the selection passes through untouched. Example: with range
        // 4–15, a selected "~20s" resolves to 20, clamps to 15 and comes back as a new "15s"
        // option.
        val range = resolveRange(entryId, modelOption, initialGenerationMode) ?: return selectedDuration
        val seconds = selectedDuration?.resolveSeconds() ?: return null
        return createOption(range.clamp(seconds))
    }

    private fun buildRange(modelOption: ModelOption?): InputBoxDurationRange? {
        modelOption ?: return null
        val supportedSeconds = modelOption.durations
            .mapNotNull { duration -> duration.parseSeconds() }
            .distinct()
            .sorted()
        if (supportedSeconds.isEmpty()) {
            return null
        }

        val minSeconds = supportedSeconds.first()
        val maxSeconds = supportedSeconds.last()
        // The default is the parsed label of the option whose value equals defaultDuration, else
        // defaultDuration itself if in range, else the minimum. Example: labels "5s", "10s",
        // "~20s" give 5..10; with defaultDuration 20 matching "~20s", parsing fails and 20 lies
        // outside, so the default is 5.
        val defaultSeconds = modelOption.durations
            .firstOrNull { duration -> duration.value == modelOption.defaultDuration }
            ?.parseSeconds()
            ?: modelOption.defaultDuration?.takeIf { it in minSeconds..maxSeconds }
            ?: minSeconds

        return InputBoxDurationRange(
            minSeconds = minSeconds,
            maxSeconds = maxSeconds,
            defaultSeconds = defaultSeconds.coerceIn(minSeconds, maxSeconds),
        )
    }

    private fun isLongDuration(modelOption: ModelOption?): Boolean {
        modelOption ?: return false
        return modelOption.maxVideoDuration >= 30_000L
    }

    private fun isDirectVideoEntry(entryId: String, initialGenerationMode: GenerationMode?): Boolean {
        // VIDEO_GEN as the initial mode makes any entry direct video; otherwise only the two named
        // entries qualify.
        if (initialGenerationMode == GenerationMode.VIDEO_GEN) {
            return true
        }
        return entryId == "turbo_video_generator" || entryId == "app_video_direct"
    }

    private fun DurationOption.parseSeconds(): Int? {
        val normalized = label.trim()
        // Labels containing "~" count as approximate and are kept out of range building, as are
        // non-positive numbers; a trailing 秒 or s is stripped before parsing.
        if (normalized.contains("~")) {
            return null
        }
        return normalized
            .removeSuffix("秒")
            .removeSuffix("s")
            .toIntOrNull()
            ?.takeIf { it > 0 }
    }

    private fun DurationOption.resolveSeconds(): Int? {
        // Unlike parseSeconds, a leading "~" is accepted, so "~20s" reads as 20; if the label
        // still is not an integer, a positive value is used instead.
        return label.trim()
            .removePrefix("~")
            .removeSuffix("秒")
            .removeSuffix("s")
            .toIntOrNull()
            ?: value.takeIf { it > 0 }
    }

    fun createOption(seconds: Int): DurationOption {
        return DurationOption(
            label = "${seconds}s",
            value = seconds,
        )
    }
}
