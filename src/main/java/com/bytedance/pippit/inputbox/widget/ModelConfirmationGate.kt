/*
 * Gates input-box sends behind a one-time model confirmation popup, remembered per user and popup
 * key in shared preferences. submit asks requestConfirmation first; if no candidate model still
 * needs confirming, it saves the personalization scope and sends the submit event. Otherwise a
 * Pending entry snapshots the UI state and the retry lambda, and the UI is asked to show the
 * popup. resolve takes the clicked button, stores the confirmation on the IO dispatcher and, if
 * the input is unchanged, reruns submit, which now passes the gate.
 */
package com.bytedance.pippit.inputbox.widget

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.settings.inputbox.ModelConfirmationPopupConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationSendGate
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks once per personalization scope for confirmation before sending with a model that has a
 * confirmation popup.
 *
 * @property pendingConfirmation pending confirmation waiting for the UI result.
 * @property requestCounter next confirmation request id.
 */
internal class ModelConfirmationGate {

    /**
     * At most one entry at a time; while it is set, every new submit is blocked without showing
     * another popup.
     */
    private var pendingConfirmation: Pending? = null
    /**
     * Incremented before use, so the first id is 1 and the -1 sentinel used by resolve is never
     * issued.
     */
    private var requestCounter = 0L

    /**
     * Continues a send after the model confirmation popup is resolved.
     *
     * @param requestId confirmation request id, or -1 to drop the pending confirmation.
     * @param key clicked button key.
     */
    fun resolve(viewModel: InputBoxViewModel, requestId: Long, key: String?) {
        // -1 drops the popup without a retry, even if a confirmation write is in flight, because
        // the coroutine's identity check then fails.
        if (requestId == -1L) {
            pendingConfirmation = null
            return
        }
        // Stale or unknown ids are ignored, so a late result for an older popup cannot trigger a
        // send.
        val pending = pendingConfirmation?.takeIf { it.requestId == requestId } ?: return
        pendingConfirmation = null
        // A null or unmatched key, or the cancel button, yields false, which ends the flow with
        // nothing stored.
        val confirm = pending.popup.buttons.firstOrNull { it.key == key }?.action == "confirm"
        // Restored so that submits during the write are still blocked and the coroutine can tell
        // if the entry was dropped meanwhile.
        if (confirm && isPendingStillValid(viewModel, pending)) pendingConfirmation = pending
        else return
        viewModel.viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                val key = buildStorageKey(pending.scope.userId, pending.popup.key)
                // commit is synchronous and returns whether the write succeeded, which decides if
                // the retry may run.
                ReleaseSP.sharedPreferences.edit().putBoolean(key, true).commit()
            }
            if (pendingConfirmation !== pending) return@launch
            pendingConfirmation = null
            // Validity is checked again because the input may have changed during the write; the
            // retry calls submit, and findUnconfirmedModel now skips this popup.
            if (saved && isPendingStillValid(viewModel, pending)) pending.continuation()
        }
    }

    /**
     * Shows the one-time popup for a model that still needs confirmation, or sends immediately
     * when no confirmation is needed.
     */
    fun submit(
        viewModel: InputBoxViewModel,
        text: String,
        attachments: List<Attachment>,
        runId: String,
        preloadSkill: InputBoxPreloadSkill?,
        replicateAttachmentId: String
    ) {
        // The lambda reruns the same submit with identical arguments once the user confirms.
        if (requestConfirmation(viewModel) {
                submit(viewModel, text, attachments, runId, preloadSkill, replicateAttachmentId)
            }
        ) return
        AgentPersonalizationSendGate.saveScope(viewModel)
        viewModel.sendEvent(
            createSubmitEvent(
                viewModel.uiState,
                text,
                attachments,
                runId,
                preloadSkill,
                replicateAttachmentId
            )
        )
    }

    /**
     * Returns true only while the queued confirmation still describes the user's current input.
     */
    private fun isPendingStillValid(viewModel: InputBoxViewModel, pending: Pending): Boolean {
        // Nearly every field of the current state must equal the snapshot taken when the popup was
        // shown, and the popup must still belong to a candidate model.
        val state = viewModel.uiState
        val snapshot = pending.snapshot
        val samePersonalizationScope = pending.scope == AgentPersonalizationScope.current()
        return samePersonalizationScope &&
                state.modelKey == snapshot.modelKey &&
                state.selectedSkillIds == snapshot.selectedSkillIds &&
                state.enabledSkillIds == snapshot.enabledSkillIds &&
                state.generationMode == snapshot.generationMode &&
                state.defaultModel == snapshot.defaultModel &&
                state.commerceAuthPresentation == snapshot.commerceAuthPresentation &&
                state.pinnedModel == snapshot.pinnedModel &&
                state.commerceAuthBannerLatency == snapshot.commerceAuthBannerLatency &&
                state.expanded == snapshot.expanded &&
                state.richInputExpansion == snapshot.richInputExpansion &&
                state.submitting == snapshot.submitting &&
                state.speechState == snapshot.speechState &&
                state.benefitPromo == snapshot.benefitPromo &&
                state.uploadProgress == snapshot.uploadProgress &&
                state.errorCode == snapshot.errorCode &&
                state.maxAttachments == snapshot.maxAttachments &&
                state.sourceId == snapshot.sourceId &&
                state.flagC == snapshot.flagC &&
                state.flagD == snapshot.flagD &&
                state.flagE == snapshot.flagE &&
                state.flagF == snapshot.flagF &&
                state.flagG == snapshot.flagG &&
                state.settingsToggle == snapshot.settingsToggle &&
                state.availableModels == snapshot.availableModels &&
                state.autoApplyEnabled == snapshot.autoApplyEnabled &&
                state.recording == snapshot.recording &&
                state.speechJob == snapshot.speechJob &&
                collectCandidateModels(state).any { it.confirmationPopup == pending.popup }
    }

    private fun requestConfirmation(viewModel: InputBoxViewModel, continuation: () -> Unit): Boolean {
        // The blocked submit's continuation is discarded, not queued.
        if (pendingConfirmation != null) return true
        val model = findUnconfirmedModel(viewModel.uiState) ?: return false
        val popup = model.confirmationPopup ?: return false
        // Without a scope the send is blocked and no popup is shown.
        val scope = AgentPersonalizationScope.current() ?: return true
        val buttons = popup.buttons
        val actions = buttons.mapTo(mutableSetOf()) { it.action }
        // Needs non-blank texts, exactly two distinct keys, one cancel and one confirm action, and
        // one primary and one secondary style; anything else blocks the send silently.
        if (popup.key.isBlank() || popup.content.isBlank() || buttons.size != 2 ||
            buttons.any { it.text.isBlank() || it.key.isBlank() } ||
            buttons.mapTo(mutableSetOf()) { it.key }.size != 2 ||
            actions != setOf("cancel", "confirm") ||
            buttons.mapTo(mutableSetOf()) { it.style } != setOf("primary", "secondary")
        ) return true
        val pending = Pending(
            requestId = (requestCounter + 1L).also { requestCounter = it },
            scope = scope,
            snapshot = viewModel.uiState,
            popup = popup,
            continuation = continuation
        )
        // Stored before the event is sent, so a result delivered synchronously can still find the
        // entry.
        pendingConfirmation = pending
        viewModel.sendEvent(
            InputBoxEvent.ShowModelConfirmation(
                requestId = pending.requestId,
                popup = popup,
                modelId = model.id
            )
        )
        return true
    }

    /**
     * Returns the first candidate whose enabled popup has no stored confirmation; with no current
     * scope every enabled popup counts as unconfirmed.
     */
    private fun findUnconfirmedModel(state: InputBoxUiState): ModelOption? {
        val scope = AgentPersonalizationScope.current()
        return collectCandidateModels(state).firstOrNull { model ->
            val popup = model.confirmationPopup ?: return@firstOrNull false
            popup.isEnabled && (scope == null || !ReleaseSP.sharedPreferences.getBoolean(
                buildStorageKey(scope.userId, popup.key),
                false
            ))
        }
    }

    // Without a mode or in agent mode, the pinned model is checked next to the banner's model.
    private fun collectCandidateModels(state: InputBoxUiState): List<ModelOption> {
        return (if (state.generationMode in setOf(null, GenerationMode.AGENT)) listOf(
            AgentBannerModelSelection.selectModelOption(state),
            state.pinnedModel.takeIf {
                // A pinned model is dropped while auto-apply is enabled or speechJob is set.
                it != null && !state.autoApplyEnabled && !state.speechJob
            }
        ) else listOf(AgentBannerModelSelection.selectModelOption(state) ?: state.defaultModel)).filterNotNull()
    }

    private fun buildStorageKey(userId: String, popupKey: String): String {
        // Each part is Base64-encoded, so a dot inside an id cannot fake the separator; userId
        // "ab" and popup key "m" give "model_confirmation_popup.YWI=.bQ==".
        return listOf(userId, popupKey)
            .joinToString(separator = ".", prefix = "model_confirmation_popup.") {
                Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
            }
    }

    /**
     * resolve checks it with identity (!==) rather than data-class equality, so two entries with
     * equal fields stay distinct.
     */
    private data class Pending(
        val requestId: Long,
        val scope: AgentPersonalizationScope,
        val snapshot: InputBoxUiState,
        val popup: ModelConfirmationPopupConfig,
        val continuation: () -> Unit
    )
}
