/*
 * Turns off a Boolean enabled state when it is called.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

internal class SetEnabledFalse(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setEnabledState(state, false)
    }
}
