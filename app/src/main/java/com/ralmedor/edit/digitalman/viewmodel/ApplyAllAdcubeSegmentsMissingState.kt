/*
 * Returns a copy of the given state whose applyDigitalState is a Failure with a fixed code and
 * message; every other field is kept by copy.
 */
package com.ralmedor.edit.digitalman.viewmodel

internal object ApplyAllAdcubeSegmentsMissingState : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                -90010,
                "applyAllDigitalHuman: adcubeSegments is null",
            ),
        )
    }
}
