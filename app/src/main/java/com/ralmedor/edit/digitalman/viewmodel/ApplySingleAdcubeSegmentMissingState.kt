/*
 * Returns a copy of the given state with applyDigitalState set to a Failure that carries a fixed
 * code and message; other fields stay as passed.
 */
package com.ralmedor.edit.digitalman.viewmodel

internal object ApplySingleAdcubeSegmentMissingState : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                -90010,
                "applyDigitalHumanModify: adcubeSegment is null",
            ),
        )
    }
}
