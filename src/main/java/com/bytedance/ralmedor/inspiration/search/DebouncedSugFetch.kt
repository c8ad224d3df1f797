/*
 * Debounces suggestion loading: it waits 300 ms, fetches on the IO dispatcher through
 * SugFetchFunction, then applies the words through SugResultApply only if the request is still
 * current. The generation captured at construction is compared with model.searchGeneration after
 * the fetch, so starting a newer request has to change searchGeneration for this one to be
 * discarded.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DebouncedSugFetch(
    private val generation: Int,
    private val model: InspirationSearchViewModel,
    private val keyword: String,
    private val scene: InspirationSearchScene
) : suspend (CoroutineScope) -> Unit {
    init {
        changeQuickRedirect?.let {
            PatchProxy.a(generation, model, keyword, scene, null, this, it, false, 8851)
        }
    }

    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    override suspend fun invoke(scope: CoroutineScope)
    {
        val patchProxyResult =
            changeQuickRedirect?.let { PatchProxy.a(Unit, this, it, false, 8850) }


        if (patchProxyResult != null && patchProxyResult.a) {
            return
        }

        // If the coroutine is cancelled during this wait, the fetch is never started.
        delay(300)
        val result = withContext(Dispatchers.IO, SugFetchFunction(model, keyword, scene))
        // Drop the result if a newer request, keyword or scene has taken over meanwhile
        if (generation != model.searchGeneration ||
            model.currentState().keyword != keyword ||
            model.currentState().originScene != scene
        ) {
            return
        }
        model.setState(SugResultApply(result, scene, keyword))
    }
}
