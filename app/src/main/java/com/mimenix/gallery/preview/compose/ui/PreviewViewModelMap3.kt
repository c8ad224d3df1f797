/*
 * Turns a PreviewState flow into a Boolean flow. collect wraps the downstream collector in a
 * PreviewViewModelMap3Collector and collects upstream through it, giving one Boolean per state in
 * upstream order. The constructor and collect check the static changeQuickRedirect first, and call
 * PatchProxy only when it is non-null.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelMap3(private val upstream: Flow<PreviewState>) : Flow<Boolean> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(upstream, this, redirect, false, 163521)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(collector, continuation, this, redirect, false, 163522)
                patched = result.a
                // Returning Unit lets collect carry on at once without suspending. A patched
                // result is returned as the block's value, so it may suspend the caller.
                if (patched) result.b else Unit
            }
            if (patched) return
        }
        upstream.collect(PreviewViewModelMap3Collector(collector))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
