/*
 * Answers on each call whether the carousel item at one index is fully visible, using layout info
 * read at call time.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

internal class CardFullyVisibleProvider(
    private val carouselState: LazyListState,
    private val index: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        return isItemFullyVisible(
            layoutInfo = carouselState.layoutInfo,
            index = index
        )
    }
}
