/*
 * Public callback that writes each passed Int into the wrapped MutableIntState.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState

class IntStateSetter(
    private val state: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.intValue = value
    }
}
