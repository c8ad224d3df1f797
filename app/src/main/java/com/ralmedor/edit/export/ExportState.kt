/*
 * Immutable export-screen state with defaults: idle status, publishing enabled, zero progress,
 * session 0, no publish state.
 */
package com.ralmedor.edit.export

import com.mimenix.ui.mvi.MviUiState

data class ExportState(
    val exportStatus: ExportStatus = ExportStatus.IDLE,
    val publishEnable: Boolean = true,
    val exportProgress: Double = 0.0,
    val sessionId: Int = 0,
    val publishState: PublishState? = null
) : MviUiState {

    companion object
}
