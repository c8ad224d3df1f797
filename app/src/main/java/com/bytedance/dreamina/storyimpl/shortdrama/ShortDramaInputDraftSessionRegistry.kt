/*
 * Hands out one ShortDramaInputDraftSession per derived key and reuses it on every later request
 * with the same key, for as long as this object lives. The key joins the account's updateTime with
 * the initial character id or entry source, so each user and entry context gets its own draft.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import java.util.concurrent.ConcurrentHashMap

object ShortDramaInputDraftSessionRegistry {
    private val sessions = ConcurrentHashMap<String, ShortDramaInputDraftSession>()

    fun getOrCreateSession(params: ShortDramaInitParams): ShortDramaInputDraftSession {
        val key = buildSessionKey(params)
        // Kotlin's getOrPut on a ConcurrentMap stores through putIfAbsent, so two callers racing
        // on one key may both build a session, but both get back the one that was stored.
        return sessions.getOrPut(key) {
            ShortDramaInputDraftSession(key = buildSessionKey(params))
        }
    }

    // Key is "<user>:NEST_DRAMA:<character id or entry source>".
    private fun buildSessionKey(params: ShortDramaInitParams): String {
        // Falls back to "anonymous" when no account service is returned, it has no updateTime, or
        // that value is blank.
        val userScope = (Broker.b.a().a(IAccountService::class.java).e() as IAccountService?)
            ?.updateTime
            ?.toString()
            ?.takeIf { it.isNotBlank() }
            ?: "anonymous"

        // A character id of " c1 " gives "c1"; with no usable id, a blank enterFrom gives
        // "direct", so the key becomes "anonymous:NEST_DRAMA:direct".
        val context = params.initialCharacter?.id?.trim()?.takeIf { it.isNotBlank() }
            ?: params.enterFrom.trim().ifBlank { "direct" }

        return listOf(userScope, "NEST_DRAMA", context).joinToString(":")
    }
}
