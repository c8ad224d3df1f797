/*
 * Reducer that makes the SelectItem intent's item the selected human and leaves the list and the
 * current human untouched.
 */
package com.ralmedor.edit.digitalman.viewmodel

    internal class ApplySelectItem(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(selectedHuman = (intent as DigitalHumanIntent.SelectItem).item)
        }
    }
