/*
 * Exposes an ItemState flow as a Flow of T that does nothing until collected. Every collect call
 * connects upstream to a new IndexedStateCollector, so transform runs once per emitted item for
 * each collector. Exceptions from upstream or from transform propagate to the caller of collect.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedStateFlow<T>(
    private val upstream: Flow<PreviewState.ItemState>,
    private val transform: (PreviewState.ItemState) -> T
) : Flow<T> {
    companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (quickRedirect != null) {
            PatchProxy.a(upstream, transform, this, quickRedirect, false, 163383)
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // Returning here completes collection at once, without subscribing to upstream.
        if (quickRedirect != null && PatchProxy.a(collector, this, quickRedirect, false, 163382).a) {
            return
        }

        upstream.collect(IndexedStateCollector(collector, transform))
    }
}
