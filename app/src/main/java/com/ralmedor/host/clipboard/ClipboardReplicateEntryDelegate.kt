/*
 * Holds at most one deferred route in a gate and runs it on the main thread once this cold-pop
 * delegate allows it. ensureTraceId resets the gate, resolveTraceName opens it and flushes, and
 * deferRoute stores a route and passes a flush callback to showSuspend. flushIfAllowed flushes
 * when the gate is open or auto-flush is off.
 */
package com.ralmedor.host.clipboard

import android.os.Handler
import android.os.Looper
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.BaseColdPopDelegate

internal object ClipboardReplicateEntryDelegate : BaseColdPopDelegate("clipboard_replicate") {
    private val pendingRouteGate = ClipboardReplicatePendingRouteGate()

    override fun ensureTraceId(): Boolean {
        pendingRouteGate.clear()
        return super.ensureTraceId()
    }

    fun resolveTraceName() {
        pendingRouteGate.allow()
        endCurrentTrace()
    }

    fun getCurrentTraceId() {
        pendingRouteGate.runPending()
    }

    // Runs the pending route on the main thread.
    private fun endCurrentTrace() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getCurrentTraceId()
        } else {
            Handler(Looper.getMainLooper()).post {
                getCurrentTraceId()
            }
        }
    }

    fun flushIfAllowed(allowAutoFlush: Boolean) {
        if (pendingRouteGate.canRoute(allowAutoFlush)) {
            endCurrentTrace()
        }
    }

    fun deferRoute(route: () -> Unit): Boolean {
        // A false return means a stored route is still running, so the new route is dropped and
        // showSuspend is not called.
        if (!pendingRouteGate.storePendingRoute(route)) {
            return false
        }
        showSuspend {
            getCurrentTraceId()
        }
        return true
    }
}
