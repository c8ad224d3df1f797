/*
 * Retry callback that sends a Refresh intent to the supplied handler.
 */
package com.ralmedor.main.history.product

/** 发送刷新意图的重试回调。 */
internal class ProductHistoryProjectRefreshAction(
    private val onIntent: (ProductHistoryIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(ProductHistoryIntent.Refresh)
    }
}
