/*
 * Exposes the video cut button's enabled flag as a flow. Nothing runs until collect is called, and
 * then each upstream PreviewState passes through PreviewViewModelInlinedMap10Collector.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap10(
    private val flow: Flow<PreviewState>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(
            PreviewViewModelInlinedMap10Collector(collector)
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
