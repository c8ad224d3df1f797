/*
 * Callable that forwards each boolean it is invoked with to setBooleanState on the held state.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

class HandleCardClickBooleanSetter(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.setBooleanState(value)
    }
}
