/*
 * Turns on a Boolean enabled state when it is called.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

internal class SetEnabledTrue(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This is the counterpart of SetEnabledFalse and acts on the same kind of state.
        setEnabledState(state, true)
    }
}
