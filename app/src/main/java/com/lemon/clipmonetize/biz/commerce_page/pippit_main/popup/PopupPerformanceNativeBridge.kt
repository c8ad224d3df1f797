/*
 * Forwards trace ids from outside callers straight to PopupPerformanceTracker, adding no state or
 * checks of its own beyond the changeQuickRedirect redirect each method consults first.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object PopupPerformanceNativeBridge {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 121122)
        }
    }

    fun recordMarker(traceId: String, markerSource: String) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(traceId, markerSource, this, redirect, false, 121120)
            if (patchProxyResult.a) {
                return
            }
        }
        // markerSource goes unchanged to markFirstFrame along with the trace id.
        PopupPerformanceTracker.markFirstFrame(traceId, markerSource)
    }

    fun isTraceActive(traceId: String): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(traceId, this, redirect, false, 121119)
            if (patchProxyResult.a) {
                // When redirected, the answer comes from the PatchProxy result's e field instead
                // of the tracker.
                return patchProxyResult.e
            }
        }
        return PopupPerformanceTracker.hasTrace(traceId)
    }

    fun endTrace(traceId: String) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(traceId, this, redirect, false, 121123)
            if (patchProxyResult.a) {
                return
            }
        }
        // Calls the same finishTrace that PopupPerformanceFirstFrameEffect calls on dispose.
        PopupPerformanceTracker.finishTrace(traceId)
    }
}
