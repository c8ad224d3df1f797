/*
 * Returns the lazy list's current first visible item index each time it is called.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

private class FirstVisibleIndexProvider(
    private val state: LazyListState,
) : () -> Int {
    override fun invoke(): Int = state.firstVisibleItemIndex
}
