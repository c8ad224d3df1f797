/*
 * Wraps a history item callback so every click passes on the item captured at construction,
 * whatever item the caller supplies.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.model.AIMaterialItem

internal class AiMaterialHistoryItemClick(
    private val action: (AIMaterialItem) -> Unit,
    private val selectedItem: AIMaterialItem
) : (AIMaterialItem) -> Unit {

    override fun invoke(item: AIMaterialItem) {
        action.invoke(selectedItem)
    }

}
