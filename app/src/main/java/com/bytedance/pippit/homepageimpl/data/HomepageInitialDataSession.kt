/*
 * Tracks one initial-data request for a session key. It holds the deferred that receives the
 * result, plus a completion time and result that outside code writes once the request finishes;
 * isReusableFor and describeAge read these to decide reuse and to report age.
 */
package com.bytedance.pippit.homepageimpl.data

import kotlinx.coroutines.CompletableDeferred

class HomepageInitialDataSession(
    val key: HomepageInitialDataSessionKey,
    private val startedAtMs: Long,
    private val requestId: String,
    private val result: CompletableDeferred<HomepageInitialDataRuntimeResult>,
) {
    /**
     * Volatile so that a completion written on one thread is seen by callers checking reuse on
     * another.
     */
    @Volatile
    var completedAtMs: Long = 0L
    @Volatile
    var completedResult: HomepageInitialDataRuntimeResult? = null

    // An in-flight session is always reusable; a finished one only if it succeeded recently.
    fun isReusableFor(key: HomepageInitialDataSessionKey, now: Long): Boolean {
        if (!this.key.matchesCurrent(key)) {
            return false
        }
        if (!result.isCompleted) {
            return true
        }
        // A completed deferred whose completedResult is not yet set fails this check; with
        // completedAtMs=1000, now=31000 is still reusable (age 30000) but now=31001 is not.
        return completedResult is HomepageInitialDataRuntimeResult.Success &&
            now - completedAtMs <= SUCCESS_REUSE_MAX_AGE_MS
    }

    fun getResultDeferred(): CompletableDeferred<HomepageInitialDataRuntimeResult> = result

    fun getRequestId(): String = requestId

    fun describeAge(now: Long): String {
        if (!result.isCompleted) {
            return "in_flight"
        }
        return "completed, age=${now - completedAtMs}ms"
    }

    private companion object {
        private const val SUCCESS_REUSE_MAX_AGE_MS = 30_000L
    }
}
