/*
 * Wraps a MutableState<Boolean> as a callback that stores each passed flag.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

private class BooleanStateSetter(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        state.value = flag
    }
}
