package com.bytedance.pippit.inputbox.marketing

import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings

/**
 * What a marketing template's settings change in the input box: the generation settings to apply,
 * and whether a stored video duration is to be cleared (the template sent a range or an unusable
 * duration).
 */
data class MarketingTemplateSettingsApply(
    val generationSettings: InputBoxInitialSettings,
    val clearVideoDurationSeconds: Boolean = false,
) {
    /** The generation settings, under the name the input box hosts read. */
    val initialSettings: InputBoxInitialSettings
        get() = generationSettings

    /** True when the template set anything, a cleared duration included. */
    fun hasAnySetting(): Boolean =
        clearVideoDurationSeconds || generationSettings != InputBoxInitialSettings()
}
