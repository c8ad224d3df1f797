/*
 * Tracks preview loads by key and turns each stage into a PreviewStatusReporter event. start opens
 * a session, startRender stamps the render start, and reportProgress reports while the session
 * stays open. reportRender, reportFailure, cancel and cancelAll remove sessions and report their
 * final status. The sessions map is the shared state and is guarded by synchronizing on it, while
 * every report runs outside the lock.
 */
package com.bytedance.ralmedor.report

import android.os.SystemClock
import com.mimenix.infrastructure.util.NetworkUtils

/**
 * now defaults to elapsedRealtime, a monotonic clock, so costs are not affected by wall-clock
 * changes.
 */
class PreviewStatusSessionStore(
    private val now: () -> Long = { SystemClock.elapsedRealtime() },
) {
    private val sessions = mutableMapOf<String, Session>()

    fun start(key: String, context: PreviewStatusContext) {
        if (key.isEmpty() || context.url.isEmpty()) {
            return
        }

        val now = this.now()
        val replacedSession = synchronized(sessions) {
            // An equal context under the same key counts as the same load, so the stored session
            // and its start time are kept and nothing is reported.
            if (sessions[key]?.context == context) {
                return
            }
            // put returns any previous session, which is reported as cancelled after the lock is
            // released.
            sessions.put(key, Session(context = context, startedAt = now))
        }
        replacedSession?.let { session ->
            report(session, "cancel", now, session.context.width, session.context.height)
        }

        report(
            Session(context = context, startedAt = now),
            "start",
            now,
            context.width,
            context.height,
        )
    }

    fun startRender(key: String) {
        synchronized(sessions) {
            val session = sessions[key] ?: return
            // Only the first call stamps the time, so repeated calls keep the earliest render
            // start.
            if (session.renderStartedAt == null) {
                session.renderStartedAt = now()
            }
        }
    }

    fun reportRender(key: String, width: Int, height: Int) {
        // Removal closes the session, so later calls for this key are ignored until start runs
        // again.
        val session = removeSession(key) ?: return
        val now = this.now()
        // renderCost is null if startRender never ran; for example, a render started at 1200 and
        // reported at 1500 gives 300.
        val renderStartedAt = session.renderStartedAt
        report(
            session = session,
            status = "render",
            now = now,
            width = width,
            height = height,
            renderDuration = renderStartedAt?.let { now - it },
        )
    }

    // An empty failReason is reported as unknown_error.
    fun reportFailure(key: String, failReason: String, errorCode: Int?) {
        val session = removeSession(key) ?: return
        report(
            session = session,
            status = "failed",
            now = now(),
            width = session.context.width,
            height = session.context.height,
            failReason = failReason.ifEmpty { "unknown_error" },
            errorCode = errorCode,
        )
    }

    /** Reports how far the load has come (progress in percent at the given step); the session stays open. */
    fun reportProgress(key: String, progress: Int, step: Int) {
        val session = synchronized(sessions) { sessions[key] } ?: return
        report(
            session = session,
            status = "progress",
            now = now(),
            width = session.context.width,
            height = session.context.height,
            progress = progress,
            step = step,
        )
    }

    fun cancel(key: String) {
        val session = removeSession(key) ?: return
        report(session, "cancel", now(), session.context.width, session.context.height)
    }

    fun cancelAll() {
        // Taking the snapshot and clearing the map happen under one lock; every cancelled session
        // is then reported with the same timestamp.
        val activeSessions = synchronized(sessions) {
            sessions.values.toList().also { sessions.clear() }
        }
        val now = this.now()
        activeSessions.forEach { session ->
            report(session, "cancel", now, session.context.width, session.context.height)
        }
    }

    private fun removeSession(key: String): Session? {
        return synchronized(sessions) {
            sessions.remove(key)
        }
    }

    // Type, url, ids, editType and pageFrom come from the session's context, and the network type
    // is read at report time.
    private fun report(
        session: Session,
        status: String,
        now: Long,
        width: Int,
        height: Int,
        failReason: String? = null,
        errorCode: Int? = null,
        renderDuration: Long? = null,
        progress: Int? = null,
        step: Int? = null,
    ) {
        // totalCost counts from start. For example, a session started at 1000 and reported at
        // 1600 gives 600.
        val context = session.context
        PreviewStatusReporter(
            type = context.type,
            status = status,
            url = context.url,
            width = width,
            height = height,
            failReason = failReason,
            errorCode = errorCode,
            totalCost = now - session.startedAt,
            renderCost = renderDuration,
            generateId = context.generateId,
            generateItemId = context.generateItemId,
            editType = context.editType,
            pageFrom = context.pageFrom,
            networkType = NetworkUtils.networkType.value,
            progress = progress,
            step = step,
        ).report()
    }

    private data class Session(
        val context: PreviewStatusContext,
        val startedAt: Long,
        var renderStartedAt: Long? = null,
    )
}
