/*
 * UI intents for the draft preview: tool invoked, input activated, or refresh of one render task.
 */
package com.bytedance.ralmedor

import com.mimenix.ui.mvi.MviUiIntent

sealed class ProducerDraftPreviewIntent : MviUiIntent {
    object ToolInvoked : ProducerDraftPreviewIntent()

    object InputActivated : ProducerDraftPreviewIntent()

    data class Refresh(val renderTaskId: String) : ProducerDraftPreviewIntent()
}
