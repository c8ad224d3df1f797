/*
 * Reads the text field's text at call time, not at construction, and passes it to the config's
 * onParseLink.
 */
package com.bytedance.pippit.inputbox.panel.impl

class ReplicatePanelContentParseLink(
    private val config: ReplicatePanelConfig,
    private val state: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        // Only the text goes on; the selection and composition of the field value are left out.
        val current = state.value.text
        config.onParseLink?.invoke(current)
    }
}
