/*
 * Switches to the intent's tab and loads its medias for the model's current data source, taking
 * the page state from a shared reference.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import kotlin.jvm.internal.Ref

class HandleIntentPageStateReducer(
    private val intent: LocalMediaPagerIntent,
    private val model: LocalMediaPagerViewModel,
    private val pageStateRef: Ref.ObjectRef<PageState>
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        // The cast throws unless the intent is SetCurrentTab.
        val tabType2 = (intent as LocalMediaPagerIntent.SetCurrentTab).tabType
        val newResources = model.mediaRepository.getMedias(
            model.currentState.albumDataSource,
            tabType2
        )
        return state.copy(
            preTab = state.currentTab,
            currentTab = tabType2,
            medias = newResources.toList(),
            pageState = pageStateRef.element
        )
    }
}
