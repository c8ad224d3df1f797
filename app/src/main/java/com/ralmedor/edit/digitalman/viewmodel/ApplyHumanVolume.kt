/*
 * Reducer that writes a new volume from an UpdateHumanVolume intent into the current human and
 * into the list entry with the same id.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /** 更新当前使用数字人的音量，并同步到列表中同 id 的条目 */
    internal class ApplyHumanVolume(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            val currentUsedHuman = state.currentUsedHuman
            // When no human is in use this stays null, so currentUsedHuman stays null too.
            val newCurrentUsedHuman = currentUsedHuman?.copy(
                volume = (intent as DigitalHumanIntent.UpdateHumanVolume).toVolume
            )
            return state.copy(
                items = state.items.map { item ->
                    if (item.id == state.currentUsedHuman?.id) {
                        // The matching entry is rebuilt from currentUsedHuman, not from item, so
                        // any fields that differ on the list entry take the current human's
                        // values.
                        return@map state.currentUsedHuman!!.copy(
                            volume = (intent as DigitalHumanIntent.UpdateHumanVolume).toVolume
                        )
                    } else {
                        return@map item
                    }
                },
                currentUsedHuman = newCurrentUsedHuman
            )
        }
    }
