/*
 * Derives a non-null Boolean flow from PreviewState that says whether a done button state exists.
 * Collecting it runs the upstream flow through PreviewViewModelInlinedMap12Collector, one emission
 * per state.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap12(
    private val flow: Flow<PreviewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            PreviewViewModelInlinedMap12Collector(collector)
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
