/*
 * Turns each PreviewState into the video cut button's enabled flag. It emits null when
 * previewMode, the bottom bar, the normal bar or the button itself is null.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap10Collector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires every value to be a PreviewState; any other type throws
        // ClassCastException before anything is emitted.
        val videoCutBtn = (value as PreviewState).previewMode?.bottomBarState?.normal?.videoCutBtn
        val isEnabled = videoCutBtn?.enabled
        collector.emit(isEnabled)
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
