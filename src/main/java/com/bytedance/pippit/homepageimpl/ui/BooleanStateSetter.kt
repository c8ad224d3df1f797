/*
 * Public callback that writes each passed Boolean into the wrapped MutableState.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
