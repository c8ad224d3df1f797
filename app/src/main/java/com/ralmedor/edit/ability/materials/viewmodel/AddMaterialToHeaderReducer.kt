/*
 * Builds the next state by placing the intent's material ahead of all existing materials.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class AddMaterialToHeaderReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // Duplicates are not removed.
        return state.copy(
            materials = listOf((intent as AIMaterialIntent.AddMaterialToHeader).material) + state.materials
        )
    }

}
