package com.ralmedor.main.history.product

internal class FrontierChangesRunner(
    private val changes: List<ProductHistoryFrontierChange>,
    private val viewModel: ProductHistoryViewModel,
) {
    suspend fun run() {
        // Refresh commercial data once before applying the changes one by one.
        if (changes.any(viewModel::isInsufficientCreditsChange)) {
            ProductHistoryCommercialResolver.clearCaches()
            viewModel.commercialStateObserver.refreshCommercialData()
        }
        // Changes are applied in list order, after any refresh finishes.
        changes.forEach { viewModel.applyFrontierChange(it) }
    }
}
