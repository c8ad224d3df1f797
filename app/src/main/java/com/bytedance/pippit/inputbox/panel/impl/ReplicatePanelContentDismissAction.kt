/*
 * Clears the shared optional-action state, then calls onDismiss, so onDismiss runs with that state
 * already null.
 */
package com.bytedance.pippit.inputbox.panel.impl

class ReplicatePanelContentDismissAction(
    private val state: androidx.compose.runtime.MutableState<(() -> Unit)?>,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        state.value = null
        onDismiss()
    }
}
