/*
 * Wraps the pager's scroll flag in a lambda that reads it fresh each call.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.pager.PagerState

private fun pagerScrolledCheck(pagerState: PagerState): () -> Boolean {
    return { pagerState.isScrollInProgress }
}
