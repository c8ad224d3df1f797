/*
 * A reducer that applies a chosen video preference config, stores the text that
 * VideoPreferenceTextBinder produces for it, and replaces the input with the given text.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceTextBinder

internal class VideoPreferenceSelectionUpdate(
    private val config: VideoPreferenceConfig,
    private val text: String,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // The cursor is placed after the last character, so a 12-character text gets selection 12;
        // confirm is also enabled by existing attachments.
        return state.copy(
            selectedVideoPreference = config,
            appendedVideoPreferenceText = VideoPreferenceTextBinder.toText(config),
            inputText = TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            ),
            isConfirmEnabled = text.isNotEmpty() || state.attachments.isNotEmpty()
        )
    }

}
