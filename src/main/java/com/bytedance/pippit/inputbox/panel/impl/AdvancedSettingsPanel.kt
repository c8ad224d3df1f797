package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback

/**
 * Panel displaying advanced settings: Language/Accent, Package Style & Business Purpose.
 */
class AdvancedSettingsPanel : IPanel {

    override val panelId: String = "panel_advanced_settings"
    /**
     * Dropping both references detaches the panel, so later back or confirm clicks go through
     * onDismiss.
     */
    override fun dismiss() {
        panelContainer = null
        panelCallback = null
    }

    var panelContainer: IPanelContainer? = null
    private var panelCallback: PanelCallback? = null

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        panelContainer = container
        panelCallback = callback
    }

    @Composable
    override fun Content(data: Any?, onDismiss: () -> Unit) {
        // Data of any other type gives a null config: only the accent field of the default
        // language can appear, and confirming just closes the panel.
        val config = data as? AdvancedSettingsPanelConfig
        val defaultLanguage = config?.selectedLanguage ?: LanguageOption("zh", "中文")
        // State is remembered without keys, so it is seeded from the config only on first
        // composition; a later config passed to the same composition does not reset the choices.
        val selectedLanguage = remember { mutableStateOf(defaultLanguage) }
        val selectedAccent = remember {
            mutableStateOf(
                // Keep the configured accent only if the selected language offers it
                config?.selectedAccent?.takeIf { sel ->
                    selectedLanguage.value.accents.any { it.code == sel.code }
                } ?: selectedLanguage.value.selectDefaultAccent() ?: AccentOption("recommend", "智能推荐")
            )
        }
        val selectedPackageStyle = remember { mutableStateOf(config?.selectedPackageStyle ?: PackageStyleOption.SMART_MATCH) }
        val selectedBusinessPurpose = remember { mutableStateOf(config?.selectedBusinessPurpose ?: BusinessPurposeOption.BUSINESS) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    color = Color(0xFFFAFAFA),
                    shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
                )
                .clip(RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)),
        ) {
            // When attached, back pops this panel off the container stack; after dismiss() clears
            // the container, it falls back to onDismiss.
            AdvancedSettingsHeader(onBack = {
                val container = panelContainer
                if (container != null) container.pop() else onDismiss()
            })
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (config != null && config.supportedLanguages.isNotEmpty()) {
                    DropdownField(
                        label = "语言",
                        description = null,
                        selectedText = selectedLanguage.value.name,
                        options = config.supportedLanguages.map { it.name },
                        selectedIndex = config.supportedLanguages.indexOf(selectedLanguage.value),
                        onSelect = { index ->
                            val selected = config.supportedLanguages[index]
                            selectedLanguage.value = selected
                            selectedAccent.value =
                                selected.selectDefaultAccent() ?: AccentOption("recommend", "智能推荐")
                        },
                    )
                }
                // The accent list is read from the language state, so it recomposes whenever the
                // language changes.
                val accentList = selectedLanguage.value.accents
                if (accentList.isNotEmpty()) {
                    DropdownField(
                        label = "语言口音",
                        description = null,
                        selectedText = selectedAccent.value.name,
                        options = accentList.map { it.name },
                        selectedIndex = accentList.indexOf(selectedAccent.value).coerceAtLeast(0),
                        onSelect = { index ->
                            selectedAccent.value = selectedLanguage.value.accents[index]
                        },
                    )
                }
                if (config != null && config.showPackageStyle) {
                    DropdownField(
                        label = "画面包装",
                        description = "根据你的选择，AI 将判断是否在视频结果中添加字幕、贴纸、音效等元素",
                        selectedText = selectedPackageStyle.value.displayName,
                        options = PackageStyleOption.values().map { it.displayName },
                        selectedIndex = PackageStyleOption.values().indexOf(selectedPackageStyle.value),
                        onSelect = { index ->
                            selectedPackageStyle.value = PackageStyleOption.values()[index]
                        },
                    )
                }
                if (config != null && config.showBusinessPurpose) {
                    AdvancedEnumSection(
                        title = "成片用途",
                        description = "根据成片用途，AI将调用是否具备商用版权的贴纸包装素材",
                        options = BusinessPurposeOption.values().toList(),
                        selected = selectedBusinessPurpose.value,
                        labelOf = { it.displayName },
                        onSelect = { selectedBusinessPurpose.value = it },
                    )
                }
            }
            ConfirmButton(onClick = {
                config?.onLanguageSelected?.invoke(selectedLanguage.value)
                if (selectedLanguage.value.accents.isNotEmpty()) {
                    config?.onAccentSelected?.invoke(selectedAccent.value)
                }
                if (config != null && config.showPackageStyle) {
                    config.onPackageStyleSelected?.invoke(selectedPackageStyle.value)
                }
                if (config != null && config.showBusinessPurpose) {
                    config.onBusinessPurposeSelected?.invoke(selectedBusinessPurpose.value)
                }
                val container = panelContainer
                if (container != null) container.pop() else onDismiss()
            })
            // Fixed 34dp spacer below the confirm button.
            Box(modifier = Modifier.fillMaxWidth().height(34.dp))
        }
    }
}
