/*
 * Extension helpers that pick resolution and ratio options for a model, each working only on
 * resolution entries not marked disabled. They differ in their final fallback: the default and
 * selected lookups end on an auto entry, the picker ends on the last enabled option, and the
 * validator returns its input unchanged when the model lists no enabled options.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.dreamina.settings.inputbox.ResolutionConfig
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig

internal fun ModelOption.getDefaultResolutionOption(): ResolutionOptionConfig? {
    val enabledOptions = getEnabledResolutionOptions()
    if (enabledOptions.isEmpty()) {
        return null
    }
    // Prefers an enabled auto entry. If none is listed, an option with label 自动 and value auto is
    // built even though the model doesn't offer it.
    return enabledOptions.find { option -> option.value.isAutoValue() }
        ?: ResolutionOptionConfig(
            label = "自动",
            value = "auto",
        )
}

internal fun ModelOption.resolveSelectedResolution(): ResolutionOptionConfig? {
    val enabledOptions = getEnabledResolutionOptions()
    if (enabledOptions.isEmpty()) {
        return null
    }
    // A blank default is ignored, and a default that matches no enabled option falls through to
    // the auto lookup.
    val selectedValue = resolutionConfig
        ?.defaultValue
        ?.takeIf(String::isNotBlank)
    if (selectedValue != null) {
        enabledOptions.find { option ->
            option.value.equals(selectedValue, ignoreCase = true)
        }?.let { return it }
    }
    return getDefaultResolutionOption()
}

internal fun ModelOption.getResolutionConfigFor(
    showResolution: Boolean?,
): ResolutionConfig? = when {
    showResolution == false -> null
    showResolution == true -> resolutionConfig
    // An explicit flag wins; the model's hiddenResolution decides only when the flag is null.
    hiddenResolution -> null
    else -> resolutionConfig
}

internal fun ModelOption.pickResolutionOption(
    preferred: ResolutionOptionConfig?,
): ResolutionOptionConfig? {
    val enabledOptions = getEnabledResolutionOptions()
    if (enabledOptions.isEmpty()) {
        return null
    }
    val selectedValue = resolutionConfig
        ?.defaultValue
        ?.takeIf(String::isNotBlank)
    // Tries the preferred option if it is still enabled, then the config default, then the last
    // enabled option. For example, options 720p and 1080p with no preferred option and no default
    // give 1080p.
    return preferred
        ?.takeIf { option ->
            enabledOptions.any { item -> item.value.equals(option.value, ignoreCase = true) }
        }
        ?: selectedValue?.let { value ->
            enabledOptions.firstOrNull { option ->
                option.value.equals(value, ignoreCase = true)
            }
        }
        ?: enabledOptions.last()
}

internal fun ModelOption.resolveResolutionOption(resolution: ResolutionOptionConfig?): ResolutionOptionConfig? {
    val enabledOptions = getEnabledResolutionOptions()
    if (enabledOptions.isEmpty()) {
        // With no enabled options, the given resolution is returned unchecked, including null.
        return resolution
    }
    return resolution
        ?.takeIf { option ->
            enabledOptions.any { item -> item.value.equals(option.value, ignoreCase = true) }
        }
        ?: resolveSelectedResolution()
}

/**
 * Ratios are matched by configValue; a null or unlisted option becomes RatioOption.AUTO.
 */
internal fun ModelOption.resolveRatioOption(option: RatioOption?): RatioOption? {
    return option
        ?.takeIf { target ->
            ratioOptions.any { one -> one.configValue == target.configValue }
        }
        ?: RatioOption.AUTO
}

internal fun String.isAutoValue(): Boolean = equals("auto", ignoreCase = true)

/**
 * A missing config yields an empty list, which every caller above treats as having no options.
 */
private fun ModelOption.getEnabledResolutionOptions(): List<ResolutionOptionConfig> = resolutionConfig
    ?.optionList
    .orEmpty()
    .filterNot { option -> option.disabled }
