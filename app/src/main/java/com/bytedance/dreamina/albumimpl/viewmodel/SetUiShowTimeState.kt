/*
 * Reducer copying the UI show time from an upDateUiShowTime intent into state, leaving other
 * fields unchanged; MediaFlowCollector later reports it.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class SetUiShowTimeState(
    private val intent: LocalMediaPagerIntent.upDateUiShowTime
) : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            uiShowTime = intent.uiShowTime
        )
    }
}
