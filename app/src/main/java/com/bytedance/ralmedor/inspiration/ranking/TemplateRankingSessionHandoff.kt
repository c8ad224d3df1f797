/*
 * Passes ranking sessions between callers by string key through one process-wide map. storeSession
 * files a session under a fresh random UUID and returns that key, and takeSession removes and
 * returns it, so each stored session can be taken only once. When patchRedirect is set and the
 * proxy reports it handled a call, the proxy's result is returned instead.
 */
package com.bytedance.ralmedor.inspiration.ranking

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TemplateRankingSessionHandoff private constructor() {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        @JvmField
        val instance: TemplateRankingSessionHandoff = TemplateRankingSessionHandoff()
        /**
         * The map sits in the companion, so it is shared through the single instance. The
         * concurrent map lets stores and takes run on different threads.
         */
        private val sessions: ConcurrentHashMap<String, TemplateRankingSession> =
            ConcurrentHashMap()
    }

    fun storeSession(session: TemplateRankingSession): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                session,
                this,
                redirect,
                false,
                8218
            )
            if (result.a) {
                return result.b as String
            }
        }
        // A random UUID keeps keys from colliding between unrelated handoffs without any counter
        // state.
        val key = UUID.randomUUID().toString()
        sessions[key] = session
        return key
    }

    fun takeSession(key: String): TemplateRankingSession? {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                key,
                this,
                redirect,
                false,
                8219
            )
            if (result.a) {
                return result.b as TemplateRankingSession?
            }
        }
        // Removing on read makes the handoff one-shot. A second take with the same key, or a key
        // never stored, yields null.
        return sessions.remove(key)
    }
}
