/*
 * Describes a panel that a container can attach, dismiss and draw in Compose; by default its
 * keyboard policy switches to the panel.
 */
package com.bytedance.pippit.inputbox.panel

import androidx.compose.runtime.Composable

interface IPanel {

    val panelId: String

    val keyboardPolicy: PanelKeyboardPolicy get() = PanelKeyboardPolicy.SWITCH_TO_PANEL

    fun attach(container: IPanelContainer, callback: PanelCallback?)

    fun dismiss()

    @Composable
    fun Content(payload: Any?, onDismiss: () -> Unit)
}
