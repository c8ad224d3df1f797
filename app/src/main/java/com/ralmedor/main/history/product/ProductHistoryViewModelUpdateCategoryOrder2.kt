/*
 * A state reducer that replaces the category tab list in a ProductHistoryState with the list
 * captured at construction and leaves every other field as it was. Before copying, invoke lets a
 * non-null changeQuickRedirect supply the returned state instead.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryViewModelUpdateCategoryOrder2 internal constructor(
    private val tabs: List<ProductHistoryCategoryTab>,
) : Function1<ProductHistoryState, ProductHistoryState> {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 116962)
            if (result.a) {
                return result.b as ProductHistoryState
            }
        }
        return state.copy(categoryTabs = tabs)
    }

    companion object {
        /**
         * Shared by all instances; while it is null, both invoke and the init block skip the
         * PatchProxy call entirely.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(tabs, this, redirect, false, 116963)
        }
    }
}
