package com.bytedance.ralmedor.usercenter.feature.center.memory

import com.bytedance.dreamina.storyapi.MemoryMarkdownDocument
import com.mimenix.ui.mvi.MviUiState

/**
 * The memory settings page: the memory switch (with its load/update flags and error), and the
 * memory document with the draft being edited (with its load/save flags and error).
 */
data class MemorySettingsState(
    val memoryProfileEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val isReady: Boolean = false,
    val isUpdating: Boolean = false,
    val errorMessage: String? = null,
    val document: MemoryMarkdownDocument? = null,
    val draftText: String = "",
    val isDocumentLoading: Boolean = false,
    val isSaving: Boolean = false,
    val documentErrorMessage: String? = null,
) : MviUiState
