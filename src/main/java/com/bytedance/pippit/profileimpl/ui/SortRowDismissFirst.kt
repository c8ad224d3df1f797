/*
 * Collapses the sort menu each time it is invoked, by setting its expanded state to false.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.MutableState

private class SortRowDismissFirst(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setSortMenuExpanded(state, false)
    }
}
