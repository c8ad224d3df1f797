/*
 * Reducer for a failed list fetch. It sets pageState to LoadingMoreFail when the failure came from
 * loading a further page, and to Fail for a first load. Everything else, including items already
 * loaded, stays as it was. A non-null changeQuickRedirect lets a patch observe construction and
 * replace the result.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class FetchFailState(
    private val loadingMore: Boolean,
) : (DigitalHumanState) -> DigitalHumanState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(loadingMore, this, redirect, false, 104626)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104625)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        // Example: FetchFailState(true) applied to any state yields pageState LoadingMoreFail, and
        // FetchFailState(false) yields Fail.
        return state.copy(
            pageState = if (loadingMore) DigitalHumanPageState.LoadingMoreFail else DigitalHumanPageState.Fail
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
