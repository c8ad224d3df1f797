package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback

internal class PricingRulePanel : IPanel {

    override val panelId: String = "panel_pricing_rule"

    private var container: IPanelContainer? = null
    private var callback: PanelCallback? = null

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    /**
     * Clears both references, so a reused panel needs attach again before using them.
     */
    override fun dismiss() {
        this.container = null
        this.callback = null
    }

    @Composable
    override fun Content(config: Any?, onDismiss: () -> Unit) {
        // Any other config type, including null, renders nothing.
        val panelConfig = config as? PricingRulePanelConfig ?: return
        // A blank title falls back to the default pricing-rule label.
        PricingRulePanelContent(
            title = panelConfig.title.ifBlank { "计价规则" },
            content = panelConfig.content,
            onDismiss = onDismiss
        )
    }
}
