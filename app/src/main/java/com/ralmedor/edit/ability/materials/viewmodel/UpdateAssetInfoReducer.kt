/*
 * Reducer that records the intent's asset in assetInfoMap, keyed by its asset id.
 */
package com.ralmedor.edit.ability.materials.viewmodel

internal class UpdateAssetInfoReducer(private val intent: AIMaterialIntent) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // Assets with a null id all map to one key, so each one overwrites the last.
        val id = (intent as AIMaterialIntent.UpdateAssetInfo).asset.assetId.orEmpty()
        return state.copy(
            assetInfoMap = state.assetInfoMap + (id to intent.asset)
        )
    }

}
