package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.panel.PanelHeader

private val settingsPanelShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

/**
 * The settings panel for a config: the model's ratios and durations (when model settings are shown)
 * and the toggle items, each choice handed to the config's callbacks.
 */
@Composable
internal fun SettingsPanelContent(
    config: SettingsPanelConfig,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, settingsPanelShape)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        PanelHeader(title = "设置", onDismiss = onDismiss)
        SettingsListLayout {
            if (config.showModelDependentSettings) {
                val ratios = config.currentModel.supportedRatioList
                if (ratios.isNotEmpty()) {
                    RatioSection(
                        supportedRatios = ratios,
                        selectedRatio = config.selectedRatio,
                        enabled = true,
                        onRatioSelected = { option -> RatioSelectedCallback(config, option).invoke() },
                    )
                }
                val durations = config.currentModel.supportedDuration
                val duration = config.durationValueProvider?.invoke() ?: config.selectedDuration
                if (durations.isNotEmpty() && duration != null) {
                    DurationSection(
                        supportedDurations = durations,
                        selectedDuration = duration,
                        onDurationSelected = { option -> DurationSelectedCallback(config, option).invoke() },
                        isDurationLocked = config.isDurationLocked,
                    )
                }
            }
            if (config.toggleItems.isNotEmpty()) {
                SettingsToggleItemsSection(
                    items = config.toggleItems,
                    toggleStates = config.toggleStates,
                    onToggle = config.onToggleChanged,
                    showDividers = true,
                )
            }
        }
    }
}

/** Without a config there is nothing to set: the panel shows only its header. */
@Composable
internal fun DefaultSettingsPanelContent(
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, settingsPanelShape)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        PanelHeader(title = "设置", onDismiss = onDismiss)
    }
}
