/*
 * Replaces the whole preview map keyed by id, so previews missing from the new map are dropped
 * rather than merged.
 */
package com.ralmedor.main.history.product

internal class CanvasPreviewsUpdate(
    private val previews: Map<Long, ProductHistoryCanvasPreview>,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(canvasPreviewsById = previews)
    }
}
