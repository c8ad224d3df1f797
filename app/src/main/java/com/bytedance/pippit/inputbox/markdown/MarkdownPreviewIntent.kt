/*
 * Defines the two user intents the markdown preview view model accepts: load a document, and
 * retry.
 */
package com.bytedance.pippit.inputbox.markdown

import com.mimenix.ui.mvi.MviUiIntent

sealed class MarkdownPreviewIntent : MviUiIntent {
    data class Load(
        val title: String,
        val content: String?,
        val uri: String?,
    ) : MarkdownPreviewIntent()

    object Retry : MarkdownPreviewIntent()
}
