package com.ralmedor.edit.digitalman.viewmodel

/**
 * Sets only applyDigitalState to Success; everything else goes through copy as passed.
 */
internal object ApplyToAllSuccessState : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(applyDigitalState = ApplyDigitalState.Success)
    }
}
