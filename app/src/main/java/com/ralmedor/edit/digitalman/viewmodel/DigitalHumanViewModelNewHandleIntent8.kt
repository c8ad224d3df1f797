package com.ralmedor.edit.digitalman.viewmodel

import kotlin.jvm.internal.Lambda

/** Stores the filters carried by an [DigitalHumanIntent.ApplyFilter] intent in the state. */
class DigitalHumanViewModelNewHandleIntent8(
    private val intent: DigitalHumanIntent
) : Lambda<DigitalHumanState>(1),
    Function1<DigitalHumanState, DigitalHumanState> {

    override fun invoke(
        state: DigitalHumanState
    ): DigitalHumanState {
        // The cast throws ClassCastException unless the intent is ApplyFilter; copy keeps every
        // other state field unchanged.
        return state.copy(
            selectedFilters = (intent as DigitalHumanIntent.ApplyFilter).filterResult,
        )
    }
}
