/*
 * Keeps one context per session id in a concurrent map, creating it on first request and dropping
 * it only when removeSession is called.
 */
package com.bytedance.ies.bullet.prefetchv2

import java.util.concurrent.ConcurrentHashMap

object PrefetchSessionManager {
    private val sessions = ConcurrentHashMap<String, PrefetchSessionContext>()

    fun getOrCreateSession(sessionId: String): PrefetchSessionContext {
        // This only logs when more than ten sessions are held, and the lookup or creation still
        // proceeds.
        if (sessions.size > 10) PrefetchLogger.warn("Session 可能存在泄漏")
        return sessions.getOrPut(sessionId) { PrefetchSessionContext() }
    }

    fun removeSession(sessionId: String) {
        sessions.remove(sessionId)
    }
}
