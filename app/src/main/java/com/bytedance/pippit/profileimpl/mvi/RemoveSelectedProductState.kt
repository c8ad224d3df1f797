/*
 * Reducer that removes every selected product carrying the intent's id, so all duplicates of that
 * id go, while other state is kept.
 */
package com.bytedance.pippit.profileimpl.mvi

class RemoveSelectedProductState internal constructor(
    private val intent: ProfileProductIntent.RemoveSelectedProduct
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            selectedProducts = state.selectedProducts.filterNot { it.id == intent.id }
        )
    }

}
