/*
 * MVI view model that turns OperationSegmentIntent into OperationSegmentState updates, with
 * SelectOperation copying its flag into the state.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class OperationViewModel : BaseMviViewModel<OperationSegmentState, OperationSegmentIntent, MviUiEvent>() {

    /**
     * Builds a new default state through createInitialState rather than reading the current state.
     */
    fun b(): MviUiState {
        return createInitialState()
    }

    override fun createInitialState(): OperationSegmentState {
        return OperationSegmentState()
    }

    /**
     * Takes the generic intent type, so a non-OperationSegmentIntent argument throws
     * ClassCastException at the cast.
     */
    fun a(uiIntent: MviUiIntent) {
        handleIntent(uiIntent as OperationSegmentIntent)
    }

    override fun handleIntent(uiIntent: OperationSegmentIntent) {
        when (uiIntent) {
            is OperationSegmentIntent.SelectOperation -> {
                setState { copy(isSelected = uiIntent.isSelected) }
            }
        }
    }
}
