package com.ralmedor.edit.export

import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off clicks of the export page, sent by its click actions and handled by ExportActivity.
 */
sealed class ExportEvent : MviUiEvent {
    object Finish : ExportEvent()
    object Close : ExportEvent()
    object Retry : ExportEvent()
    object DoAgain : ExportEvent()
    data class ShareAction(val channel: String, val exportPath: String?) : ExportEvent()
    data class PublishAction(val exportPath: String) : ExportEvent()
}
