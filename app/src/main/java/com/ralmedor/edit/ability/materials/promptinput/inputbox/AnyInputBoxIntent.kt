package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.compose.ui.text.input.TextFieldValue
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.MviUiIntent

sealed class AnyInputBoxIntent : MviUiIntent {
    data class UpdateInputText(val text: TextFieldValue) : AnyInputBoxIntent()

    data class RemoveAttachment(val id: String) : AnyInputBoxIntent()

    data class ClickAddAttachment(val isFirstFrame: Boolean) : AnyInputBoxIntent()

    data class AddMediaItems(
        val items: List<PPMediaPickerResult.MediaItem>,
        val isFirstFrame: Boolean,
    ) : AnyInputBoxIntent()

    data class RetryUpload(val attachment: Attachment) : AnyInputBoxIntent()

    object Confirm : AnyInputBoxIntent()

    data class SetInputMode(val mode: InputMode) : AnyInputBoxIntent()

    data class InsertTag(val attachment: Attachment) : AnyInputBoxIntent()

    data class InitializeWithMaterial(
        val prompt: String,
        val firstFrame: Attachment? = null,
        val referenceAttachments: List<Attachment> = emptyList(),
    ) : AnyInputBoxIntent()
}
