/*
 * Defines the closed set of MVI UI events for the producer image screen; save events carry the
 * image to save, others carry a source, download options or nothing.
 */
package com.bytedance.ralmedor.viewmodel

import com.ralmedor.editapi.export.ExportType
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ui.mvi.MviUiEvent

sealed interface ProducerImageFragmentEvent : MviUiEvent {

    class OnSaveGifClick(
        val agentItem: AgentImageInfo,
    ) : ProducerImageFragmentEvent

    class OnSaveLivePhotoClick(
        val agentItem: AgentImageInfo,
    ) : ProducerImageFragmentEvent

    /**
     * Both fields default to null, so OnDownloadClick() is valid; action is a suspend callback
     * taking a jsb id and optional report event, share items and download callback.
     */
    class OnDownloadClick(
        val exportType: ExportType? = null,
        val action: (suspend (jsbId: String, innerEvent: ImageProducerEvent.ReportEvent?, shareItems: List<ShareItemInfo>?, downloadCallback: ShareStateDownloadResourceCallback?) -> Unit)? = null,
    ) : ProducerImageFragmentEvent

    object OnPublishClick : ProducerImageFragmentEvent

    class OnMoreInteractiveClick(
        val source: String,
    ) : ProducerImageFragmentEvent

    object OnGenerateMoreClick : ProducerImageFragmentEvent
}
