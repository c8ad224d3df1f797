/*
 * Callable returning the wrapped lazy list's current canScrollForward value on each call.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

class CanScrollForwardProvider(
    private val state: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return state.canScrollForward
    }
}
