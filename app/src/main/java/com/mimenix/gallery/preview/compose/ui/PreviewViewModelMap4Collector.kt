package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the downstream collector. Every upstream value yields exactly one Boolean, and repeats are
 * not filtered.
 */
class PreviewViewModelMap4Collector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(collector, this, redirect, false, 163525)
        }
    }

    override suspend fun emit(value: T) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(value, continuation, this, redirect, false, 163526)
                patched = result.a
                if (patched) result.b else Unit
            }
            if (patched) return
        }
        // T is unchecked. A non-PreviewState value throws ClassCastException.
        val state = value as PreviewState
        // False when the state equals the companion's placeholder PreviewState.EMPTY, using
        // equals rather than identity, or when a preview mode is set.
        collector.emit(state != PreviewState.EMPTY && state.previewMode == null)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
