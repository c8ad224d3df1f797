/*
 * Serves homepage ranking sessions from an in-memory session or from a first page cached in shared
 * preferences for at most a day. The currentSession getter prefers the in-memory session.
 * Otherwise it rebuilds one from the cache when the stored scope matches buildRequestKey() and the
 * entry is under a day old, then keeps the rebuilt session in memory. loadSession holds a mutex
 * and reuses that session when it is fresh enough; otherwise it loads a new first page whose
 * response listener rewrites or clears the cache.
 */
package com.bytedance.ralmedor.inspiration.ranking

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListTemplateRankingResponseData
import com.bytedance.pippit.homepageapi.HomepageRankingApi
import com.bytedance.pippit.homepageapi.HomepageRankingSession
import com.google.gson.Gson
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomepageRankingApiImpl : HomepageRankingApi {
    private val prefs: SharedPreferences =
        KevaSpAopHook.getSharedPreferences(ModuleCommon.application, PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    private var session: TemplateRankingSession? = null
    private val loadMutex = Mutex()

    override fun isOpenable(activity: Activity): Boolean {
        // Reading currentSession may load the cache and set session as a side effect.
        val stableSession = (currentSession as? TemplateRankingSession)
            ?.takeIf { it.isRecentlyRefreshed() }
        return (stableSession ?: TemplateRankingSession()).open(activity)
    }

    override val currentSession: HomepageRankingSession?
        get() {
        session?.takeIf { it.isRefreshedWithinDay() }?.let { return it }
        // A cache written for another scope is ignored rather than shown.
        if (prefs.getString(PREF_KEY_SCOPE, null) != buildRequestKey()) {
            return null
        }
        // A missing time reads as 0, so the age check below rejects the cache.
        val lastUpdateTime = prefs.getLong(PREF_KEY_TIME, 0L)
        // The cached first page is valid for one day.
        if (System.currentTimeMillis() - lastUpdateTime >= 86_400_000L) {
            return null
        }
        // A missing or unparsable data entry yields null instead of throwing.
        val cachedData = runCatching {
            gson.fromJson(prefs.getString(PREF_KEY_DATA, null), ListTemplateRankingResponseData::class.java)
        }.getOrNull() ?: return null
        return TemplateRankingSession().apply {
            applyResponse(
                data = cachedData,
                refreshTime = lastUpdateTime,
                logId = prefs.getString(PREF_KEY_LOG_ID, null),
            )
            // Kept in memory so later reads within the day skip preferences and parsing.
            session = this
        }
    }

    override suspend fun loadSession(forceRefresh: Boolean): HomepageRankingSession? {
        val requestStartTime = System.currentTimeMillis()
        // Callers queue here, and a waiting forced call reuses a session that the previous holder
        // refreshed after this call started: for example, a call starting at 105 finds a refresh
        // at 110, and since 110 >= 105 no second request is sent.
        loadMutex.withLock {
            val currentSession = this.currentSession as TemplateRankingSession?
            if (
                currentSession != null &&
                (!forceRefresh && currentSession.isRecentlyRefreshed() ||
                    currentSession.lastRefreshTime >= requestStartTime)
            ) {
                return currentSession
            }
            val nextSession = TemplateRankingSession().apply {
                setResponseListener { response ->
                    val responseData = response.data
                    // An empty page with nothing more clears every cached key instead of storing
                    // an empty first page.
                    if (details.isEmpty() && !hasMore) {
                        prefs.edit().clear().apply()
                        return@setResponseListener
                    }
                    // The enabled flag is not persisted in the local cache.
                    val responsePayload = gson.toJsonTree(responseData).asJsonObject
                    responsePayload.remove("enabled")
                    prefs.edit()
                        .putString(PREF_KEY_SCOPE, rankingScope)
                        .putString(PREF_KEY_DATA, responsePayload.toString())
                        .putLong(PREF_KEY_TIME, lastRefreshTime)
                        .putString(PREF_KEY_LOG_ID, response.logID)
                        .apply()
                }
            }
            // Only a successful first load replaces session; on failure the previous session stays
            // and null is returned.
            return if (nextSession.loadFirst().isSuccess) {
                session = nextSession
                nextSession
            } else {
                null
            }
        }
    }

    private companion object {
        const val PREF_NAME = "template_ranking_first_page_v1"
        const val PREF_KEY_SCOPE = "scope"
        const val PREF_KEY_DATA = "data"
        const val PREF_KEY_TIME = "fetchedAt"
        const val PREF_KEY_LOG_ID = "logId"
    }
}
