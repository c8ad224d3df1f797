/*
 * Callable that forwards each integer it receives to setIntState on the held MutableIntState.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState

class HandleCardClickIntSetter(
    private val state: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.setIntState(value)
    }
}
