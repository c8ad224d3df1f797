/*
 * Adapts a toolbar config for generation modes: it applies the mode and agent-mode entries, then,
 * when either the mode or the model settings are shown, turns the model entries into chips
 * carrying the settings label. It returns a copied config.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemStyle

fun ToolbarConfig.applyModeToolbar(
    showGenerationMode: Boolean,
    showModelSettings: Boolean,
    modeLabel: String,
    modelSettingsLabel: String,
    showAgentMode: Boolean,
    agentModeLabel: String,
    agentModeIndex: Int,
): ToolbarConfig {
    // Agent mode is applied to the result of withGenerationMode, before any model entry is
    // changed.
    val config = withGenerationMode(showGenerationMode, modeLabel)
        .withAgentMode(showAgentMode, agentModeLabel, agentModeIndex)
    // With both flags off, the model entries keep their own labels and styles.
    if (!showGenerationMode && !showModelSettings) {
        return config
    }

    // Model entries become a chip that points at the advanced panel; the standalone advanced entry is dropped.
    val items = config.items.map { item ->
        when (item.id) {
            "pippit", "model", "modelPanel" -> item.copy(
                label = modelSettingsLabel,
                style = ToolbarItemStyle.CHIP_ICON_TEXT,
                secondaryId = "advanced",
            )
            else -> item
        }
    }.filterNot { it.id == "advanced" }
    return config.copy(items = items)
}
