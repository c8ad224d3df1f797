/*
 * Bundles one value per input option into an immutable data class, which gives structural equality
 * and copy for changing a single choice.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

/**
 * Ratio, package style, business purpose and generate mode are always required. The others may be
 * null, and effort and video preference default to null so callers can omit them.
 */
data class ModelDefaultSelections(
    val ratio: RatioOption,
    val duration: DurationOption?,
    val language: LanguageOption?,
    val accent: AccentOption?,
    val resolution: ResolutionOptionConfig?,
    val effort: ResolutionOptionConfig? = null,
    val packageStyle: PackageStyleOption,
    val businessPurpose: BusinessPurposeOption,
    val generateMode: GenerateModeOption,
    val videoPreference: VideoPreferenceConfig? = null
)
