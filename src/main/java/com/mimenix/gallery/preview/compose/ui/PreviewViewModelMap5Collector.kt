/*
 * Emits a Boolean to the wrapped collector for each PreviewState received, telling whether its
 * videoCutState reports enabled. The result depends only on videoCutState.isEnabled(), so changes
 * elsewhere in the state still produce a repeated value. Values must be PreviewState. Init and
 * emit consult the static changeQuickRedirect and PatchProxy before the default work.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class PreviewViewModelMap5Collector<T>(private val collector: FlowCollector<Boolean>) :
        FlowCollector<T> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(collector, this, redirect, false, 163531)
        }
    }

    override suspend fun emit(value: T) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // An installed hotfix patch may take over this call
            var patched = false
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = PatchProxy.a(value, continuation, this, redirect, false, 163532)
                patched = result.a
                if (patched) result.b else Unit
            }
            if (patched) return
        }
        val state = value as PreviewState
        // Because emit suspends, this call returns only after the downstream collector's emit has
        // returned.
        collector.emit(state.videoCutState.isEnabled())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
