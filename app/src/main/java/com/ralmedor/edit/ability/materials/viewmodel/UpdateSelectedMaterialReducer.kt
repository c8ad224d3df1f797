package com.ralmedor.edit.ability.materials.viewmodel

internal class UpdateSelectedMaterialReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // A null material clears the selection, setting selectedMaterialId to null.
        val item = (intent as AIMaterialIntent.UpdateSelectedMaterial).material
        return state.copy(
            selectedMaterialId = item?.id
        )
    }

}
