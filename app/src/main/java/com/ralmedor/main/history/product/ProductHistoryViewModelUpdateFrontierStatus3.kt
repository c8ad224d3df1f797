/*
 * A state reducer that installs a new item list and recomputes the red-dot state from it at the
 * current time. Status, offset, error and scroll target are left alone, so it changes the visible
 * rows without touching paging.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryViewModelUpdateFrontierStatus3 internal constructor(
    private val items: List<ProductHistoryItemUiModel>,
    private val model: ProductHistoryViewModel,
) : Function1<ProductHistoryState, ProductHistoryState> {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // If a redirect is installed and its result's a flag is true, that result's b value is
            // returned as the state and the copy below is skipped.
            val result = PatchProxy.a(state, this, redirect, false, 116970)
            if (result.a) {
                return result.b as ProductHistoryState
            }
        }
        // The resolver receives the incoming items rather than the old state.items, so the red-dot
        // state always matches the list being stored beside it.
        return state.copy(
            items = items,
            redDotState = model.redDotResolver.resolve(items, System.currentTimeMillis()),
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(items, model, this, redirect, false, 116971)
        }
    }
}
