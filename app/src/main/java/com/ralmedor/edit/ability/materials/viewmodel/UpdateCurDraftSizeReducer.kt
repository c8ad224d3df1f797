/*
 * Reducer that sets curDraftSize in the state to the size carried by an UpdateCurDraftSize intent.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class UpdateCurDraftSizeReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        return state.copy(curDraftSize = (intent as AIMaterialIntent.UpdateCurDraftSize).size)
    }

}
