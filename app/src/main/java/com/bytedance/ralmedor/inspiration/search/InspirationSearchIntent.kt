package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the search page asks of InspirationSearchViewModel.
 */
sealed class InspirationSearchIntent : MviUiIntent {
    object AccountChanged : InspirationSearchIntent()

    data class KeywordChanged(val keyword: String) : InspirationSearchIntent()

    object ClearKeyword : InspirationSearchIntent()

    object EditKeyword : InspirationSearchIntent()

    data class Search(val keyword: String, val from: SearchTriggerFrom) : InspirationSearchIntent()

    object Retry : InspirationSearchIntent()

    data class SwitchScene(val scene: InspirationSearchScene) : InspirationSearchIntent()

    data class InitializeScene(val originScene: InspirationSearchScene) : InspirationSearchIntent() {
        val scene: InspirationSearchScene
            get() = originScene
    }

    data class SearchWord(val snapshot: InspirationSearchWordSnapshot) : InspirationSearchIntent()

    object BackToInput : InspirationSearchIntent()

    /** counted: the user pulled the footer (true) rather than the list scrolling near its end. */
    data class LoadMore(val counted: Boolean) : InspirationSearchIntent() {
        val userInitiated: Boolean
            get() = counted
    }

    object RefreshGuess : InspirationSearchIntent()

    data class PersonalizedRecommendationChanged(val enabled: Boolean) : InspirationSearchIntent()

    data class ToggleLike(val item: InspirationDetailItem) : InspirationSearchIntent()

    data class RemoveHistory(val item: InspirationSearchHistoryItem) : InspirationSearchIntent()

    object ClearHistory : InspirationSearchIntent()

    object ToggleHistoryExpanded : InspirationSearchIntent()

    object ToggleHistoryEditing : InspirationSearchIntent()
}
