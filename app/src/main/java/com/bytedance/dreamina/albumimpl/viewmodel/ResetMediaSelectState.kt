/*
 * Reducer that empties the selected media list and turns multi-choose off, keeping every other
 * state field.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

object ResetMediaSelectState : Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        return state.copy(
            selectedMedia = emptyList(),
            enableChoose = false,
        )
    }

}
