/*
 * Reducer that sets the library expanded flag and the top tabs hidden flag together from one
 * SetLibraryExpanded intent.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class SetLibraryExpandedState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        return state.copy(
            isLibraryExpanded = (intent as DreaminaAlbumIntent.SetLibraryExpanded).expanded,
            topTabsHidden = (intent as DreaminaAlbumIntent.SetLibraryExpanded).topTabsHidden,
        )
    }

}
