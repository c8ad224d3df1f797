package com.ralmedor.edit.ability.materials.promptinput.inputbox

import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.mimenix.ui.mvi.MviUiEvent

sealed class AnyInputBoxEvent : MviUiEvent {
    data class TriggerMediaPicker(val firstFrame: Boolean) : AnyInputBoxEvent()

    /** from is the upload step: create, success or fail. */
    data class ReportUploadStatus(
        val from: String,
        val mediaType: String,
        val videoMd5: String,
        val materialId: String? = null,
        val isStartFrame: Boolean,
        val videoDuration: String? = null,
        val errorMessage: String? = null,
    ) : AnyInputBoxEvent()

    data class OnConfirm(val text: String, val attachments: List<Attachment>) : AnyInputBoxEvent()

    data class MediaUploaded(val asset: LorriRenAsset) : AnyInputBoxEvent()

    data class ShowKeyBoardDelayed(val delayMs: Long) : AnyInputBoxEvent()
}
