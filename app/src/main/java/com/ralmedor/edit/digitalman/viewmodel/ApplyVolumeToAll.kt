/*
 * Reducer that stores the apply-to-all flag from an UpdateApplyVolumeToAll intent; it only records
 * the flag and changes no volumes itself.
 */
package com.ralmedor.edit.digitalman.viewmodel

    internal class ApplyVolumeToAll(
        private val intent: DigitalHumanIntent
    ) : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(isApplyVolumeToAll = (intent as DigitalHumanIntent.UpdateApplyVolumeToAll).isApplyToAll)
        }
    }
