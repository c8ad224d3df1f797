package com.ralmedor.edit.digitalman.viewmodel

import kotlin.jvm.internal.Lambda

/** Toggles whether the current setting is applied to all items. */
object DigitalHumanViewModelNewHandleIntent9 : Lambda<DigitalHumanState>(1),
    Function1<DigitalHumanState, DigitalHumanState> {

    override fun invoke(
        state: DigitalHumanState
    ): DigitalHumanState {
        // Each call flips the flag, so applying it twice restores the original value.
        return state.copy(
            enableApplyToAll = (!state.enableApplyToAll),
        )
    }
}
