/*
 * User intents for the editor debug page: load the draft list, open or reset a given local draft,
 * or import by render task id.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiIntent
import com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity

sealed class EditorDebugIntent : MviUiIntent {
    data object InitDrafts : EditorDebugIntent()
    data class OpenDraft(val entity: LocalDraftEntity) : EditorDebugIntent()
    data class ResetDraft(val entity: LocalDraftEntity) : EditorDebugIntent()
    data class ImportByRenderTaskId(val renderTaskId: String) : EditorDebugIntent()
}
