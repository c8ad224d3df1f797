/*
 * Loads one page of search results as a suspend function object that returns a Result. The SKILL
 * scene uses skillSearchService, and every other scene uses searchInspirationPage with the scene
 * passed on. Both calls ask for 20 items, and both send searchId and cursor only when loadMore is
 * true, otherwise null.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchPage
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope

class LoadPageResultFetch(
    private val scene: InspirationSearchScene,
    private val model: InspirationSearchViewModel,
    private val keyword: String,
    private val loadMore: Boolean,
    private val tabState: InspirationSearchTabState
) : suspend (CoroutineScope) -> Result<InspirationSearchPage> {
    init {
        changeQuickRedirect?.let {
            PatchProxy.a(
                arrayOf<Any?>(scene, model, keyword, if (loadMore) 1.toByte() else 0.toByte(), tabState, null),
                this,
                it,
                false,
                8832
            )
        }
    }

    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    override suspend fun invoke(scope: CoroutineScope): Result<InspirationSearchPage> {
        val patchProxyResult =
            changeQuickRedirect?.let { PatchProxy.a(Unit, this, it, false, 8831) }


        if (patchProxyResult != null && patchProxyResult.a) {
            @Suppress("UNCHECKED_CAST")
            var result = patchProxyResult.b as Result<InspirationSearchPage>
            return result
        }

        val fetchService = model.dataFetchService
        // Source comes from the model's state at run time, so a change made after this object was
        // built is still used.
        val resolvedSource = model.currentState().source
        return if (scene == InspirationSearchScene.SKILL) {
            model.skillSearchService.search(
                keyword = keyword,
                searchId = if (loadMore) tabState.searchId else null,
                cursor = if (loadMore) tabState.cursor else null,
                count = 20,
                source = resolvedSource
            )
        } else {
            fetchService.searchInspirationPage(
                keyword = keyword,
                searchId = if (loadMore) tabState.searchId else null,
                cursor = if (loadMore) tabState.cursor ?: tabState.feed.firstOrNull()?.originItem?.cursor else null,
                count = 20,
                source = resolvedSource,
                scene = scene
            )
        }
    }
}
