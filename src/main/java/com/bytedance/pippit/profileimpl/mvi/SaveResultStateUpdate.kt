/*
 * Reducer that applies a loaded product page. The page's items replace the current list, and its
 * cursor and hasMore flag are copied in. The view model recomputes the selection from the old
 * selection and the new page.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProductPage

internal class SaveResultStateUpdate(
    private val page: ProfileProductPage,
    private val model: ProfileProductViewModel,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        val items = page.items
        val selectedProducts = model.mergeAlbumProducts(
            selected = state.selectedProducts,
            page = page.items,
        )
        return state.copy(
            items = items,
            cursor = page.cursor,
            hasMore = page.hasMore,
            selectedProducts = selectedProducts,
        )
    }
}
