/*
 * Composable content that calls libraryCheck with whether the captured id is in the selected set.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.Composable

private class SelectedItemCheck(private val selected: Set<Int>, private val id: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        libraryCheck(id in selected)
    }
}
