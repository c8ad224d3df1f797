/*
 * Reducer that writes an updated item back into both the list and the selection.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 替换列表中同 id 的条目，并将其设为选中项 */
    internal class ApplySelectedItem(
        private val item: DigitalManItem
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(
                items = state.items.map { if (it.id == item.id) item else it },
                selectedHuman = item
            )
        }
    }
