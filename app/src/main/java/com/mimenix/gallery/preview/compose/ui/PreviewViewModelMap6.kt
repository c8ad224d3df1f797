/*
 * Derives an Int flow from a PreviewState flow. collect hands each upstream state to a
 * PreviewViewModelMap6Collector, which forwards an Int downstream. Before the default path runs,
 * the constructor and collect check the static changeQuickRedirect and pass the call to PatchProxy
 * only when it is set.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelMap6(private val upstream: Flow<PreviewState>) : Flow<Int> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(upstream, this, redirect, false, 163539)
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(collector, continuation, this, redirect, false, 163540)
                patched = result.a
                if (patched) result.b else Unit
            }
            if (patched) return
        }
        upstream.collect(PreviewViewModelMap6Collector(collector))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
