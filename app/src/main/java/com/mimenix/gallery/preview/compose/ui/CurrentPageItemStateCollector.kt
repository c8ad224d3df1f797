/*
 * Wraps a downstream collector so that each ItemState arriving from upstream is passed through
 * transform and re-emitted as T. CurrentPageItemStateFlow creates one of these for each collect
 * call, so values reach the wrapped collector in the order upstream emits them.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class CurrentPageItemStateCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: (PreviewState.ItemState) -> T
) : FlowCollector<PreviewState.ItemState> {
    companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (quickRedirect != null) {
            PatchProxy.a(collector, transform, this, quickRedirect, false, 163366)
        }
    }

    override suspend fun emit(value: PreviewState.ItemState) {
        // When a redirect is set and the proxy result's a flag is true, this value is dropped and
        // nothing reaches the downstream collector.
        if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 163365).a) {
            return
        }

        collector.emit(transform(value))
    }
}
