/*
 * Clears a shared state that holds an optional action, packaged as a reusable callable object.
 */
package com.bytedance.pippit.inputbox.panel.impl

class ReplicatePanelContentClearState(
    private val state: androidx.compose.runtime.MutableState<(() -> Unit)?>,
) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
