package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.compose.ui.text.input.TextFieldValue
import com.mimenix.ui.mvi.MviUiState

/**
 * The prompt input box: its text, the optional first frame and the reference attachments, and
 * the input mode together with the one it replaced.
 */
data class AnyInputBoxUiState(
    val inputText: TextFieldValue = TextFieldValue(),
    val hasContent: Boolean = false,
    val firstFrame: Attachment? = null,
    val isSelectingFirstFrame: Boolean = false,
    val referenceAttachments: List<Attachment> = emptyList(),
    val isExistUploadingAttachment: Boolean = false,
    val inputMode: InputMode = InputMode.None,
    val preInputMode: InputMode = InputMode.None,
) : MviUiState
