/*
 * Resolves assets and then fetches each selected product in turn, and reports their ids and names.
 */
package com.bytedance.pippit.profileimpl.mvi

internal suspend fun loadSelectedProducts(products: List<String>, generation: Int, viewModel: ProfileProductViewModel) {
    val loaded = products.map { productId ->
        viewModel.repository.resolveProductAssets(productId)
        viewModel.repository.fetchProduct(productId)
    }
    // Results are sent only if no newer selection epoch began meanwhile.
    if (generation == viewModel.selectionEpoch) {
        viewModel.sendEvent(ProfileProductEvent.Use(loaded.map { it.id to it.name }, generation))
    }
    viewModel.selectionActive = false
}
