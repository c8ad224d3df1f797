package com.ralmedor.edit.digitalman.viewmodel

import kotlin.jvm.internal.Lambda

/** Marks the apply operation as loading with the given progress. */
class DigitalHumanViewModelNewOnApplyProgress1(
    private val progress: Int
) : Lambda<DigitalHumanState>(1),
    Function1<DigitalHumanState, DigitalHumanState> {

    override fun invoke(
        state: DigitalHumanState
    ): DigitalHumanState {
        // Replaces any earlier apply state with Loading; progress is passed through without a
        // range check.
        return state.copy(
            applyDigitalState = ApplyDigitalState.Loading(progress),
        )
    }
}
