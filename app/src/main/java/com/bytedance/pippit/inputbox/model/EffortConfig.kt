/*
 * Extensions on ModelOption that read its effortConfig: they keep only enabled options with
 * non-blank values, supply a default label, and map a requested effort onto a listed option.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig

internal fun ModelOption.getEffortOptions(): List<ResolutionOptionConfig> =
    effortConfig
        ?.optionList
        .orEmpty()
        .filter { option -> !option.disabled && option.value.isNotBlank() }

internal fun ModelOption.getEffortLabel(): String =
    effortConfig
        ?.label
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?: "推理强度"

/**
 * Case-insensitive match: with options low and high and default high, LOW resolves to low and max
 * resolves to high; an unlisted default falls to the last option.
 */
internal fun ModelOption.resolveEffortOption(effort: ResolutionOptionConfig?): ResolutionOptionConfig? {
    val options = getEffortOptions()
    // Without usable options the input is returned as is, null included.
    if (options.isEmpty()) return effort
    return options.firstOrNull { option ->
        option.value.equals(effort?.value, ignoreCase = true)
    } ?: options.firstOrNull { option ->
        option.value.equals(effortConfig?.defaultValue, ignoreCase = true)
    } ?: options.last()
}

internal fun ModelOption.findEffortValue(value: String?): String? {
    // Unlike resolveEffortOption, returns null when there are no usable options instead of echoing
    // the input.
    if (getEffortOptions().isEmpty()) return null
    // Null or blank input becomes null, so resolution falls to the default or the last option.
    return resolveEffortOption(value?.trim()?.takeIf { it.isNotEmpty() }?.let { normalizedValue ->
        ResolutionOptionConfig(
            label = normalizedValue,
            value = normalizedValue
        )
    })?.value
}
