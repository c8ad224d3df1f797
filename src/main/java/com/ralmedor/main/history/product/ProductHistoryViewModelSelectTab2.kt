/*
 * A state reducer for switching the asset history tab: it stores the tab, drops any pending scroll
 * target and mirrors the tab's productHistoryTab into the route context. Items, status and offset
 * are not reset here.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryViewModelSelectTab2 internal constructor(
    private val tab: AssetHistoryTab,
) : Function1<ProductHistoryState, ProductHistoryState> {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 116960)
            if (result.a) {
                return result.b as ProductHistoryState
            }
        }
        // Clearing pendingScrollGenerateId means a scroll target set under the previous tab is not
        // applied after the switch.
        return state.copy(
            selectedTab = tab,
            pendingScrollGenerateId = null,
            routeContext = state.routeContext.copy(
                tab = tab.productHistoryTab,
            ),
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(tab, this, redirect, false, 116961)
        }
    }
}
