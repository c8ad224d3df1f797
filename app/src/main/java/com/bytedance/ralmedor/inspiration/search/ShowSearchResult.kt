/*
 * Reducer that moves the page to RESULT for a submitted keyword, takes in the given scene, source
 * and histories, clears the suggestions and starts all three tabs over.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource

internal class ShowSearchResult(
    private val snapshot: InspirationSearchWordSnapshot?,
    private val keyword: String,
    private val histories: List<InspirationSearchHistoryItem>,
    private val scene: InspirationSearchScene,
    private val source: InspirationSearchSource,
) : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(
            pageState = SearchPageState.RESULT,
            keyword = keyword,
            submittedKeyword = keyword,
            sugWords = emptyList(),
            histories = histories,
            currentScene = scene,
            source = source,
            wordSnapshot = snapshot?.takeUnless { it.isFallback },
            dramaTab = InspirationSearchTabState(),
            inspirationTab = InspirationSearchTabState(),
            skillTab = InspirationSearchTabState(),
        )
    }
}
