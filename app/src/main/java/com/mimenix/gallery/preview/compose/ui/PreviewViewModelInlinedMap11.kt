/*
 * Exposes the favorite button's enabled flag as a flow derived from PreviewState. Each collect
 * call subscribes upstream through PreviewViewModelInlinedMap11Collector and emits once per
 * upstream state.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap11(
    private val flow: Flow<PreviewState>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(
            PreviewViewModelInlinedMap11Collector(collector)
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
