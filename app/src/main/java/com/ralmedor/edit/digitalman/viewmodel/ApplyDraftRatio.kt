/*
 * Reducer that copies the ratio from an UpdateDraftRatio intent into draftRatio and leaves all
 * other state as it was.
 */
package com.ralmedor.edit.digitalman.viewmodel

    internal class ApplyDraftRatio(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(draftRatio = (intent as DigitalHumanIntent.UpdateDraftRatio).ratio)
        }
    }
