package com.ralmedor.edit.digitalman.viewmodel

/**
 * Sets applyDigitalState to Success, the same result ApplySingleSuccessState and ApplyToAllSuccessState
 * give.
 */
internal object ApplyAllSuccessState : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(applyDigitalState = ApplyDigitalState.Success)
    }
}
