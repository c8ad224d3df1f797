/*
 * Builds a Failure applyDigitalState from the errCode and errMsg of a DigitalHumanApplyResult,
 * keeping all other state fields through copy.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.ralmedor.edit.digitalman.executor.DigitalHumanApplyResult

/**
 * The result is fixed at construction, so one instance always yields the same failure.
 */
internal class ApplyAllFailureState(private val result: DigitalHumanApplyResult) : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                errCode = result.errCode,
                errMsg = result.errMsg,
            ),
        )
    }
}
