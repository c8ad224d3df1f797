/*
 * Reducer that switches the album page type and records the page being left as the previous one.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class SetCurrentPageTypeState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        // prePageType reads the incoming state, so it keeps the old currentPageType; the intent
        // must be SetCurrentPageType or the cast throws.
        return state.copy(
            prePageType = state.currentPageType,
            currentPageType = (intent as DreaminaAlbumIntent.SetCurrentPageType).pageType,
        )
    }

}
