package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Reducer for the start of a filter-category load. It writes filterPanelPageState, which is separate
 * from pageState, so the filter load never alters the list's status.
 */
internal object FilterCategoriesStartState : (DigitalHumanState) -> DigitalHumanState {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 104633)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104631)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // The existing filterCategories stay in state while loading.
        return state.copy(filterPanelPageState = DigitalHumanPageState.Loading)
    }
}
