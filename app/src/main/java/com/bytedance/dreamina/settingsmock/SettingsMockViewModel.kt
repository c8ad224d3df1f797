/*
 * Backs a settings-mock screen: it loads every setting from SettingsMockUtil, tags each with
 * favorite, usage, mock and exposure flags, ranks them, and publishes filtered or searched lists
 * through LiveData. The init block posts the global enabled flag, runs loadSettings once on a
 * background dispatcher and then posts the filtered result. Every filter setter and setItemEnabled
 * goes through invalidate, which cancels any running search and reruns search with the last query,
 * so filters and query are applied together. One SharedPreferences file holds both favorite flags
 * and usage counters, which are cached lazily in favoriteKeys and usageCounts.
 */
package com.bytedance.dreamina.settingsmock

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.SettingsManager
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.google.gson.Gson
import com.lm.components.logservice.alog.BLog
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SettingsMockViewModel(application: Application) : AndroidViewModel(application),
    SearchFragment.SearchCallback{

    private val logTag = "SettingsMockConfigDialog"

    val mutableSettingItems = MutableLiveData<List<ShowSettingItem>>()
    private val settingItems: LiveData<List<ShowSettingItem>> = mutableSettingItems
    val mutableEnabled = MutableLiveData<Boolean>()
    private val enabled: LiveData<Boolean> = mutableEnabled

    private val gson: Gson = Gson()

    /**
     * Stored trimmed and lowercased, and reused by invalidate; an empty value means no search is
     * active.
     */
    private var searchQuery: String = ""

    /**
     * The lazy delegate opens the preferences file only on first access. That file holds favorite
     * flags as key to true and usage counts under usedKeyPrefix plus key.
     */
    private val favoriteSpLazy = lazy {
        KevaSpAopHook.getSharedPreferences(
            getApplication<Application>(),
            "mock_settings_favorite",
            Context.MODE_PRIVATE
        )
    }
    private val favoriteSP: SharedPreferences by favoriteSpLazy

    private var onlyEnabled = false
    private var onlyFavorite = false
    private var onlyOverridden = false
    private var onlyUsed = false

    /**
     * Null until the first isFavorite call, then a cache of keys whose stored value is Boolean
     * true; setItemEnabled keeps it in step with the file.
     */
    private var favoriteKeys: MutableSet<String>? = null
    /**
     * Null until the first getUsageCount call; map keys keep the prefix, so setting "foo" is
     * stored as "_used_foo".
     */
    private var usageCounts: MutableMap<String, Int>? = null
    private val usedKeyPrefix = "_used_"

    private val settingsUtil: SettingsMockUtil = SettingsMockUtil()
    private val allItems: MutableList<ShowSettingItem> = mutableListOf()
    /**
     * Serializes loadSettings so two callers cannot interleave the clear and addAll on allItems.
     */
    private val loadMutex = Mutex()
    private var searchJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.Default) {
            mutableEnabled.postValue(MockManager.f.a())
            loadSettings()
            mutableSettingItems.postValue(getFilteredItems())
        }
    }

    suspend fun loadSettings(): List<ShowSettingItem> {
        loadMutex.withLock {
            val raw = settingsUtil.getAllSettings()
            allItems.clear()

            val items = raw.values.map {
                val key = it.key
                val fav = isFavorite(key)
                val used = getUsageCount(key)
                val mocked = isMocked(key)
                val hasKey = hasSettingKey(getApplication<Application>(), key)
                ShowSettingItem(
                    it,
                    rank = adjustPriority(fav, used, mocked),
                    exposed = ExposedManager.e().containsKey(it.key) && hasKey,
                    favorited = fav,
                    configured = hasKey,
                )
            }

            // Highest rank first, ties broken by lowercase key. For example, a favorite with no
            // usage (20) sorts above a mocked non-favorite (10).
            val sorted = items.sortedWith(
                compareByDescending<ShowSettingItem> { it.rank }
                    .thenBy { it.settingsInfo.key.lowercase(Locale.ROOT) }
            )

            allItems.addAll(sorted)
            // Returns a copy, so callers never hold the live allItems list.
            return allItems.toList()
        }
    }

    fun isMocked(key: String): Boolean {
        return MockManager.f.a(key)
    }
    fun hasSettingKey(context: Context, key: String): Boolean {
        return SettingsManager.a(context)?.a()?.has(key) ?: false
    }

    override suspend fun search(query: String) {
        withContext(Dispatchers.Default) {
            searchQuery = query.trim().lowercase(Locale.ROOT)
            // A blank query skips matching and posts the plain filtered list.
            if (searchQuery.isEmpty()) {
                refresh()
                return@withContext
            }

            // Matching runs only over items that pass the current filters, so filters and query
            // narrow the list together.
            val candidates = getFilteredItems()
            val results = mutableListOf<ShowSettingItem>()

            for (item in candidates) {
                // Items whose key is null cannot match and are skipped.
                val key = item.settingsInfo.key?.lowercase(Locale.ROOT) ?: continue
                // The query matches when its characters appear in the key in order
                var i = 0
                var j = 0
                // Example: the query "dkm" against "dark_mode" matches d, then k, then m, so j
                // reaches 3 and the item matches.
                while (i < key.length && j < searchQuery.length) {
                    if (key[i] == searchQuery[j]) j++
                    i++
                }
                if (j == searchQuery.length) {
                    // Key matches replace the item's rank with 2, so the load-time rank no longer
                    // orders results.
                    results += item.copy(rank = 2)
                    continue
                }
                // When the key does not match, a plain substring match in settingsInfo.c or
                // settingsInfo.b still includes the item, at the lower rank 1.
                val descMatch =
                    item.settingsInfo.c?.lowercase(Locale.ROOT)?.contains(searchQuery) ?: false
                val bMatch =
                    item.settingsInfo.b?.lowercase(Locale.ROOT)?.contains(searchQuery) ?: false
                if (descMatch || bMatch) {
                    results += item.copy(rank = 1)
                    continue
                }
            }

            if (results.size > 1) {
                // The sort is stable, so key matches come first and each tier keeps the load
                // order.
                results.sortByDescending  { it.rank }
            }

            // Throws if invalidate has cancelled this search, so a superseded query never posts
            // stale results.
            ensureActive()

            mutableSettingItems.postValue(results)
        }
    }

    fun refresh() {
        val newItems = getFilteredItems()
        mutableSettingItems.postValue(newItems)
    }

    fun isFavorite(key: String): Boolean {
        if (favoriteKeys == null) {
            favoriteKeys = mutableSetOf<String>().apply {
                favoriteSP.all.forEach {
                    if (it.value is Boolean && it.value == true) {
                        add(it.key)
                    }
                }
            }
        }
        // The cache is filled just above, so the result comes from favoriteKeys.
        return favoriteKeys?.contains(key) ?: favoriteSP.contains(key)
    }

    fun getUsageCount(key: String): Int {
        if (usageCounts == null) {
            usageCounts = mutableMapOf<String, Int>().apply {
                favoriteSP.all.forEach {
                    if (it.key.startsWith(usedKeyPrefix) && it.value is Int) {
                        put(it.key, it.value as Int)
                    }
                }
            }
        }
        // Unrecorded keys count as 0.
        return usageCounts?.get("$usedKeyPrefix$key") ?: favoriteSP.getInt("$usedKeyPrefix$key", 0)
    }

    /**
     * Usage counts add one point each, a favorite adds 20 and a mock adds 10. For example,
     * favorite, mocked and used 3 times gives 33.
     */
    fun adjustPriority(isFavorite: Boolean, usageCount: Int, mocked: Boolean): Int {
        var rank = usageCount
        if (isFavorite) rank += 20
        if (mocked) rank += 10
        return rank
    }

    /**
     * Writes with apply, so the change is asynchronous, and updates the cache only if it is
     * loaded. Ranks in allItems stay unchanged until the next loadSettings.
     */
    fun recordUsage(key: String) {
        val current = getUsageCount(key)
        val next = current + 1
        favoriteSP.edit().putInt("$usedKeyPrefix$key", next).apply()
        usageCounts?.put(usedKeyPrefix + key, next)
    }

    /**
     * Each active flag narrows the previous result. With all flags false, the allItems list itself
     * is returned, not a copy.
     */
    fun getFilteredItems(): List<ShowSettingItem> {
        var filtered: List<ShowSettingItem> = allItems

        if (onlyEnabled) filtered = filtered.filter { it.exposed }
        if (onlyFavorite) filtered = filtered.filter { isMocked(it.settingsInfo.key) }
        if (onlyOverridden) filtered = filtered.filter { it.favorited }
        if (onlyUsed) filtered = filtered.filter { it.configured }


        return filtered
    }

    fun setOnlyEnabled(value: Boolean) {
        onlyEnabled = value
        invalidate()
    }

    fun setOnlyFavorite(value: Boolean) {
        onlyFavorite = value
        invalidate()
    }

    fun setOnlyOverridden(value: Boolean) {
        onlyOverridden = value
        invalidate()
    }

    fun setOnlyUsed(value: Boolean) {
        onlyUsed = value
        invalidate()
    }

    fun invalidate() {
        searchJob?.cancel()
        // Launched on viewModelScope's default dispatcher; search itself switches to
        // Dispatchers.Default for the matching.
        searchJob = viewModelScope.launch {
            search(searchQuery)
        }
    }


    fun getSettingItems(): LiveData<List<ShowSettingItem>> {
        return settingItems
    }

    fun getEnabled(): LiveData<Boolean> {
        return enabled
    }

    /**
     * Unknown keys return early, leaving preferences untouched. Otherwise the item is replaced at
     * the same index, which keeps the sort order.
     */
    fun setItemEnabled(key: String, fav: Boolean){
        val index = allItems.indexOfFirst { it.settingsInfo.key == key }
        if (index >= 0) {
            val item = allItems.removeAt(index)
            allItems.add(index, item.copy(favorited = fav))
        } else {
            return
        }
        if (fav) {
            // A true flag is stored as a Boolean so isFavorite's scan recognises it, while false
            // removes the entry.
            favoriteSP.edit().putBoolean(key, true).apply()
            favoriteKeys?.add(key)
        } else {
            favoriteSP.edit().remove(key).apply()
            favoriteKeys?.remove(key)
        }
        invalidate()
    }

    /**
     * Accepts the primitive and boxed forms of Boolean, Int, Long, Float and Double, plus String.
     */
    fun isSimpleType(clazz: Class<*>): Boolean {
        return clazz in listOf<Class<*>?>(
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, Long::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Boolean::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Long::class.javaObjectType,
            Float::class.javaObjectType, Double::class.javaObjectType
        )
    }

    fun clearMocks() {
        MockManager.f.b()
    }

    fun setGlobalEnabled(globalEnabled: Boolean) {
        // postValue applies later on the main thread, so two quick calls may both see the old
        // value.
        val enabled = mutableEnabled.value
        if (globalEnabled != enabled) {
            mutableEnabled.postValue(globalEnabled)
            MockManager.f.a(globalEnabled)
        }
    }

    /**
     * Yields an empty string when the manager or its object is null.
     */
    fun getSettingValue(context: Context, key: String): String = SettingsManager.a(context)?.a()?.optString(key) ?: ""

    fun getMockValue(key: String, type: Class<Any>): Any? = MockManager.f.b(key, type)

    /**
     * Simple types are decoded with Gson and wrapped under key. Anything else must be a JSON
     * object text. An empty input returns null without a toast.
     */
    fun parseJson(key: String,json: String, clazz: Class<*>): JSONObject? {
        if (json.isEmpty()) return null
        return try {
            if (isSimpleType(clazz)) {
                JSONObject().put(key, gson.fromJson(json, clazz))
            } else {
                JSONObject(json)
            }
        } catch (e: Exception) {
            // Parse failures show a short toast, log the stack trace and return null.
            Toast.makeText(getApplication<Application>(), "json parsing error", Toast.LENGTH_SHORT).show()
            BLog.e(logTag, e.stackTraceToString())
            return null
        }
    }

    fun setMockJson(key: String, json: String, clazz: Class<*>) {
        // No catch here, so malformed JSON throws to the caller.
        val originObj = gson.fromJson(json, clazz)
        MockManager.f.a(key, originObj)
    }

    fun resetSetting(key: String) {
        MockManager.f.b(key)
    }


}
