/*
 * Extension functions that turn settings-layer config objects into input-box types, copying each
 * field across unchanged.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.AccentConfig
import com.bytedance.dreamina.settings.inputbox.DurationConfig
import com.bytedance.dreamina.settings.inputbox.LanguageConfig
import com.bytedance.dreamina.settings.inputbox.ResolutionConfig
import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.dreamina.settings.inputbox.SubDimensionConfig
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.LanguageOption

fun AccentConfig.toAccentOption() = AccentOption(code = code, name = name)

/**
 * Each option entry is rebuilt positionally as label, value, disabled. The result is the settings
 * ResolutionConfig type, not a model type.
 */
fun SubDimensionConfig.toResolutionConfig() =
    ResolutionConfig(
        key = key,
        label = label,
        description = description,
        requiredField = requiredField,
        defaultValue = defaultValue,
        optionList = optionList.map { ResolutionOptionConfig(it.label,it.value,it.disabled) },
    )

fun DurationConfig.toDurationOption() =
    DurationOption(
        label = label,
        value= value,
    )

/**
 * Only code and name come from the config, through its getters. The caller must supply accents and
 * the default accent code, for example accents mapped with toAccentOption.
 */
fun LanguageConfig.toLanguageOption(
    accents: List<AccentOption>,
    defaultAccentCode: String?,
) = LanguageOption(
    code = getCode(),
    name = getName(),
    accents = accents,
    defaultAccentCode = defaultAccentCode,
)
