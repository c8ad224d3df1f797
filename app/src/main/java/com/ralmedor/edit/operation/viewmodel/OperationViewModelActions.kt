package com.ralmedor.edit.operation.viewmodel

object OperationViewModelActions {

    /**
     * Extension shortcut, so callers pass a boolean instead of building SelectOperation.
     */
    fun OperationViewModel.selectOperation(selected: Boolean) {
        sendIntent(OperationSegmentIntent.SelectOperation(selected))
    }
}
