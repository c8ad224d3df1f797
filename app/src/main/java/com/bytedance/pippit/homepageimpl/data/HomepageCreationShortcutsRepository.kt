/*
 * Loads the homepage creation shortcuts from a remote config, checks them, and caches them in
 * memory and in key-value storage under a key for the account and environment. load first emits
 * any cached list. It then takes a mutex, checks that the key is still current and throttles
 * repeat fetches. After the request it checks the key again, and stores and emits the list only if
 * it parses as valid. The caller must build the key with buildCacheKey before calling load.
 */
package com.bytedance.pippit.homepageimpl.data

import android.net.Uri
import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object HomepageCreationShortcutsRepository {
    /**
     * Holds the raw config JSON under each cache key and is created on first use.
     */
    val storage: KvStorage by lazy {
        KvStorage(
            ModuleCommon.instance.application,
            "homepage_creation_shortcuts_config",
        )
    }
    private val loadMutex = Mutex()
    /**
     * Holds the elapsed-realtime time of the last fetch for each key and is read and written only
     * while loadMutex is held.
     */
    private val lastLoadTimes = mutableMapOf<String, Long>()
    /**
     * Holds parsed lists so getCachedShortcuts need not parse the stored JSON again.
     */
    private val shortcutCache = ConcurrentHashMap<String, List<HomepageCreationShortcut>>()

    fun buildCacheKey(): String {
        val hostEnv = getHostEnv().developSetting
        // A logged-in user's updateTime gives each account session its own cache, while every
        // signed-out state shares one key.
        val userScopeKey =
            Broker.get().createAgent(IAccountService::class.java)
                .get()
                ?.takeIf { it.isLoggedIn }
                ?.updateTime
                ?.toString()
                ?: "signed_out"
        val tccLabel = if (hostEnv.isOptionFour() || hostEnv.isEnabled) {
            hostEnv.label
        } else {
            ""
        }
        // Example: a logged-in user with updateTime 42, with the option off and the setting
        // disabled, gives "42|<api host>|false|false|".
        return listOf(
            userScopeKey,
            hostEnv.getApiHost().api,
            hostEnv.isEnabled.toString(),
            hostEnv.isOptionFour().toString(),
            tccLabel,
        ).joinToString(separator = "|")
    }

    /**
     * Returns the raw config string, or null on a failed request, a ret other than "0", a missing
     * or non-string value, or any other non-cancellation exception.
     */
    suspend fun fetchConfigJson(): String? {
        return try {
            val params = JSONObject().put(
                "config_names",
                JSONArray().put("homepage_creation_shortcuts_config"),
            )
            val response = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/tcc/get_config_without_login")
                .setMethod("POST")
                .setTimeout(10_000L)
                .request(params)
            // Stops before parsing if the coroutine was cancelled during the request.
            coroutineContext.ensureActive()
            val jsonString = response.getOrNull() ?: return null
            val json = JSONObject(jsonString)
            if (json.optString("ret") != "0") {
                return null
            }
            json.optJSONObject("data")
                ?.optJSONObject("configs")
                ?.opt("homepage_creation_shortcuts_config") as? String
        } catch (e: CancellationException) {
            // Rethrown so the calling coroutine stops instead of seeing null.
            throw e
        } catch (_: Exception) {
            null
        }
    }

    fun getCachedShortcuts(cacheKey: String): List<HomepageCreationShortcut>? {
        return try {
            // Checks memory first and then the stored JSON, and a stored value that fails to parse
            // gives null without being cached.
            shortcutCache[cacheKey] ?: run {
                val json = storage.getString4(cacheKey, null) ?: return null
                val shortcuts = parseShortcuts(json) ?: return null
                // If another thread cached a list first, that list is returned so all callers
                // share it.
                shortcutCache.putIfAbsent(cacheKey, shortcuts) ?: shortcuts
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns null for the whole config if any item fails, so a partial list is never shown, and
     * an empty items array gives an empty list.
     */
    fun parseShortcuts(raw: String): List<HomepageCreationShortcut>? {
        return try {
            val items = JSONObject(raw).opt("items") as? JSONArray ?: return null
            val shortcutIds = mutableSetOf<String>()
            buildList(items.length()) {
                for (index in 0 until items.length()) {
                    val item = items.opt(index) as? JSONObject ?: return null
                    // id, title, icon_url and deeplink must be non-blank strings, while
                    // title_style and highlight_text are optional.
                    val id = item.optNonBlankString("id") ?: return null
                    val title = item.optNonBlankString("title") ?: return null
                    val iconUrl = item.optNonBlankString("icon_url") ?: return null
                    val deeplink = item.optNonBlankString("deeplink") ?: return null
                    val iconUri = Uri.parse(iconUrl)
                    val deeplinkUri = Uri.parse(deeplink)
                    // Any duplicate id or non-web icon URL rejects the whole config.
                    if (!shortcutIds.add(id.trim()) || iconUri.scheme !in listOf("https", "http")) {
                        return null
                    }
                    if (iconUri.host.isNullOrBlank()) {
                        return null
                    }
                    // The deeplink needs only a scheme, and its host is not checked.
                    if (deeplinkUri.scheme.isNullOrBlank()) {
                        return null
                    }
                    add(
                        HomepageCreationShortcut(
                            id = id,
                            title = title,
                            iconUrl = iconUrl,
                            deeplink = deeplink,
                            titleStyle = item.optNonBlankString("title_style").orEmpty(),
                            highlightText = item.opt("highlight_text") as? String ?: "",
                        ),
                    )
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun JSONObject.optNonBlankString(key: String): String? {
        return (opt(key) as? String)?.takeIf(String::isNotBlank)
    }

    suspend fun load(
        cacheKey: String,
        onUpdate: suspend (List<HomepageCreationShortcut>) -> Unit,
    ) = withContext(Dispatchers.IO) {
        // Shows the cached list at once, before waiting for the lock or the network.
        getCachedShortcuts(cacheKey)?.let { onUpdate(it) }
        loadMutex.withLock {
            // The account or environment changed since the key was built.
            if (cacheKey != buildCacheKey()) {
                return@withContext
            }
            val requestTime = SystemClock.elapsedRealtime()
            val lastReqTime = lastLoadTimes[cacheKey]
            // Requests for the same key are throttled to one per five minutes.
            if (lastReqTime != null && requestTime - lastReqTime < 300_000) {
                getCachedShortcuts(cacheKey)?.let { onUpdate(it) }
                return@withContext
            }
            // The time is recorded before the fetch, so a fetch that returns null still throttles,
            // while cancellation removes it so the next load retries.
            lastLoadTimes[cacheKey] = requestTime
            val json = try {
                fetchConfigJson()
            } catch (e: CancellationException) {
                lastLoadTimes.remove(cacheKey)
                throw e
            }
            // Drops the result and clears the throttle if the account or environment changed
            // during the request.
            if (cacheKey != buildCacheKey()) {
                lastLoadTimes.remove(cacheKey)
                return@withContext
            }
            // A null fetch or a failed parse keeps the previous cache and the throttle time.
            if (json != null) {
                val shortcuts = parseShortcuts(json)
                if (shortcuts != null) {
                    shortcutCache[cacheKey] = shortcuts
                    try {
                        // A storage failure is ignored, and the memory cache and the callback are
                        // still updated.
                        storage.putString(cacheKey, json)
                    } catch (_: Exception) {
                    }
                    onUpdate(shortcuts)
                }
            }
        }
    }
}
