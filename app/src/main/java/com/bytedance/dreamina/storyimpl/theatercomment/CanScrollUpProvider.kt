/*
 * Wraps the list's canScrollUpCompat check as a no-argument function evaluated afresh on each
 * call.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.lazy.LazyListState

internal class CanScrollUpProvider(
    private val listState: LazyListState,
) : () -> Boolean {

    override fun invoke(): Boolean = listState.canScrollUpCompat()
}
