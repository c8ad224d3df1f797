/*
 * Reducer that replaces draftId in the state with the draft id from an UpdateDraftId intent.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class UpdateDraftIdReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        return state.copy(
            draftId = (intent as AIMaterialIntent.UpdateDraftId).draftId
        )
    }

}
