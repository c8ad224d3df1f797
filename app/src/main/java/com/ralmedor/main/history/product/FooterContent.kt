/*
 * Renders the product history footer as a lazy list item and forwards its callbacks as intents.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class FooterContent(
    private val state: ProductHistoryState,
    private val onIntent: (ProductHistoryIntent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProductHistoryFooter(
            state = state,
            onRetry = remember(onIntent) { { onIntent(ProductHistoryIntent.LoadMore) } },
            onLoadMore = remember(onIntent) { { onIntent(ProductHistoryIntent.LoadMore) } },
        )
    }
}
