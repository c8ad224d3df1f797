/*
 * Reducer that merges new assets into the state's asset map and recomputes every material's
 * processed prompt against the merged map.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset

class UpdateMaterialsReducer(
    private val assets: Map<String, LorriRenAsset>,
    private val model: MaterialsViewModel
) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // When both maps hold the same key, the incoming asset replaces the stored one.
        val assetMap = state.assetMap + assets
        return state.copy(
            materials = state.materials.map {
                it.copy(
                    processedPrompt = model.replacePromptWithClips(it.prompt, it.extraInfo, assetMap)
                )
            },
            assetMap = assetMap
        )
    }

}
