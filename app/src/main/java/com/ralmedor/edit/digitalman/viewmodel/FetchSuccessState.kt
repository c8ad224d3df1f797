/*
 * Reducer for a successful list fetch, built from the loadingMore flag, the response triple and
 * the item list. Invoking it writes the page status, items, hasMore flag and cursor into a single
 * copy of the state, so the four fields change together.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin.RecommendDigitalHumanByTagResponseData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class FetchSuccessState(
    private val loadingMore: Boolean,
    private val response: Triple<RecommendDigitalHumanByTagResponseData, Boolean, Long>,
    private val items: List<DigitalManItem>,
) : (DigitalHumanState) -> DigitalHumanState {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(loadingMore, response, items, this, redirect, false, 104624)
        }
    }

    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        // A loaded hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 104623)
            if (result.a) {
                return result.b as DigitalHumanState
            }
        }
        return state.copy(
            pageState = if (loadingMore) {
                DigitalHumanPageState.LoadingMoreSuccess
            } else {
                DigitalHumanPageState.LoadingSuccess
            },
            items = items,
            hasMore = response.second,
            currCursor = response.third,
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
