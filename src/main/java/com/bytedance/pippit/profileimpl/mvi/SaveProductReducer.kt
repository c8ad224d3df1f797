/*
 * Writes a saved product back into the state by replacing the item in items with the same id,
 * making the product currentProduct and clearing pendingProduct.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct

class SaveProductReducer(
    private val product: ProfileProduct,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        // If no item has that id, items stays as it was and the product is not appended.
        return state.copy(
            items = state.items.map { item -> if (item.id == product.id) product else item },
            currentProduct = product,
            pendingProduct = null,
        )
    }
}
