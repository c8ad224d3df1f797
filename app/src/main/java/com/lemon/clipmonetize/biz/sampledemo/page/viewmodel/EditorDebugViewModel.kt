/*
 * Turns debug-editor intents into state updates and editor API calls. Every API call looks the
 * editor API up again through the Koin container, and a null API skips the call. Draft loads run
 * in viewModelScope and replace the state's draft list. An import stores the render task id in
 * state before opening the editor. A reset saves the draft, then fetches the list again, so the
 * reload runs after the save call.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiState
import com.lemon.clipmonetize.biz.sampledemo.page.api.IEditorDebugApi
import com.lemon.clipmonetize.biz.sampledemo.page.api.ISampleDemoService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import kotlinx.coroutines.launch

class EditorDebugViewModel : BaseMviViewModel<EditorDebugState, EditorDebugIntent, EditorDebugEvent>() {
    override fun createInitialState(): EditorDebugState = initialState()

    fun initialState(): EditorDebugState {
        return EditorDebugState()
    }

    /**
     * Each call fetches ISampleDemoService with no qualifier or parameters; returns null when the
     * service gives no editor API.
     */
    fun resolveApi(): IEditorDebugApi? {
        return GlobalDIContainer.koin.get<ISampleDemoService>(
            ISampleDemoService::class, null, null
        ).getEditorApi()
    }

    fun handleUiIntent(intent: MviUiIntent) {
        // The cast throws ClassCastException for any intent that is not an EditorDebugIntent.
        handleIntent(intent as EditorDebugIntent)
    }

    override fun handleIntent(intent: EditorDebugIntent) {
        when (intent) {
            is EditorDebugIntent.InitDrafts -> {
                viewModelScope.launch {
                    val drafts = resolveApi()?.getDrafts()
                    // When no API is available, drafts is null, and the state's list is cleared to
                    // empty.
                    updateState { withDrafts(drafts, this) }
                }
            }

            is EditorDebugIntent.ImportByRenderTaskId -> {
                updateState { withRenderTaskId(intent, this) }
                resolveApi()?.openEditPage("preview", intent.renderTaskId)
            }

            is EditorDebugIntent.OpenDraft -> {
                // Opening a stored draft uses "local_preview" and passes its project id, while an
                // import uses "preview" with only the task id.
                resolveApi()?.openEditPage(
                    "local_preview",
                    intent.entity.renderTaskId,
                    intent.entity.projectId,
                )
            }

            is EditorDebugIntent.ResetDraft -> {
                viewModelScope.launch {
                    resolveApi()?.saveDraft(intent.entity)
                    val drafts = resolveApi()?.getDrafts()
                    updateState { withDrafts(drafts, this) }
                }
            }
        }
    }

    private fun withDrafts(
        drafts: List<com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity>?,
        state: EditorDebugState,
    ): EditorDebugState {
        return state.copy(drafts = drafts.orEmpty())
    }

    private fun withRenderTaskId(
        intent: EditorDebugIntent.ImportByRenderTaskId,
        state: EditorDebugState,
    ): EditorDebugState {
        return state.copy(renderTaskId = intent.renderTaskId)
    }
}
