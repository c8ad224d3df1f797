/*
 * Gives a copy of the given state whose applyDigitalState is a Failure holding a fixed code and
 * message, with the other fields carried over.
 */
package com.ralmedor.edit.digitalman.viewmodel

internal object ApplyToAllAdcubeSegmentsMissingState : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                -90010,
                "applyToAllSameToneShotHuman: adcubeSegments is null",
            ),
        )
    }
}
