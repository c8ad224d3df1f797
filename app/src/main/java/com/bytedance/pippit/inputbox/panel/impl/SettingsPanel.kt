/*
 * A settings panel that keeps the container and callback passed to attach and clears both on
 * dismiss; it hands its UI to SettingsPanelDispatcher along with the panel parameter.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelKeyboardPolicy

class SettingsPanel : IPanel {

    override val panelId: String = "panel_settings"
    override val keyboardPolicy: PanelKeyboardPolicy = PanelKeyboardPolicy.INPUT_WITHIN_PANEL

    private var container: IPanelContainer? = null
    private var callback: PanelCallback? = null

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    override fun dismiss() {
        // After dismiss, both references stay null until attach is called again.
        container = null
        callback = null
    }

    @Composable
    override fun Content(panelParam: Any?, onDismiss: () -> Unit) {
        // The onDismiss passed here comes from the caller of Content, not from the stored
        // callback.
        SettingsPanelDispatcher(
            panelParam = panelParam,
            onDismiss = onDismiss,
        )
    }
}
