/*
 * Callback object that, when invoked, calls setActivePanelConfig(null) on the given state.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

internal class ClearPanelConfigOnDismiss1(
    private val state: MutableState<Any?>,
) : Function0<Unit> by {
    state.setActivePanelConfig(null)
}
