/*
 * A state reducer for switching to another category: it records the chosen category and resets
 * every list-related field to its starting value, so the next load begins from an empty first
 * page.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryViewModelSelectCategory2 internal constructor(
    private val category: ProductHistoryCategory,
) : Function1<ProductHistoryState, ProductHistoryState> {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 116958)
            if (result.a) {
                return result.b as ProductHistoryState
            }
        }
        // Reset values: status IDLE, not loading, no items, offset 0, hasMore true, no error, no
        // scroll target and a fresh red-dot state. An offset of 12, for example, becomes 0. Tabs
        // and routeContext are left as they were.
        return state.copy(
            selectedCategory = category,
            status = ProductHistoryListStatus.IDLE,
            isLoading = false,
            items = emptyList(),
            offset = 0,
            hasMore = true,
            error = null,
            pendingScrollGenerateId = null,
            redDotState = ProductHistoryRedDotState(),
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(category, this, redirect, false, 116959)
        }
    }
}
