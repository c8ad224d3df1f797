/*
 * Starts a tab switch by recording the old tab, moving to the intent's tab, emptying medias and
 * setting the page to LOADING.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class HandleIntentLoadingReducer(
    private val intent: LocalMediaPagerIntent
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            preTab = state.currentTab,
            currentTab = (intent as LocalMediaPagerIntent.SetCurrentTab).tabType,
            medias = listOf(),
            pageState = PageState.LOADING
        )
    }
}
