/*
 * Maps a PreviewState flow to a flow of its media lists: each collect call subscribes to the
 * upstream flow and hands every state to PreviewViewModelInlinedMap1Collector, which emits that
 * state's dataList.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.preview.compose.data.PreviewMediaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap1(
    private val flow: Flow<PreviewState>
) : Flow<List<PreviewMediaData>> {
    override suspend fun collect(collector: FlowCollector<List<PreviewMediaData>>) {
        flow.collect(
            PreviewViewModelInlinedMap1Collector(collector)
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
