/*
 * Wraps a MutableIntState as a callback that stores each passed index.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState

private class IntStateSetter(
    private val state: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.intValue = index
    }
}
