/*
 * Callable that writes each integer argument into the wrapped MutableIntState through setIntState.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState

class IntStateSetter2(
    private val state: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.setIntState(value)
    }
}
