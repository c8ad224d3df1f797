/*
 * Reducer that replaces currentTaskId in the state with the task id from an UpdateCurrentTaskId
 * intent.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class UpdateCurrentTaskIdReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        return state.copy(
            currentTaskId = (intent as AIMaterialIntent.UpdateCurrentTaskId).taskId
        )
    }

}
