/*
 * Immutable operation-segment UI state, in which selection starts as false.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.MviUiState

data class OperationSegmentState(
    val isSelected: Boolean = false,
) : MviUiState
