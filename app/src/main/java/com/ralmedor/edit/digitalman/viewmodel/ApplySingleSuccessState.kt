/*
 * Marks applyDigitalState as Success in a copy of the given state, leaving all other fields
 * unchanged.
 */
package com.ralmedor.edit.digitalman.viewmodel

internal object ApplySingleSuccessState : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(applyDigitalState = ApplyDigitalState.Success)
    }
}
