/*
 * Builds the UI state for incoming init params. If the params repeat the current ones, only the
 * message parts, casting-entry readiness and role accessory are refreshed. New params reset the
 * mode to free input and clear both draft flags, and an optional draft snapshot is applied last.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCreationMode
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart

class InitStateReducer(
    private val params: ShortDramaInitParams,
    private val messageParts: List<MessagePart>,
    private val castingEntryProcessing: Boolean,
    private val inputText: String,
    private val attachments: List<Attachment>,
    private val draftSnapshot: ShortDramaInputDraftSnapshot?,
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        // Equal params keep the existing input, mode and draft flags. The accessory is kept only
        // while castingEntryProcessing is true and otherwise becomes null.
        if (params == state.initParams) {
            return state.copy(
                initParams = params,
                messageParts = messageParts,
                isCastingEntryReady = castingEntryProcessing,
                roleTopAccessoryState = state.roleTopAccessoryState.takeIf { castingEntryProcessing },
            )
        }

        var nextState = state.copy(
            initParams = params,
            creationMode = DramaCreationMode.FREE_INPUT,
            inputText = inputText.ifBlank { null } ?: state.inputText,
            richInputText = inputText.ifBlank { null } ?: state.inputText,
            referenceAttachments = attachments.ifEmpty { null } ?: state.referenceAttachments,
            messageParts = messageParts,
            isDraftRestored = false,
            isCastingEntryReady = castingEntryProcessing,
            roleTopAccessoryState = state.roleTopAccessoryState.takeIf { castingEntryProcessing },
            isDraftLoaded = false,
        )
        // A null result from applyDraftSnapshot keeps the state built above.
        draftSnapshot?.let { nextState = applyDraftSnapshot(it, nextState) ?: nextState }
        return nextState
    }
}
