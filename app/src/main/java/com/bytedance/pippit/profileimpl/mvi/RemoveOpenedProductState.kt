/*
 * Reducer that drops every selected product whose id matches the opened product's id; with no
 * match, the selection stays as it was.
 */
package com.bytedance.pippit.profileimpl.mvi

class RemoveOpenedProductState internal constructor(
    private val intent: ProfileProductIntent.Open
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            selectedProducts = state.selectedProducts.filterNot { it.id == intent.id }
        )
    }
}
