/*
 * Turns a Flow of ItemState into a Flow of T without doing any work until collect is called.
 * collect subscribes to upstream through a CurrentPageItemStateCollector that wraps the caller's
 * collector and transform. Each collect call starts its own upstream collection.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentPageItemStateFlow<T>(
    private val upstream: Flow<PreviewState.ItemState>,
    private val transform: (PreviewState.ItemState) -> T
) : Flow<T> {
    companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (quickRedirect != null) {
            PatchProxy.a(upstream, transform, this, quickRedirect, false, 163368)
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // A true a flag from the proxy ends collection without subscribing upstream, so the
        // collector receives no values.
        if (quickRedirect != null && PatchProxy.a(collector, this, quickRedirect, false, 163367).a) {
            return
        }

        upstream.collect(CurrentPageItemStateCollector(collector, transform))
    }
}
