/*
 * Reducer that stores navigation bar and status bar heights from an UpdateSystemBarStatus intent
 * so layouts can read them from state.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class UpdateSystemBarStatusState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        return state.copy(
            navigateBarHeight = (intent as DreaminaAlbumIntent.UpdateSystemBarStatus).navigateBarHeight,
            statusBarHeight = (intent as DreaminaAlbumIntent.UpdateSystemBarStatus).statusBarHeight,
        )
    }

}
