/*
 * Reducer for the start of a list fetch. It chooses LoadingMore when another page is being
 * appended and Loading for a first load. FetchSuccessState and FetchFailState map the same
 * loadingMore flag to their own outcomes.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class FetchStartState(
    private val loadingMore: Boolean,
) : (DigitalHumanState) -> DigitalHumanState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(loadingMore, this, redirect, false, 104622)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104621)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // Only pageState is touched, so items, hasMore and currCursor keep their previous values
        // while the request runs.
        return state.copy(
            pageState = if (loadingMore) DigitalHumanPageState.LoadingMore else DigitalHumanPageState.Loading
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
