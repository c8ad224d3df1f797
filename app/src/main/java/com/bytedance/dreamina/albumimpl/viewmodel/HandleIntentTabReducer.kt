/*
 * Switches to the intent's tab and reloads its medias from the repository for the model's current
 * data source, leaving pageState unchanged.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class HandleIntentTabReducer(
    private val intent: LocalMediaPagerIntent,
    private val model: LocalMediaPagerViewModel
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        val tabType = (intent as LocalMediaPagerIntent.SetCurrentTab).tabType
        val newResources = model.mediaRepository.getMedias(
            model.currentState.albumDataSource,
            tabType
        )
        return state.copy(
            preTab = state.currentTab,
            currentTab = tabType,
            medias = newResources.toList(),
        )
    }
}
