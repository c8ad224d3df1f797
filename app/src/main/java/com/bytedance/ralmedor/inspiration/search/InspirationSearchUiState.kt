/*
 * Holds the search screen's whole UI state as one immutable snapshot: typed and submitted keyword,
 * suggestion and guess-word lists, history flags, and a separate result tab for each scene. Every
 * current-tab property reads through getTabState(currentScene), so changing currentScene alone
 * switches which results, paging cursor and ids the screen sees.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource
import com.mimenix.ui.mvi.MviUiState

data class InspirationSearchUiState(
    val pageState: SearchPageState = SearchPageState.INPUT,
    val keyword: String = "",
    val submittedKeyword: String = "",
    val sugWords: List<SearchSugWord> = emptyList(),
    val isSuggestionLoading: Boolean = false,
    val suggestionImrId: String? = null,
    val histories: List<InspirationSearchHistoryItem> = emptyList(),
    val inspirationGuessWords: List<InspirationSearchWordSnapshot> = emptyList(),
    val dramaGuessWords: List<InspirationSearchWordSnapshot> = emptyList(),
    val isGuessRecommendationEnabled: Boolean = true,
    val isGuessLoading: Boolean = false,
    val guessImrId: String? = null,
    val isHistoryExpanded: Boolean = false,
    val isHistoryEditing: Boolean = false,
    val originScene: InspirationSearchScene = InspirationSearchScene.INSPIRATION,
    val currentScene: InspirationSearchScene = InspirationSearchScene.INSPIRATION,
    val source: InspirationSearchSource = InspirationSearchSource.INPUT,
    val wordSnapshot: InspirationSearchWordSnapshot? = null,
    val inspirationTab: InspirationSearchTabState = InspirationSearchTabState(),
    val dramaTab: InspirationSearchTabState = InspirationSearchTabState(),
    val skillTab: InspirationSearchTabState = InspirationSearchTabState(),
) : MviUiState {
    /**
     * Recomputed on each read and never stored, so it cannot drift from the three tab fields.
     */
    val currentTab: InspirationSearchTabState
        get() = getTabState(currentScene)

    val currentItems: List<InspirationDetailItem>
        get() = currentTab.results

    val isCurrentLoading: Boolean
        get() = currentTab.isLoading

    val currentHasMore: Boolean
        get() = currentTab.hasMore

    /**
     * Null cursor and ids turn into empty strings here and in the next two properties, so callers
     * always get a non-null value.
     */
    val currentCursor: String
        get() = currentTab.cursor.orEmpty()

    val currentSearchId: String
        get() = currentTab.searchId.orEmpty()

    val currentLogId: String
        get() = currentTab.reportSearchId.orEmpty()

    val currentParams: Map<String, String>
        get() = currentTab.storyOutlineIds

    val isCurrentEmpty: Boolean
        get() = currentTab.isEmpty

    val isCurrentError: Boolean
        get() = currentTab.loadError

    // Guess words follow the scene the search was opened from
    val guessWords: List<InspirationSearchWordSnapshot>
        get() = when {
            // The switch wins over scene: originScene DRAMA with the flag false still yields an
            // empty list.
            !isGuessRecommendationEnabled -> emptyList()
            // SKILL falls through to the inspiration list, since only DRAMA has its own guess
            // list.
            originScene == InspirationSearchScene.DRAMA -> dramaGuessWords
            else -> inspirationGuessWords
        }

    /**
     * Re-tags the first guess word as coming from the outer search bar at position 0, aimed at
     * originScene; null when guesses are off or empty.
     */
    val defaultSearchWord: InspirationSearchWordSnapshot?
        get() = guessWords.firstOrNull()?.copy(
            wordsSource = InspirationSearchWordsSource.SEARCH_BAR_OUTER,
            position = 0,
            targetScene = originScene
        )

    /**
     * The when has no else branch, so adding a scene breaks compilation until it gets a tab here.
     */
    fun getTabState(scene: InspirationSearchScene): InspirationSearchTabState {
        return when (scene) {
            InspirationSearchScene.INSPIRATION -> inspirationTab
            InspirationSearchScene.DRAMA -> dramaTab
            InspirationSearchScene.SKILL -> skillTab
        }
    }
}
