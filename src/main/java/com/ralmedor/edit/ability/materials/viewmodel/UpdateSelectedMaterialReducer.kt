package com.ralmedor.edit.ability.materials.viewmodel

class UpdateSelectedMaterialReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // A null material clears the selection, setting currentMaterialId to null.
        val item = (intent as AIMaterialIntent.UpdateSelectedMaterial).material
        return state.copy(
            currentMaterialId = item?.id
        )
    }

}
