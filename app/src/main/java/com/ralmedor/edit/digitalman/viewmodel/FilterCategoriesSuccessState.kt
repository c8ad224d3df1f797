/*
 * Reducer for a completed filter-category load. It marks filterPanelPageState as LoadingSuccess
 * and stores the supplied categories. Because it writes filterPanelPageState rather than
 * pageState, the list's own loading status is not affected. The categories are given at
 * construction, and the init block hands them to PatchProxy when a changeQuickRedirect is
 * installed.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.digitalman.data.FilterCategory

internal class FilterCategoriesSuccessState(
    private val filterCategories: List<FilterCategory>
) : (DigitalHumanState) -> DigitalHumanState {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(filterCategories, this, redirect, false, 104635)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104634)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // The new list replaces any earlier categories, and an empty list is stored as it is.
        return state.copy(
            filterPanelPageState = DigitalHumanPageState.LoadingSuccess,
            filterCategories = filterCategories
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
