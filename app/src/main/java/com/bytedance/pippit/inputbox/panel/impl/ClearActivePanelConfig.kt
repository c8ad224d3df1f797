/*
 * Resets the active panel when called, by passing null to setActivePanelConfig on the state it was
 * built with.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

internal class ClearActivePanelConfig(
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        state.setActivePanelConfig(null)
    }
}
