/*
 * Chooses the settings UI: a SettingsPanelConfig parameter goes to SettingsPanelContent, and any
 * other value, including null, falls back to the default content.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable

@Composable
fun SettingsPanelDispatcher(
    panelParam: Any?,
    onDismiss: () -> Unit,
) {
    when (panelParam) {
        is SettingsPanelConfig -> SettingsPanelContent(
            panelParam,
            onDismiss,
        )

        // 没有配置时展示默认的设置内容
        else -> DefaultSettingsPanelContent(
            onDismiss,
        )
    }
}
