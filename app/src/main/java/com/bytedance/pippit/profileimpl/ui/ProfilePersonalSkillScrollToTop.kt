/*
 * Animates a lazy grid back to its first item, suspending until the scroll ends.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun scrollToTop(state: LazyGridState) {
    state.animateScrollToItem(index = 0)
}
