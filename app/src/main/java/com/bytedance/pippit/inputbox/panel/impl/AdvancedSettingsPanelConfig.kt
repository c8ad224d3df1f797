package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption

/**
 * 高级设置面板配置
 */
data class AdvancedSettingsPanelConfig(
    val supportedLanguages: List<LanguageOption>,
    val selectedLanguage: LanguageOption,
    val selectedAccent: AccentOption?,
    val selectedPackageStyle: PackageStyleOption,
    val selectedBusinessPurpose: BusinessPurposeOption,
    val onLanguageSelected: (LanguageOption) -> Unit,
    val onAccentSelected: (AccentOption) -> Unit,
    val onPackageStyleSelected: ((PackageStyleOption) -> Unit)?,
    val onBusinessPurposeSelected: ((BusinessPurposeOption) -> Unit)?,
    val onCloseParent: () -> Unit,
    val showPackageStyle: Boolean,
    val showBusinessPurpose: Boolean
)
