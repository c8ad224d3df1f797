/*
 * Hosts a panel that keeps the keyboard open and shares one dismiss gate across its lifecycle.
 * attach arms the gate. Each Content composition hands the gate the config's onDismiss and wraps
 * the parse and upload callbacks. The back action and dismiss both ask the gate to consume its
 * pending action, and dismiss also drops the container and callback references.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelKeyboardPolicy

class ReplicatePanel : IPanel {

    override val panelId: String = "panel_replicate"
    override val keyboardPolicy: PanelKeyboardPolicy = PanelKeyboardPolicy.KEEP_KEYBOARD

    private var container: IPanelContainer? = null
    private var callback: PanelCallback? = null
    private val pendingSelectionDismissGate = ReplicatePanelPendingSelectionDismissGate()

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
        pendingSelectionDismissGate.arm()
    }

    @Composable
    override fun Content(
        props: Any?,
        onDismiss: () -> Unit,
    ) {
        // Null or foreign props fall back to an all-default config, so both wrapped callbacks stay
        // null and the gate is handed a null action.
        val config = props as? ReplicatePanelConfig ?: ReplicatePanelConfig()
        // This runs on every recomposition, so the gate always holds the latest config's
        // onDismiss.
        pendingSelectionDismissGate.holdPendingAction(config.onDismiss)
        // Parsing a link or uploading locally disarms the gate before forwarding the action.
        val wrappedConfig = config.copy(
            onParseLink = config.onParseLink?.let { onParseLink ->
                { link ->
                    pendingSelectionDismissGate.disarm()
                    onParseLink(link)
                }
            },
            onLocalUpload = config.onLocalUpload?.let { onLocalUpload ->
                {
                    pendingSelectionDismissGate.disarm()
                    onLocalUpload()
                }
            },
        )

        // Back consumes the pending action before the host's onDismiss runs.
        ReplicatePanelContent(
            config = wrappedConfig,
            onBack = {
                pendingSelectionDismissGate.consumePendingAction()
                onDismiss()
            },
        )
    }

    override fun dismiss() {
        pendingSelectionDismissGate.consumePendingAction()
        container = null
        callback = null
    }
}
