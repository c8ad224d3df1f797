/*
 * Reducer that folds a loaded product page into the state, replacing the items on refresh or
 * appending the page otherwise, and taking cursor, limits and hasMore from the page.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductLimits
import com.bytedance.pippit.profileimpl.data.ProfileProductPage

class ApplyLoadedPageState internal constructor(
    private val refresh: Boolean,
    private val page: ProfileProductPage,
    private val viewModel: ProfileProductViewModel,
    private val limits: ProfileProductLimits,
    private val productsById: Map<String, ProfileProduct>
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        val existing = if (state.pickerMode) {
            // In picker mode, each listed item is swapped for the productsById entry with its id,
            // if there is one.
            state.items.map { item -> productsById[item.id] ?: item }
        } else {
            state.items
        }
        val merged = if (refresh) {
            page.items
        } else {
            existing + page.items
        }
        // distinctBy keeps the first of each id, so existing [a, b] plus page [b, c] gives [a, b,
        // c] with the older b.
        val items = merged.distinctBy { it.id }
        return state.copy(
            items = items,
            cursor = page.cursor,
            limits = limits,
            hasMore = page.hasMore,
            selectedProducts = with(viewModel) {
                state.selectedProducts.mergeAlbumProducts(page.items)
            }
        )
    }
}
