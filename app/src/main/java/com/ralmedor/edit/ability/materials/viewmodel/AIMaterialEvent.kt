package com.ralmedor.edit.ability.materials.viewmodel

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off events of the AI materials view model: dialogs and toasts for the panel, the selection
 * for the opener, the attachment sync, and the report payloads its collectors send on.
 */
sealed class AIMaterialEvent : MviUiEvent {

    class ShowToast(val message: String, val status: ToastStatus? = null) : AIMaterialEvent()

    class ShowPaywallDialog(
        val paywallInfo: PaywallInfo,
        val config: ResourcePayConfig,
        val businessExtra: VipBusinessExtraParams?,
        val taskId: String,
    ) : AIMaterialEvent()

    class SelectMaterialEvent(val material: AIMaterialItem) : AIMaterialEvent()

    class NotifySyncAttachmentEvent(val material: AIMaterialItem) : AIMaterialEvent()

    object InputExpandReportTaskEvent : AIMaterialEvent()

    class ReportAiMediaModuleActionEvent(val actionType: String) : AIMaterialEvent()

    class SubmitGenerateReportTaskEvent(val prompt: String, val inputImages: List<String>?) :
        AIMaterialEvent()

    class ReportUploadStatusEvent(
        val status: String,
        val mediaType: String,
        val md5: String,
        val uri: String?,
        val actionEntrance: String,
        val videoDuration: String?,
        val failReason: String?,
    ) : AIMaterialEvent()

    class GenerateItemStatusReportEvent(
        val reportState: String,
        val taskId: String,
        val createType: String,
        val assetId: String,
        val prompt: String = "",
        val costTime: Long = -1L,
        val failReason: String? = null,
        val generateTime: Long = -1L,
    ) : AIMaterialEvent()
}
