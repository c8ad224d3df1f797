/*
 * A no-argument callback that removes one saved image model key from the selection store, but only
 * if persisting is allowed and the current agent is the default agent.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore

internal class SavedImageModelRemover(
    private val canPersist: Boolean,
    private val currentAgentId: String,
    private val removedModelKey: String,
    private val hasAvailableFallback: Boolean
) : () -> Unit {
    override fun invoke() {
        // nest_drama keeps its saved selection when hasAvailableFallback is set
        if (canPersist && HomeCatalogScene.isDefaultAgent(currentAgentId) &&
            (removedModelKey != "nest_drama" || !hasAvailableFallback)
        ) {
            // Any key other than nest_drama is removed whenever both earlier checks pass.
            InputBoxModelSelectionStore.removeSavedImageModel(removedModelKey)
        }
    }
}
