/*
 * Holds a short drama's floating-panel choices and realigns them to a newly chosen model's
 * catalog. fromModel returns a copy and leaves the receiver unchanged. videoPreference passes
 * through untouched.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

/**
 * The three non-null choices default to SMART_MATCH, BUSINESS and AUTO, which are the same values
 * fromModel restores when a model lacks support for them.
 */
data class ShortDramaFloatingOptions(
    val ratio: RatioOption? = null,
    val language: LanguageOption? = null,
    val accent: AccentOption? = null,
    val packageStyle: PackageStyleOption = PackageStyleOption.SMART_MATCH,
    val businessPurpose: BusinessPurposeOption = BusinessPurposeOption.BUSINESS,
    val generateMode: GenerateModeOption = GenerateModeOption.AUTO,
    val videoPreference: VideoPreferenceConfig? = null
) {
    /**
     * 从新的模型切换后，用户之前的语言/画幅/口音选择可能在新模型的列表中不存在。
     * 此方法将这些选择校准到新模型的配置。
     */
    fun fromModel(option: ModelOption): ShortDramaFloatingOptions {
        val languageOptions = option.languages
        // Language falls back in three steps: keep the current code if the new model lists it,
        // else use the model's default code, else take the first listed language. An empty list
        // yields null.
        val nextLanguage = languageOptions.firstOrNull { it.code == this.language?.code }
            ?: languageOptions.firstOrNull { it.code == option.defaultLanguageCode }
            ?: languageOptions.firstOrNull()
        // A ratio missing from the new model's list, or no ratio at all, becomes the model's
        // defaultRatio.
        val nextRatio = this.ratio?.takeIf { it in option.ratios } ?: option.defaultRatio
        val nextAccentOptions = nextLanguage?.accents
        // The accent code is matched only within the chosen language's accents, else that
        // language's default accent is used. A null language gives a null accent.
        val nextAccent = nextAccentOptions
            ?.firstOrNull { it.code == this.accent?.code }
            ?: nextLanguage?.selectDefaultAccent()
        // Features the model doesn't support are reset to the class defaults, so a value the model
        // can't use is not carried over.
        val nextPackageStyle = if (option.supportsPackageStyle) packageStyle else PackageStyleOption.SMART_MATCH
        val nextBusinessPurpose =
            if (option.supportsBusinessPurpose) businessPurpose else BusinessPurposeOption.BUSINESS
        val nextGenerateMode = if (option.supportsGenerateMode) generateMode else GenerateModeOption.AUTO
        return copy(
            ratio = nextRatio,
            language = nextLanguage,
            accent = nextAccent,
            packageStyle = nextPackageStyle,
            businessPurpose = nextBusinessPurpose,
            generateMode = nextGenerateMode
        )
    }
}
