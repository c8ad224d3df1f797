package com.ralmedor.edit.operation.viewmodel

object OperationViewModelActions {

    /**
     * Extension shortcut, so callers pass a boolean instead of building SelectOperation.
     */
    fun OperationViewModel.selectOperation(selected: Boolean) {
        sendIntent(OperationSegmentIntent.SelectOperation(selected))
    }

    /** The same shortcut in the plain form the operation component and its handlers call. */
    @JvmName("selectOperationOf")
    fun selectOperation(viewModel: OperationViewModel, selected: Boolean) = viewModel.selectOperation(selected)
}
