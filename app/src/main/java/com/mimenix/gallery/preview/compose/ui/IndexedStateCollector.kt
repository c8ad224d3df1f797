/*
 * Adapter for a single collection, created by IndexedStateFlow. Each ItemState emitted upstream is
 * converted with transform and handed to the wrapped collector, giving one T per upstream value
 * unless the proxy intercepts it.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.flow.FlowCollector

class IndexedStateCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: (PreviewState.ItemState) -> T
) : FlowCollector<PreviewState.ItemState> {
    companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (quickRedirect != null) {
            PatchProxy.a(collector, transform, this, quickRedirect, false, 163381)
        }
    }

    override suspend fun emit(value: PreviewState.ItemState) {
        // A true a flag from the proxy skips only this one value; later values are still
        // transformed and emitted.
        if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 163380).a) {
            return
        }

        collector.emit(transform(value))
    }
}
