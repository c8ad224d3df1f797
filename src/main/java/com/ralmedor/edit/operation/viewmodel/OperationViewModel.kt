package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class OperationViewModel : BaseMviViewModel() {

    /**
     * Builds a new default state on each call, so isSelected starts false.
     */
    override fun b(): MviUiState {
        return createInitialState()
    }

    fun createInitialState(): OperationSegmentState {
        return OperationSegmentState()
    }

    /**
     * Any intent that is not an OperationSegmentIntent fails this cast with ClassCastException.
     */
    override fun a(uiIntent: MviUiIntent) {
        handleIntent(uiIntent as OperationSegmentIntent)
    }

    fun handleIntent(uiIntent: OperationSegmentIntent) {
        when (uiIntent) {
            is OperationSegmentIntent.SelectOperation -> {
                b { copy(isSelected = uiIntent.isSelected) }
            }
        }
    }
}
