/*
 * Ties a popup trace to composition: while present with a non-null traceId it sets the tracker's
 * boolean flag, and when it leaves composition or its keys change it runs onDispose and finishes
 * the trace. It can also record a marker once the second frame after launch has been produced.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

private fun trackFirstFrameEffect(traceId: String, isEnabled: Boolean, onDispose:(() ->Unit)?, scope: DisposableEffectScope): DisposableEffectResult {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patchProxyResult = PatchProxy.a(traceId, isEnabled, onDispose, scope, null, redirect, true, 121117)
        if (patchProxyResult.a) {
            return patchProxyResult.b as DisposableEffectResult
        }
    }
    PopupPerformanceTracker.setBooleanFlag(traceId, isEnabled)
    return object :  DisposableEffectResult{
        var disposeChangeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = disposeChangeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(scope, traceId, onDispose, this, redirect, false, 121114)
            }
        }

        override fun dispose() {
            val redirect = disposeChangeQuickRedirect
            if (redirect != null) {
                val patchProxyResult = PatchProxy.a(this, redirect, false, 121113)
                if (patchProxyResult.a) {
                    return
                }
            }
            // Exceptions from onDispose are swallowed, so finishTrace still runs.
            runCatching { onDispose?.invoke() }
            PopupPerformanceTracker.finishTrace(traceId)
        }
    }
}

@Composable
fun PopupPerformanceFirstFrameEffect(
    traceId: String?,
    isEnabled: Boolean = true,
    awaitSecondFrame: Boolean = false,
    onDispose:(() ->Unit)? = null
) {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patchProxyResult = PatchProxy.a(arrayOf<Any?>(traceId, isEnabled, awaitSecondFrame, onDispose), null,redirect, true, 121118)
        if (patchProxyResult.a) {
            return
        }
    }
    // A null traceId skips both effects; going from non-null to null removes them from
    // composition, which disposes the earlier effect and finishes its trace.
    if (traceId == null) return
    // Changing traceId or isEnabled disposes the old effect, finishing the old trace, before the
    // new one sets the flag again. onDispose is not a key, so the lambda captured when the effect
    // started is the one that runs.
    DisposableEffect(traceId, isEnabled) { trackFirstFrameEffect(traceId, isEnabled, onDispose, this) }

    if (awaitSecondFrame) {
        // Keyed only on traceId, so toggling isEnabled does not restart the wait; if traceId
        // changes or the composable leaves before two frames pass, the coroutine is cancelled and
        // no marker is recorded.
        LaunchedEffect(traceId) {
            // Wait for two frames.
            withFrameNanos {}
            withFrameNanos {}
            PopupPerformanceTracker.finishWithMarker(traceId, "compose_second_frame")
        }
    }
}
