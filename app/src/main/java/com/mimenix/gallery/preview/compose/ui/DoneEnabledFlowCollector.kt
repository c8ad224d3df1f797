/*
 * Maps each emitted PreviewState to its done button's enabled flag and forwards it to the wrapped
 * Boolean collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class DoneEnabledFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a PreviewState makes the cast throw, and a null anywhere in the
        // chain yields false.
        val isEnabled =
            (value as PreviewState).previewMode?.bottomBarState?.normal?.doneBtnState?.enabled ?: false
        collector.emit(isEnabled)
    }

}
