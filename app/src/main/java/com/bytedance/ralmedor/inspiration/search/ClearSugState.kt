/*
 * Reducer that clears the suggestion list, returning a copy of the search state with sugWords
 * emptied and every other field kept.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.collections.emptyList

object ClearSugState : (InspirationSearchUiState) -> InspirationSearchUiState {

    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 8841) }
    }

    override fun invoke(current: InspirationSearchUiState): InspirationSearchUiState
    {
        val patchProxyResult =
            changeQuickRedirect?.let { PatchProxy.a(current, this, it, false, 8842) }


        // If the hook result's a flag is true, its b value is returned as the new state instead of
        // the cleared copy.
        if (patchProxyResult != null && patchProxyResult.a) {
            var result = patchProxyResult.b as InspirationSearchUiState
            return result
        }
        return current.copy(sugWords = emptyList())
    }
}
