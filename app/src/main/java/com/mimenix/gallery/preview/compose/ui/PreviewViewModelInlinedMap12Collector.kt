/*
 * Emits true or false for each PreviewState, so unlike the enabled-flag mappings it never emits
 * null. For example, a null previewMode or bottom bar gives false.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap12Collector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val doneBtnState = (value as PreviewState).previewMode?.bottomBarState?.normal?.doneBtnState
        // true whenever the normal bottom bar carries a done button state
        val isEnabled = doneBtnState != null
        collector.emit(isEnabled)
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
