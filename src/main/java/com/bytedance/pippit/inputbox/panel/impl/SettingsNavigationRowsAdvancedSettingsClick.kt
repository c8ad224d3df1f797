/*
 * Opens the advanced settings panel from a navigation row. On invoke it drops focus, hides the
 * keyboard, settles which language and accent to show, and passes onOpenAdvancedSettings a panel
 * config. Each selection and close callback in that config forwards to the matching
 * SettingsPanelConfig callback. Language and accent are resolved against the config's current
 * model at click time, not when this handler is built.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption

/**
 * A null language or accent is filled in on click; packageStyle, businessPurpose and the two
 * canOpen flags pass through unchanged.
 */
class SettingsNavigationRowsAdvancedSettingsClick(
    private val manager: FocusManager,
    private val controller: SoftwareKeyboardController?,
    private val language: LanguageOption?,
    private val scope: ColumnScope,
    private val accent: AccentOption?,
    private val config: SettingsPanelConfig,
    private val packageStyle: PackageStyleOption,
    private val businessPurpose: BusinessPurposeOption,
    private val canOpenPackageStyle: Boolean,
    private val canOpenBusinessPurpose: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Passing true forces focus off even if the focused node would refuse to release it.
        manager.clearFocus(true)
        controller?.hide()
        // Without a chosen language, use the model's selected one, then its first one, then Chinese.
        val currentLanguage = language ?: config.currentModel.let { model ->
            model.languages.firstOrNull { it.code == model.selectedLanguageCode }
                ?: model.languages.firstOrNull()
                ?: LanguageOption("zh", "中文")
        }
        // Keep the chosen accent only if the language offers it.
        val fallbackAccent = accent
            ?.takeIf { selectedAccent -> currentLanguage.accents.any { it.code == selectedAccent.code } }
            ?: currentLanguage.defaultAccent

        // Example: a held accent whose code is missing from currentLanguage.accents becomes
        // currentLanguage.defaultAccent, as does a null accent. The panel still lists all model
        // languages, not only the resolved one.
        config.onOpenAdvancedSettings?.invoke(
            AdvancedSettingsPanelConfig(
                languages = config.currentModel.languages,
                language = currentLanguage,
                accent = fallbackAccent,
                packageStyle = packageStyle,
                businessPurpose = businessPurpose,
                onLanguageSelected = SettingsNavigationRowsAdvancedLanguageSelected(config),
                onAccentSelected = SettingsNavigationRowsAdvancedAccentSelected(config),
                onPackageStyleSelected = SettingsNavigationRowsAdvancedPackageStyleSelected(config),
                onBusinessPurposeSelected = SettingsNavigationRowsAdvancedBusinessPurposeSelected(config),
                onCloseParent = SettingsNavigationRowsAdvancedCloseParent(config),
                canOpenPackageStyle = canOpenPackageStyle,
                canOpenBusinessPurpose = canOpenBusinessPurpose,
            ),
        )
    }
}
