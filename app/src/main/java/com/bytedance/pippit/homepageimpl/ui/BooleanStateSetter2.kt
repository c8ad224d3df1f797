/*
 * Callable that passes each boolean it receives to setBooleanState on the wrapped state.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

class BooleanStateSetter2(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.setBooleanState(value)
    }
}
