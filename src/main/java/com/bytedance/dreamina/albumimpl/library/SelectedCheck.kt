/*
 * Composable content that calls libraryCheck with true only when the selected set is empty.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.Composable

private class SelectedCheck(private val selected: Set<Int>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        libraryCheck(selected.isEmpty())
    }
}
