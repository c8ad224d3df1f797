/*
 * Maps a DigitalHumanApplyResult onto a Failure applyDigitalState, passing its errCode and errMsg
 * through unchanged while copy keeps the rest of the state.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.ralmedor.edit.digitalman.executor.DigitalHumanApplyResult

/**
 * The captured result decides the failure, so reuse of one instance repeats it.
 */
internal class ApplySingleFailureState(private val result: DigitalHumanApplyResult) : (DigitalHumanState) -> DigitalHumanState {
    override fun invoke(state: DigitalHumanState): DigitalHumanState {
        return state.copy(
            applyDigitalState = ApplyDigitalState.Failure(
                errCode = result.errCode,
                errMsg = result.errMsg,
            ),
        )
    }
}
