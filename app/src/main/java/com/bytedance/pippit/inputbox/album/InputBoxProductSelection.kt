/*
 * Appends product tokens picked in the album to the input box text, then puts the input box back
 * into typing state. buildProductTokenState computes a new UI state only when the config task type
 * is NestAgent or UnifiedAgent and the generation mode is agent or unset. Both applyProductTokens
 * and the media filter set by bindInputBoxProductPicker pass that state to restoreAfterAlbumPick.
 * restoreAfterAlbumPick writes the text back, closes the album panel and switches to keyboard
 * input.
 */
package com.bytedance.pippit.inputbox.album

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.richtext.AssetEntityProductToken
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.mimenix.media.PPMediaPickerResult

internal fun restoreAfterAlbumPick(model: InputBoxViewModel, state: InputBoxUiState) {
    // Sends an update only when the text differs, so a state with no new tokens produces no text
    // intent.
    if (state.inputText != model.currentUiState().inputText) {
        model.sendIntent(InputBoxIntent.UpdateInputText(state.inputText))
    }
    model.panelContainer.close("panel_album")
    model.keyboardManager.setInputMode(InputMode.KeyBoard)
}

fun InputBoxViewModel.applyProductTokens(tokens: List<String>): Boolean {
    // Null means the tokens were not handled: wrong task type, a non-agent mode, or no
    // single-product token.
    val state = buildProductTokenState(this, tokens) ?: return false
    restoreAfterAlbumPick(this, state)
    return true
}

private fun buildProductTokenState(model: InputBoxViewModel, tokens: List<String>): InputBoxUiState? {
    val agentTaskTypes = listOf(PromptSugTaskType.NestAgent.value, PromptSugTaskType.UnifiedAgent.value)
    if (agentTaskTypes.contains(model.config.taskType)) {
        val mode = model.currentUiState().generationMode
        // A null generation mode is treated as agent.
        if ((mode ?: GenerationMode.AGENT) == GenerationMode.AGENT) {
            val text = model.currentUiState().inputText.text
            val existingIds = AssetEntityProductToken.extractProductIds(text).toMutableSet()
            // Only tokens that reference exactly one product are accepted.
            val singleProductTokens = tokens.filter { AssetEntityProductToken.extractProductIds(it).size == 1 }
            if (singleProductTokens.isEmpty()) {
                return null
            }
            // Skip products that are already present in the text or repeated in the selection.
            val newTokens = singleProductTokens.filter {
                // Set.add returns false for an id already seen, so only the first token per
                // product is kept; with A already in the text, tokens A and B leave only B.
                existingIds.add(AssetEntityProductToken.extractProductIds(it).single())
            }
            if (newTokens.isEmpty()) {
                // When every product is already present, the unchanged state still counts as
                // handled, so the panel closes.
                return model.currentUiState()
            }
            // Adds a space only after non-whitespace: "hi" gives "hi tok", and "hi " also gives
            // "hi tok".
            val separator = if (text.isNotEmpty() && !text.last().isWhitespace()) " " else ""
            val newText = text + separator + newTokens.joinToString(" ")
            // Places the cursor at the end of the new text.
            return model.currentUiState().copy(inputText = TextFieldValue(newText, TextRange(newText.length)))
        }
        return null
    }
    return null
}

/** The called form on the controller, naming the view model and the confirm callback. */
@JvmName("bindInputBoxProductPickerOn")
internal fun AlbumController.bindInputBoxProductPicker(
    inputBoxViewModel: InputBoxViewModel,
    onConfirmed: ((InputBoxUiState, List<PPMediaPickerResult.MediaItem>) -> Unit)? = null
) = bindInputBoxProductPicker(this, inputBoxViewModel, onConfirmed)

internal fun bindInputBoxProductPicker(
    controller: AlbumController,
    viewModel: InputBoxViewModel,
    onProductSelected: ((InputBoxUiState, List<PPMediaPickerResult.MediaItem>) -> Unit)? = null
) {
    controller.setMediaFilter { tokens: List<String>, media: List<PPMediaPickerResult.MediaItem> ->
        val state = buildProductTokenState(viewModel, tokens)
        if (state != null) {
            restoreAfterAlbumPick(viewModel, state)
            onProductSelected?.invoke(state, media)
        }
        // The filter returns true when the tokens were not handled here or a callback is given,
        // and false when they were handled without a callback.
        state == null || onProductSelected != null
    }
}
