/*
 * Supplies the tab list for the inspiration explore screen, scoped to the current user and
 * personalization setting. A fetch started by prefetch or awaitConfig is shared through one
 * pending Deferred and tried up to MAX_ATTEMPTS times. On success the tabs are filtered, kept in
 * memory and persisted as JSON. When no attempt yields a displayable tab, the persisted list is
 * read back, and failing that a fixed two-tab fallback is returned. The companion keeps one store
 * and replaces it once the user key no longer matches, so each key reads and writes its own cache
 * entry.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationExploreTabItem
import com.bytedance.ralmedor.inspiration.model.InspirationExploreTabLayoutConfig
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.core.api.LoginService
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class InspirationExploreTabConfigStore(
    private val preferences: SharedPreferences =
        KevaSpAopHook.getSharedPreferences(ModuleCommon.application, "inspiration_explore_tab_config", Context.MODE_PRIVATE),
) {
    private val gson = Gson()
    /**
     * Captured once at construction; fetchFromNetwork compares it with a fresh key to detect a
     * login or personalization change mid-request.
     */
    val userKey = buildUserKey()
    /**
     * For example, user 42 with personalization on gives tab_list_42_true.
     */
    private val cacheKey = "tab_list_$userKey"
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later requests can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var cachedConfig: InspirationExploreTabConfig? = null

    /**
     * Lets concurrent prefetch and awaitConfig calls share one in-flight fetch.
     */
    private var pendingRequest: Deferred<InspirationExploreTabConfig>? = null

    fun hasCachedConfig(): Boolean = cachedConfig != null

    fun prefetch() {
        request()
    }

    // Returns the in-memory config, falling back to the persisted one.
    fun currentConfig(): InspirationExploreTabConfig? = cachedConfig ?: cachedConfig()

    private fun request(): Deferred<InspirationExploreTabConfig> {
        // An unfinished task is reused; a completed one is replaced, and the new fetch returns at
        // once if memory already holds a config.
        pendingRequest?.takeIf { !it.isCompleted }?.let { return it }
        val task = scope.async {
            fetchFromNetwork()
        }
        pendingRequest = task
        return task
    }

    fun cachedConfig(): InspirationExploreTabConfig? {
        val json = preferences.getString(cacheKey, null) ?: return null
        // Malformed JSON becomes an empty list instead of throwing.
        val cached: List<InspirationExploreTabItem> = runCatching {
            gson.fromJson<List<InspirationExploreTabItem>>(
                json,
                object : TypeToken<List<InspirationExploreTabItem>>() {}.type,
            )
        }.getOrNull().orEmpty()
        // The filtered disk copy is not stored in cachedConfig, so each call parses the JSON
        // again.
        val filtered = displayableTabs(cached)
        if (filtered.isNotEmpty()) {
            return InspirationExploreTabConfig(filtered, isFallback = false)
        }
        return null
    }

    suspend fun awaitConfig(): InspirationExploreTabConfig {
        val cached = cachedConfig
        return cached ?: request().await()
    }

    private fun writeCache(tabs: List<InspirationExploreTabItem>) {
        runCatching {
            gson.toJson(tabs)
        }.onSuccess { json ->
            preferences.edit().putString(cacheKey, json).apply()
        }.onFailure {
            BLog.warnf(TAG, "write tab config cache failed", it)
        }
    }

    suspend fun fetchFromNetwork(): InspirationExploreTabConfig {
        cachedConfig?.let {
            return it
        }

        // Attempts run back to back with no delay; a null response or one without a displayable
        // tab counts as a failed attempt.
        repeat(MAX_ATTEMPTS) { attempt ->
            val response = InspirationDataFetchService.getInspirationTabConfig().getOrNull()
            // Stops here if the caller's coroutine was cancelled during the request.
            coroutineContext.ensureActive()

            // The logged-in user changed while the request was running.
            if (userKey != buildUserKey()) {
                return defaultConfig()
            }

            val tabItems = response?.data?.tabItemList.orEmpty()
            val tabs = displayableTabs(tabItems)
            if (tabs.isNotEmpty()) {
                // The unfiltered list is persisted; cachedConfig() filters it again on read.
                writeCache(tabItems)
                return InspirationExploreTabConfig(tabs, isFallback = false).also {
                    cachedConfig = it  // 缓存新数据
                }
            }
            BLog.warn(TAG, "tab config unavailable, attempt=${attempt + 1}/$MAX_ATTEMPTS")
        }

        // Persisted data is used only after every attempt fails.
        return cachedConfig() ?: defaultConfig()
    }

    companion object {
        private const val TAG = "InspirationExploreTabConfigStore"
        private const val MAX_ATTEMPTS = 3

        private var instance: InspirationExploreTabConfigStore? = null

        fun getInstance(): InspirationExploreTabConfigStore {
            // A store built for another user key is dropped, so its memory cache is not served to
            // the new user.
            return instance?.takeIf { it.userKey == buildUserKey() } ?: InspirationExploreTabConfigStore().also {
                instance = it
            }
        }

        fun buildUserKey(): String {
            // Guests get keys such as guest_false.
            val loginService = Broker.get().with(LoginService::class.java).first() as LoginService
            val userId = if (loginService.isLogin) {
                "${loginService.userId}"
            } else {
                "guest"
            }
            val personalizedFlag = PersonalizedRecommendationRuntimeState.isEnabled
            return "${userId}_$personalizedFlag"
        }

        fun displayableTabs(tabs: List<InspirationExploreTabItem>): List<InspirationExploreTabItem> {
            return tabs
                .filter {
                    // Keeps tabs with an id, status 1 and the double-column layout, then sorts by
                    // position with nulls last, so positions 3, null, 1 become 1, 3, null.
                    it.id != null &&
                        it.status == 1 &&
                        it.layoutConfig?.layoutType == "DOUBLE_COLUMN"
                }
                .sortedBy { it.position ?: Int.MAX_VALUE }
        }

        fun defaultConfig(): InspirationExploreTabConfig {
            // isFallback lets callers tell these built-in tabs from server data.
            return InspirationExploreTabConfig(
                listOf(
                    createTab(1, "赞过"),
                    createTab(2, "推荐")
                ),
                isFallback = true
            )
        }

        private fun createTab(id: Int, name: String): InspirationExploreTabItem {
            return InspirationExploreTabItem(
                id = id,
                name = name,
                status = 1,
                layoutConfig = InspirationExploreTabLayoutConfig(layoutType = "DOUBLE_COLUMN")
            )
        }
    }
}
