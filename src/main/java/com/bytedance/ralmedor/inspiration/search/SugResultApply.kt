/*
 * Converts a raw suggestion result into the SearchSugWord list held in the UI state, replacing
 * sugWords and leaving everything else as it is.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSugResult
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SugResultApply(private val result: InspirationSearchSugResult,private val scene: InspirationSearchScene,private val keyword: String) : (InspirationSearchUiState) -> InspirationSearchUiState {
    init {
        changeQuickRedirect?.let { PatchProxy.a(result, scene, keyword, this, it, false, 8843) }
    }

    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    override fun invoke(current: InspirationSearchUiState): InspirationSearchUiState
    {
        val patchProxyResult =
            changeQuickRedirect?.let { PatchProxy.a(current, this, it, false, 8844) }


        if (patchProxyResult != null && patchProxyResult.a) {
            var result = patchProxyResult.b as InspirationSearchUiState
            return result
        }

        // Each word keeps its own word and groupId and shares the result's imprId. The request
        // scene becomes both scene and originScene, the keyword becomes source, and the list index
        // becomes position, so the third word gets position 2.
        val words = result.words.mapIndexed { index, sugWord ->
            SearchSugWord(
                word = sugWord.word,
                groupId = sugWord.groupId,
                imprId = result.imprId,
                scene = scene,
                originScene = scene,
                source = keyword,
                position = index
            )
        }
        // An empty words list gives an empty sugWords.
        return current.copy(sugWords = words)
    }
}
