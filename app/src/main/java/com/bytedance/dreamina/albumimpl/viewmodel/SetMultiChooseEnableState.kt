/*
 * Reducer that sets enableChoose from a SetMultiChooseEnable intent; any other intent type makes
 * the cast throw.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class SetMultiChooseEnableState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        return state.copy(
            enableChoose = (intent as DreaminaAlbumIntent.SetMultiChooseEnable).enable,
        )
    }

}
