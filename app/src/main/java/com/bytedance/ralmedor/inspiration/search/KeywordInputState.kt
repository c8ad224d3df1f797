/*
 * Reducer for keyword input: invoking it returns a copy of the current search state switched to
 * the INPUT page state with the stored keyword, other fields unchanged.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class KeywordInputState(private val keyword: String) : (InspirationSearchUiState) -> InspirationSearchUiState {
    init {
        changeQuickRedirect?.let { PatchProxy.a(keyword, this, it, false, 8838) }
    }

    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    override fun invoke(current: InspirationSearchUiState): InspirationSearchUiState
    {
        val patchProxyResult =
            changeQuickRedirect?.let { PatchProxy.a(current, this, it, false, 8839) }


        // A non-null hook result whose a flag is true skips the normal update, and its b value
        // becomes the state.
        if (patchProxyResult != null && patchProxyResult.a) {
            var result = patchProxyResult.b as InspirationSearchUiState
            return result
        }

        return current.copy(
            pageState = SearchPageState.INPUT,
            keyword = keyword
        )
    }
}
