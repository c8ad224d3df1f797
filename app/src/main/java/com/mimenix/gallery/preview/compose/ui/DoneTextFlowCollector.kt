/*
 * Maps each emitted PreviewState to its done button's text and forwards that text to the wrapped
 * String collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class DoneTextFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a PreviewState makes the cast throw, and a null anywhere in the
        // chain yields an empty string.
        val doneText =
            (value as PreviewState).previewMode?.bottomBarState?.normal?.doneBtnState?.text ?: ""
        collector.emit(doneText)
    }

}
