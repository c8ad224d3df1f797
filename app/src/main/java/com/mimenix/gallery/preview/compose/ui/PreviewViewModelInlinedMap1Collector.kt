/*
 * Forwards each PreviewState's dataList to the downstream collector as the same list reference,
 * with no filtering or transformation.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.preview.compose.data.PreviewMediaData
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelInlinedMap1Collector<T>(
    private val collector: FlowCollector<List<PreviewMediaData>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be PreviewState instances; otherwise the cast throws ClassCastException.
        val dataList = (value as PreviewState).dataList
        collector.emit(dataList)
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
