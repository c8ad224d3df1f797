/*
 * Tracks whether one render task's draft preview is modified, and turns intents into state changes
 * and one-shot notices. Refresh reads the modified flag and revision from the edit API in a
 * coroutine and merges them only if the task is still current. InputActivated and ToolInvoked each
 * send their notice at most once per revision while the draft is modified, guarded by consumed
 * flags in state.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.ralmedor.editapi.IEditApi
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProducerDraftPreviewViewModel : BaseMviViewModel<ProducerDraftPreviewState, ProducerDraftPreviewIntent, ProducerDraftPreviewNotice>() {
    /**
     * Latest refresh coroutine, kept so the next refresh can cancel it before starting its own.
     */
    private var job: Job? = null

    // Initial state before any draft has been loaded.
    val uiState: ProducerDraftPreviewState
        get() = ProducerDraftPreviewState()

    override fun createInitialState(): ProducerDraftPreviewState = uiState

    /** The states and one-shot notices under the names the input delegate collects. */
    val states: Flow<ProducerDraftPreviewState>
        get() = getState()

    val notices: Flow<ProducerDraftPreviewNotice>
        get() = getEvents()

    /**
     * Any intent that is not a ProducerDraftPreviewIntent fails the cast with ClassCastException.
     */
    fun dispatchIntent(uiIntent: MviUiIntent) {
        handleIntent(uiIntent as ProducerDraftPreviewIntent)
    }

    override fun handleIntent(uiIntent: ProducerDraftPreviewIntent) {
        if (uiIntent is ProducerDraftPreviewIntent.Refresh) {
            refresh(uiIntent.renderTaskId)
            return
        }
        if (uiIntent == ProducerDraftPreviewIntent.InputActivated) {
            val currentState = currentState() as ProducerDraftPreviewState
            // Repeated activations within one revision produce a single notice, because the
            // consumed flag is set before sending.
            if (currentState.isModified && !currentState.inputNoticeConsumed) {
                setState { copy(inputNoticeConsumed = true) }
                sendEvent(ProducerDraftPreviewNotice(2130904103))
            }
            return
        }
        if (uiIntent == ProducerDraftPreviewIntent.ToolInvoked) {
            val currentState = currentState() as ProducerDraftPreviewState
            if (currentState.isModified && !currentState.toolNoticeConsumed) {
                setState { copy(toolNoticeConsumed = true) }
                sendEvent(ProducerDraftPreviewNotice(2130904106))
            }
        }
    }

    private fun refresh(renderTaskId: String) {
        val currentJob = job
        if (currentJob != null) {
            currentJob.cancel()
        }
        // A different task id replaces the whole state, clearing modification data and consumed
        // flags; the same id keeps them, so notices already sent stay suppressed.
        if ((currentState() as ProducerDraftPreviewState).renderTaskId != renderTaskId) {
            setState { ProducerDraftPreviewState(renderTaskId = renderTaskId) }
        }
        job = viewModelScope.launch {
            try {
                val editApi = Broker.getInstance().createAgent(IEditApi::class.java).get() as IEditApi
                val modified = editApi.isPreviewModified(renderTaskId)
                val revision = editApi.findEditRevision(renderTaskId)
                // The state may have moved to another task while the API calls suspended; a stale
                // result is dropped rather than written.
                if ((currentState() as ProducerDraftPreviewState).renderTaskId != renderTaskId) {
                    return@launch
                }
                // A new revision re-arms both one-shot notices.
                val revisionChanged = revision != null &&
                    revision != (currentState() as ProducerDraftPreviewState).modificationRevision
                // With stored revision r1 and fetched r2, both consumed flags return to false;
                // fetching null or r1 again keeps them as they were.
                setState {
                    copy(
                        isModified = modified,
                        hasResolvedModification = true,
                        modificationRevision = revision,
                        inputNoticeConsumed = if (revisionChanged) false else inputNoticeConsumed,
                        toolNoticeConsumed = if (revisionChanged) false else toolNoticeConsumed
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by the next refresh ends the coroutine instead of
                // being logged as a failure.
                throw e
            } catch (e: Exception) {
                BLog.logThrowableWithMessage("ProducerDraftPreview", "read modification state failed", e)
            }
        }
    }

    suspend fun prepareEditorEntry(renderTaskId: String?) {
        // Runs in the caller's coroutine rather than in job, so a later refresh does not cancel
        // it; a null id skips the API and counts as unmodified.
        val editApi = Broker.getInstance().createAgent(IEditApi::class.java).get() as IEditApi
        val modified = renderTaskId?.let { editApi.isPreviewModified(it) } ?: false
        // The modified flag applies only if the state still belongs to this task; a null id matches
        // only a null id.
        if ((currentState() as ProducerDraftPreviewState).renderTaskId == renderTaskId) {
            setState { copy(isModified = modified, hasResolvedModification = true) }
        }
    }
}
