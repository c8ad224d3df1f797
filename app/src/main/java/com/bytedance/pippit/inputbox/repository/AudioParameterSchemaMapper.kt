/*
 * Converts a deserialized parameter config into an audio parameter schema. It walks each dimension
 * and then that dimension's option list, building new schema objects in the same order as the
 * input. It is a pure mapping with no shared state and no required call order.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.audio.AudioDimension
import com.bytedance.pippit.inputbox.audio.AudioParameterOption
import com.bytedance.pippit.inputbox.audio.AudioParameterSchema

/**
 * Maps the available parameter config to an audio parameter schema; missing values fall back to empty defaults.
 */
fun AvailableParameterConfig.toAudioParameterSchema(): AudioParameterSchema {
    // Only some fields get a default. A missing priority becomes 0, required and an option's
    // disabled flag become false, and text and list fields become empty. defaultValue, range,
    // placeholder, needCombinations and combinationKeys pass through without a default. A null
    // dimensions or optionList yields an empty list instead of failing.
    return AudioParameterSchema(
        dimensions =
            dimensions.orEmpty().map { dimension ->
                AudioDimension(
                    key = dimension.key.orEmpty(),
                    label = dimension.label.orEmpty(),
                    description = dimension.description.orEmpty(),
                    priority = dimension.priority ?: 0,
                    required = dimension.requiredField ?: false,
                    defaultValue = dimension.defaultValue,
                    options =
                        dimension.optionList.orEmpty().map { option ->
                            AudioParameterOption(
                                label = option.label.orEmpty(),
                                value = option.value.orEmpty(),
                                disabled = option.disabled ?: false,
                                description = option.description.orEmpty(),
                                placeholder = option.placeholder,
                            )
                        },
                    range = dimension.range,
                    activeWhen = dimension.activeWhen.orEmpty(),
                    activeWhenAny = dimension.activeWhenAny.orEmpty(),
                )
            },
        defaultCombination = defaultCombination.orEmpty(),
        needCombinations = needCombinations,
        combinationKeys = combinationKeys,
        combinations = combinations.orEmpty(),
    )
}
