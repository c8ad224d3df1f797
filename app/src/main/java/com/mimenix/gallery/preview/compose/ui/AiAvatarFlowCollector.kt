/*
 * Maps each emitted PreviewState to its nested aiAvatar flag and passes that flag on to the
 * wrapped Boolean collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class AiAvatarFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a PreviewState makes the cast throw, and a null anywhere in the
        // chain yields false.
        val isAiAvatar =
            (value as PreviewState).previewMode?.bottomBarState?.normal?.aiAvatar ?: false
        collector.emit(isAiAvatar)
    }

}
