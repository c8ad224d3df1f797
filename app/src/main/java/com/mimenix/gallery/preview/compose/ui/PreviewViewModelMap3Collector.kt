/*
 * Maps each incoming value, which must be a PreviewState, to a Boolean and forwards it to the
 * wrapped collector. It emits true only when onlyVideoCutMode is set and previewMode is null; for
 * example, onlyVideoCutMode true with any preview mode set gives false. The static
 * changeQuickRedirect decides whether init and emit call PatchProxy first.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelMap3Collector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(collector, this, redirect, false, 163519)
        }
    }

    override suspend fun emit(value: T) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(value, continuation, this, redirect, false, 163520)
                patched = result.a
                if (patched) result.b else Unit
            }
            if (patched) return
        }
        // This unchecked cast throws ClassCastException if upstream sends anything other than a
        // PreviewState.
        val state = value as PreviewState
        collector.emit(state.onlyVideoCutMode && state.previewMode == null)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
