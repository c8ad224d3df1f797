/*
 * Suspends homepage loading until the network manager reports that it is initialized, then logs
 * how long the wait took. awaitReady measures the time around awaitNetworkInitialized, which
 * registers a listener with NetworkManagerWrapper and resumes the coroutine from that listener's
 * callback.
 */
package com.bytedance.pippit.homepageimpl.data

import android.os.SystemClock
import com.mimenix.core.net.NetworkInitListener
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object NetworkInitializedHomepageReadinessGate : HomepageNetworkReadinessGate {

    /**
     * Provides the elapsed realtime clock for network-ready logging without leaking framework exceptions.
     */
    private fun elapsedRealtimeMillis(): Long {
        // If SystemClock throws a RuntimeException, wall-clock time is used instead, so a timing
        // failure does not fail awaitReady.
        return try {
            SystemClock.elapsedRealtime()
        } catch (_: RuntimeException) {
            System.currentTimeMillis()
        }
    }

    /**
     * Suspends until the network manager reports successful initialization.
     */
    suspend fun awaitNetworkInitialized() {
        suspendCancellableCoroutine<Unit> { continuation ->
            NetworkManagerWrapper.whenInitialized(
                object : NetworkInitListener {
                    override fun onNetworkInitialized() {
                        // Resuming only while the continuation is active ignores a callback that
                        // arrives after the caller was cancelled. This avoids resuming a
                        // continuation that has already finished.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }
            )
        }
    }

    override suspend fun awaitReady() {
        val startMs = elapsedRealtimeMillis()
        awaitNetworkInitialized()
        val readyMs = elapsedRealtimeMillis() - startMs
        BLog.i("PippitHomepagePerf", "homepage creativity network initialized wait=${readyMs}ms")
    }
}
