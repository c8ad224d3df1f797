/*
 * Reducer that copies the render task id carried by a SetRenderTaskId intent into the state.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class SetRenderTaskIdReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        return state.copy(renderTaskId = (intent as AIMaterialIntent.SetRenderTaskId).renderTaskId)
    }

}
