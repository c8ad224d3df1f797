/*
 * A state reducer that swaps in a new item list and recomputes the red-dot state from those items,
 * using the view model's redDotResolver and the current wall-clock time. Status, offset and paging
 * fields are kept, so only the shown items and their red dots change.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryViewModelUpdateFrontierBusinessInfo3 internal constructor(
    private val items: List<ProductHistoryItemUiModel>,
    private val model: ProductHistoryViewModel,
) : Function1<ProductHistoryState, ProductHistoryState> {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 116966)
            if (result.a) {
                return result.b as ProductHistoryState
            }
        }
        // The red dot is derived from the new items, not from state.items, so the two fields stay
        // in step. Because the time is read on each call, applying the same reducer twice can
        // yield different red-dot states.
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
            // Both constructor arguments are handed over with this when a redirect is installed;
            // the call's result is ignored.
            PatchProxy.a(items, model, this, redirect, false, 116967)
        }
    }
}
