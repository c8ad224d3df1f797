/*
 * Launches a coroutine in the given scope that animates the pager to a fixed page, so invoking it
 * returns before the scroll ends.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ProfileProductDetailScrollAction(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.animateScrollToPage(page)
        }
    }
}
