/*
 * Adapts a PreviewState flow into a Boolean flow by collecting upstream through a
 * PreviewViewModelMap4Collector wrapped around the downstream collector. Results reach it in
 * upstream order, and collect returns when upstream completes. A non-null static
 * changeQuickRedirect, shared by all instances, lets PatchProxy see the constructor and collect
 * calls before the default path runs.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelMap4(private val upstream: Flow<PreviewState>) : Flow<Boolean> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(upstream, this, redirect, false, 163527)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(collector, continuation, this, redirect, false, 163528)
                patched = result.a
                if (patched) result.b else Unit
            }
            // When the patch handled the call, upstream is never collected.
            if (patched) return
        }
        upstream.collect(PreviewViewModelMap4Collector(collector))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
