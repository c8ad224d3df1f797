/*
 * Builds the screen's starting state from the init params, text, attachments and message parts,
 * and then, when a draft snapshot is given, passes that state to applyDraftSnapshot and returns
 * its result. Before any draft is applied, the reducer forces free-input mode, clears the
 * previewing and regenerating flags and marks the form as ready to submit.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCreationMode
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart

class ShortDramaCreationViewModelHandleInitReducer(
    private val params: ShortDramaInitParams,
    private val text: String,
    private val attachments: List<Attachment>,
    private val messages: List<MessagePart>,
    private val realPersonEnabled: Boolean,
    private val draftSnapshot: ShortDramaInputDraftSnapshot?
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        // The same text seeds both inputText and richInputText; roleTopAccessory is an empty
        // accessory state only when realPersonEnabled is true, and takeIf yields null otherwise.
        val restoredState = state.copy(
            initParams = params,
            creationMode = DramaCreationMode.FREE_INPUT,
            inputText = text,
            richInputText = text,
            referenceAttachments = attachments,
            messageParts = messages,
            isPreviewing = false,
            realPersonEnabled = realPersonEnabled,
            roleTopAccessory = ShortDramaRoleTopAccessoryState.empty().takeIf { realPersonEnabled },
            isRegenerating = false,
            isSubmitReady = true
        )
        // A saved draft, when present, overrides the freshly initialised state.
        return draftSnapshot?.let { applyDraftSnapshot(it, restoredState) } ?: restoredState
    }
}
