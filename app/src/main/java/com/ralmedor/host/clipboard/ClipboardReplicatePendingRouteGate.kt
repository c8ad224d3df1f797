/*
 * Lock-guarded holder for one pending route and an allowed flag, so the route runs at most once
 * even when several flush paths race. running is set under the lock, and the route then runs
 * outside it. While it runs, other runPending calls return false and storePendingRoute refuses new
 * routes.
 */
package com.ralmedor.host.clipboard

internal class ClipboardReplicatePendingRouteGate {

    private val lock = Any()

    private var routeAllowed = false
    private var pendingRoute: (() -> Unit)? = null
    private var running = false

    fun clear() {
        synchronized(lock) {
            routeAllowed = false
            pendingRoute = null
        }
    }

    fun allow() {
        synchronized(lock) {
            routeAllowed = true
        }
    }

    // Runs the stored route at most once; returns false when nothing ran.
    fun runPending(): Boolean {
        val task = synchronized(lock) {
            if (running) {
                return@synchronized null
            }
            // Taking the route and setting running happen under one lock, so two threads cannot
            // both take it.
            pendingRoute?.also {
                pendingRoute = null
                running = true
            }
        } ?: return false
        // finally resets running even if the route throws, and the exception still propagates to
        // the caller.
        try {
            task()
        } finally {
            synchronized(lock) {
                running = false
            }
        }
        return true
    }

    fun canRoute(allowAutoFlush: Boolean): Boolean {
        synchronized(lock) {
            // For example, allowAutoFlush=false returns true even before allow() has been called.
            return routeAllowed || !allowAutoFlush
        }
    }

    fun storePendingRoute(route: () -> Unit): Boolean {
        synchronized(lock) {
            if (running) {
                return false
            }
            // Replaces any earlier route that has not run, so only the latest is kept.
            pendingRoute = route
            return true
        }
    }
}
