/*
 * Wraps a PagerState as a no-argument function that reads an Int from that state on each call.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.pager.PagerState

private class PagerPageProvider(
    private val state: PagerState
) : () -> Int {
    override fun invoke(): Int {
        return state.t()
    }
}
