/*
 * Holds export-screen state and applies each ExportIntent to it through setState; the ExportEvent
 * overload of handleIntent only forwards to sendEvent. The initial state is ExportState with its
 * defaults. Each intent branch replaces a single field via copy and leaves the rest of the current
 * state as it was.
 */
package com.ralmedor.edit.export

import com.mimenix.ui.mvi.BaseMviViewModel

class ExportViewModel : BaseMviViewModel<ExportState, ExportIntent, ExportEvent>() {

    override fun createInitialState(): ExportState {
        return ExportState()
    }

    /** The click actions' call form: an event goes on to ExportActivity's subscriber. */
    fun handleIntent(event: ExportEvent) = sendEvent(event)

    override fun handleIntent(uiIntent: ExportIntent) {
        when (uiIntent) {
            is ExportIntent.Init -> setState {
                copy(
                    sessionId = uiIntent.sessionId
                )
            }
            is ExportIntent.UpdateProgress -> setState {
                copy(
                    exportProgress = uiIntent.progress
                )
            }
            is ExportIntent.UpdateExportState -> setState {
                copy(
                    exportStatus = uiIntent.state
                )
            }
            is ExportIntent.UpdatePublishState -> setState {
                copy(
                    publishState = uiIntent.state
                )
            }
        }
    }
}
