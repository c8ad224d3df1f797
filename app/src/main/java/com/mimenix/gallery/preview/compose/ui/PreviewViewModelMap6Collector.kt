/*
 * Forwards each PreviewState's navigationBarHeight downstream as an Int, one emission per state
 * with no filtering, so an unchanged height in consecutive states is emitted again. Incoming
 * values must be PreviewState instances. The shared changeQuickRedirect decides whether init and
 * emit go through PatchProxy first.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelMap6Collector<T>(private val collector: FlowCollector<Int>) :
        FlowCollector<T> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(collector, this, redirect, false, 163537)
        }
    }

    override suspend fun emit(value: T) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(value, continuation, this, redirect, false, 163538)
                patched = result.a
                if (patched) result.b else Unit
            }
            // When patched, no height is emitted for this value.
            if (patched) return
        }
        val state = value as PreviewState
        collector.emit(state.navigationBarHeight)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
