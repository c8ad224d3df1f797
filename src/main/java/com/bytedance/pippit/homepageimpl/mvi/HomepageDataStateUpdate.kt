/*
 * Reducer that turns freshly loaded home data into the next homepage state. It first asks the view
 * model's p1gViewStateBuilder for a page state. It then copies that page state and the loaded
 * fields into the state, applies withHomeData with the view model's repository, and finally lets
 * toolMigrationGuideRuntime adjust the result. All inputs are captured at construction, and the
 * only values read from the incoming state are the previous page and the two version counters.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.data.HomepageHomeData
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext

internal class HomepageDataStateUpdate(
    private val isColdStart: Boolean,
    private val homeData: HomepageHomeData,
    private val sections: List<HomepageSection>,
    private val model: HomepageViewModel,
    private val topBarState: HomepageCommercialTopBarState,
    private val pageSource: String,
    private val lynxContext: HomepageLynxCardAreaDataContext,
    private val recommendationChanged: Boolean,
    private val shortcutsChanged: Boolean,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        // The card error shows only when cardContentState is FAILED. The builder also receives the
        // page held in the incoming state as previousPage.
        val pageState = model.p1gViewStateBuilder.build(
            topBarState = topBarState,
            sections = sections,
            previousPage = state.page.page,
            source = pageSource,
            showCardError = homeData.cardContentState == HomepageCardContentState.FAILED,
            showEmptySections = homeData.hasEmptySectionsData(),
            lynxContext = lynxContext,
        )
        // Loading and pull-refresh flags are always cleared, but each counter moves only when its
        // flag is set. If recommendationChanged is true, primaryCreativeRefreshVersion goes from 5
        // to 6, and otherwise it stays at 5. shortcutsChanged does the same for
        // pullRefreshResetVersion.
        return state.copy(
            isColdStart = isColdStart,
            isLoading = false,
            isPullRefreshing = false,
            source = homeData.source,
            sections = sections,
            page = pageState,
            primaryCreativeRefreshVersion = state.primaryCreativeRefreshVersion + (if (recommendationChanged) 1 else 0),
            pullRefreshResetVersion = state.pullRefreshResetVersion + (if (shortcutsChanged) 1 else 0),
        ).withHomeData(
            homeData = homeData,
            repository = model.repository,
        ).let { model.toolMigrationGuideRuntime.applyToState(it) }
    }
}
