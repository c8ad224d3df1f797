package com.ralmedor.edit.export

import com.mimenix.ui.mvi.MviUiIntent

/**
 * What ExportViewModel reduces into ExportState, one field each.
 */
sealed class ExportIntent : MviUiIntent {
    data class Init(val sessionId: Int) : ExportIntent()
    data class UpdateProgress(val progress: Double) : ExportIntent()
    data class UpdateExportState(val state: ExportStatus) : ExportIntent()
    data class UpdatePublishState(val state: PublishState) : ExportIntent()
}
