/*
 * Intents for the operation segment, carrying only a requested selection flag.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.MviUiIntent

sealed class OperationSegmentIntent :
    MviUiIntent {

    data class SelectOperation(val isSelected: Boolean) : OperationSegmentIntent()
}
