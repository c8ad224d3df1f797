/*
 * Immutable screen state for the markdown preview, replaced through copy on each change.
 */
package com.bytedance.pippit.inputbox.markdown

import com.mimenix.ui.mvi.MviUiState

data class MarkdownPreviewUiState(
    val title: String = "Markdown 预览",
    val content: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
) : MviUiState
