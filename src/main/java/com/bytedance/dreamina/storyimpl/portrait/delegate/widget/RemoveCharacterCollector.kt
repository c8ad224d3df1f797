/*
 * Removes from the panel every character whose id arrives on the flow, replacing the panel's list
 * with a filtered copy.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import kotlinx.coroutines.flow.FlowCollector

class RemoveCharacterCollector(
    private val panel: RoleDetailBottomPanel
): FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        removeCharacterById(value)
    }

    private fun removeCharacterById(id: Long) {
        panel.characters = panel.characters.filterNot { it.id == id }
    }
}
