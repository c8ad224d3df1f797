/*
 * Fetches search suggestions for one keyword and scene as a suspend function object, so it can be
 * passed straight to withContext as the block to run. The view model's dataFetchService is read
 * when the object is invoked, not when it is constructed.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSugResult
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope

class SugFetchFunction(
    private val model: InspirationSearchViewModel,
    private val keyword: String,
    private val scene: InspirationSearchScene
) : suspend (CoroutineScope) -> InspirationSearchSugResult {
    init {
        changeQuickRedirect?.let { PatchProxy.a(model, keyword, scene, null, this, it, false, 8847) }
    }

    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    override suspend fun invoke(scope: CoroutineScope): InspirationSearchSugResult
    {
        val patchProxyResult =
            changeQuickRedirect?.let { PatchProxy.a(Unit, this, it, false, 8846) }


        // When the hook result's a flag is true, its b value is cast and returned, and searchSug
        // is never called.
        if (patchProxyResult != null && patchProxyResult.a) {
            var result = patchProxyResult.b as InspirationSearchSugResult
            return result
        }

        return model.dataFetchService.searchSug(keyword, scene)
    }
}
