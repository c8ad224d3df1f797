/*
 * Panel that holds its container and callback from attach until dismiss, and draws model-selection
 * content only when handed a ModelSelectPanelConfig.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable

import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelKeyboardPolicy

class ModelSelectPanel : IPanel {

    override val panelId: String = "panel_model_select"
    override val keyboardPolicy: PanelKeyboardPolicy = PanelKeyboardPolicy.INPUT_WITHIN_PANEL

    /**
     * Set together by attach and cleared together by dismiss; null before the first attach and
     * after any dismiss.
     */
    private var container: IPanelContainer? = null
    private var callback: PanelCallback? = null

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    override fun dismiss() {
        container = null
        callback = null
    }

    @Composable
    override fun Content(config: Any?, onDismiss: () -> Unit) {
        // A null or differently typed config draws the empty panel and returns early.
        val typedConfig = config as? ModelSelectPanelConfig ?: run {
            renderEmptyPanel(onDismiss)
            return
        }
        renderModelSelectContent(typedConfig, onDismiss)
    }
}
