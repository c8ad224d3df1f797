/*
 * Backs a memory settings screen with two independent parts: an on/off flag for the memory profile
 * and an editable markdown document with a local draft. The init block sends Load, which starts
 * the settings request and the document request as separate coroutines. Toggling applies the new
 * value at once and rolls it back if the request fails. Saving sends the draft as it was when
 * saving began, then reconciles it with any edits made while the request was running.
 */
package com.bytedance.ralmedor.usercenter.feature.center.memory

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.storyapi.MemoryMarkdownApi
import com.bytedance.dreamina.storyapi.UserSettingsApi
import com.bytedance.ralmedor.R
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

class MemorySettingsViewModel(
    private val userSettingsApi: UserSettingsApi,
    private val memoryMarkdownApi: MemoryMarkdownApi
) : BaseMviViewModel<MemorySettingsState, MemorySettingsIntent, MviUiEvent>() {

    /**
     * Loading starts as soon as the view model is created, so the screen needs no explicit first
     * intent.
     */
    init {
        sendIntent(MemorySettingsIntent.Load)
    }

    override fun createInitialState(): MemorySettingsState {
        return MemorySettingsState()
    }

    override fun handleIntent(intent: MemorySettingsIntent) {
        when (intent) {
            MemorySettingsIntent.Load -> load()
            is MemorySettingsIntent.Update -> update(intent.enabled)
            is MemorySettingsIntent.UpdateDraft -> updateDraft(intent.text)
            MemorySettingsIntent.ResetDraft -> resetDraft()
            MemorySettingsIntent.SaveDocument -> saveDocument()
        }
    }

    private fun load() {
        setState { copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching {
                // Cached settings are used when present, otherwise they are fetched.
                userSettingsApi.getUserSettings()
                    ?: userSettingsApi.fetchUserSettings()
                    ?: error("memory settings response missing current user data")
            }.onSuccess { settings ->
                setState {
                    // A null flag from the server is shown as enabled.
                    copy(
                        memoryProfileEnabled = settings.memoryProfileEnabled ?: true,
                        isLoading = false,
                        isReady = true
                    )
                }
            }.onFailure { e ->
                BLog.e(TAG, "load memory setting failed", e)
                // Leaving isReady false makes update ignore toggles until a later Load succeeds.
                setState {
                    copy(
                        isLoading = false,
                        isReady = false,
                        errorMessage = getString(R.string.memory_settings_load_failed)
                    )
                }
            }
        }
        // Called right after launching the settings coroutine rather than after it finishes, so
        // the two loads run side by side and a failure in one does not stop the other.
        loadDocument()
    }

    private fun loadDocument() {
        setState { copy(isDocumentLoading = true, documentErrorMessage = null) }
        viewModelScope.launch {
            runCatching {
                memoryMarkdownApi.fetchDocument()
            }.onSuccess { document ->
                setState {
                    // The draft is replaced with the fetched markdown, so running Load again
                    // discards unsaved edits.
                    copy(
                        document = document,
                        draftText = document.markdown,
                        isDocumentLoading = false
                    )
                }
            }.onFailure { e ->
                BLog.e(TAG, "load memory document failed", e)
                setState {
                    copy(
                        isDocumentLoading = false,
                        documentErrorMessage = getString(R.string.memory_markdown_load_failed)
                    )
                }
            }
        }
    }

    private fun update(enabled: Boolean) {
        val state = currentState
        // Toggles are dropped before settings load and while one update is running, so only one
        // request is in flight and previous always holds the value from before it.
        if (!state.isReady || state.isUpdating) {
            return
        }
        val previous = state.memoryProfileEnabled
        // The switch changes before the request returns.
        setState { copy(memoryProfileEnabled = enabled, isUpdating = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching {
                userSettingsApi.updateMemoryProfileEnabled(enabled)
                    ?: error("memory settings update response missing current user data")
            }.onSuccess { updated ->
                setState {
                    // The server's value wins; if it is null, the requested value is kept.
                    copy(
                        memoryProfileEnabled = updated.memoryProfileEnabled ?: enabled,
                        isUpdating = false
                    )
                }
            }.onFailure { e ->
                BLog.e(TAG, "update memory setting failed", e)
                // Rolls back the change, for example from true to false and back to true when the
                // request fails.
                setState {
                    copy(
                        memoryProfileEnabled = previous,
                        isUpdating = false,
                        errorMessage = getString(R.string.memory_settings_save_failed)
                    )
                }
            }
        }
    }

    private fun updateDraft(text: String) {
        setState { copy(draftText = text, documentErrorMessage = null) }
    }

    private fun resetDraft() {
        // With no document loaded, reset leaves an empty draft.
        setState { copy(draftText = document?.markdown.orEmpty(), documentErrorMessage = null) }
    }

    private fun saveDocument() {
        val state = currentState
        val document = state.document ?: return
        // Nothing is sent while a save is already running or when the draft matches the stored
        // markdown.
        if (state.isSaving || state.draftText == document.markdown) {
            return
        }
        // Captured here so the request sends the text as it was when saving began. On success the
        // draft is replaced by the saved markdown unless it was edited while saving.
        val draft = state.draftText
        setState { copy(isSaving = true, documentErrorMessage = null) }
        viewModelScope.launch {
            runCatching {
                memoryMarkdownApi.saveDocument(document, draft)
            }.onSuccess { saved ->
                showToast(getString(R.string.memory_markdown_save_success))
                setState {
                    // For example, if "A" is sent and the user types "AB" during the save, the
                    // draft stays "AB"; if the draft is still "A", it takes the markdown the
                    // server returned.
                    copy(
                        document = saved,
                        draftText = if (draftText == draft) saved.markdown else draftText,
                        isSaving = false,
                        documentErrorMessage = null
                    )
                }
            }.onFailure { e ->
                BLog.e(TAG, "save memory document failed", e)
                showToast(getString(R.string.memory_markdown_save_failed))
                // A failed save is reported only by a toast; the draft is kept so the user can try
                // again.
                setState { copy(isSaving = false, documentErrorMessage = null) }
            }
        }
    }

    companion object {
        private const val TAG = "MemorySettingsVM"
    }
}
