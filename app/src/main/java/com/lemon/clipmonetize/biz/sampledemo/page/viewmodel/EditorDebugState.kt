/*
 * State for the editor debug page; the defaults mean an empty render task id, no drafts, not
 * loading and no error.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiState
import com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity

data class EditorDebugState(
    val renderTaskId: String = "",
    val drafts: List<LocalDraftEntity> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
): MviUiState
