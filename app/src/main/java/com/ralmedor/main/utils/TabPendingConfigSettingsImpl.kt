/*
 * Serves the tab_pending entry as a TabPendingConfig and takes in pushed settings for it. Reads
 * follow a fixed chain: a mock override, then an in-memory sticky map, then a cache map, then the
 * Storage string parsed with Gson, and last a default built through InstanceCache. updateSettings
 * writes a new tab_pending string into Storage and drops only the cache-map entry. Reads served
 * before an update therefore keep returning the sticky value for the life of this instance.
 */
package com.ralmedor.main.utils

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * Takes a Storage that may be null. With null storage, every non-mock read falls back to the
 * default, and the storage write at the end of updateSettings is skipped.
 */
class `TabPendingConfigSettings$$Impl` : TabPendingConfigSettings {
    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * Gets the value that the first non-mock read settles on. After that it answers every later
     * non-mock read, and nothing in this class removes the entry.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Gets the parsed value, or the default, from the first storage lookup. updateSettings removes
     * the entry, but the getter looks here only when the sticky map lacks the key.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    constructor(storage: Storage?) {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // This creator builds only TabPendingConfig, with enabled true and delay 3000. Any other
        // class yields null, so every InstanceCache call here passes TabPendingConfig::class.java.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == TabPendingConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return TabPendingConfig() as T
                }
                return null
            }
        }

        this.mStorage = storage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: TabPendingConfig?
        get() {
        val mockManager = this.mockManager
        // A mock for tab_pending is returned at once and fills neither map. If the mock lookup or
        // the cast throws, the exception is printed and the normal chain runs instead.
        if (mockManager?.a("tab_pending") == true) {
            try {
                val type = object : TypeToken<TabPendingConfig>() {}.getType()
                return mockManager.b("tab_pending", type) as TabPendingConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Both calls run on every non-mock read. When ExposedManager.d("tab_pending") is true, the
        // read is reported through iEnsure along with the time and the current thread name.
        mExposedManager.a("tab_pending")
        if (ExposedManager.d("tab_pending")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = tab_pending time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: TabPendingConfig? = null
        if (this.mStickySettings.containsKey("tab_pending")) {
            value = this.mStickySettings["tab_pending"] as TabPendingConfig?
        } else {
            if (this.mCachedSettings.containsKey("tab_pending")) {
                value = this.mCachedSettings["tab_pending"] as TabPendingConfig?
                if (value == null) {
                    value = InstanceCache.a(TabPendingConfig::class.java, mInstanceCreator).asConfig()
                    iEnsure?.ensureNotReachHere("value == null tab_pending")
                }
            } else {
                // If mStorage is null, the ?. call yields null, and if mStorage.g returns false,
                // the comparison is false. In both cases the default branch is used.
                val local = if (this.mStorage?.g("tab_pending") == true) {
                    val string = this.mStorage.a("tab_pending")
                    try {
                        val type = object : TypeToken<TabPendingConfig>() {}.getType()
                        value = GSON.fromJson<TabPendingConfig>(string, type)
                    } catch (e: Exception) {
                        value =
                            InstanceCache.a(
                                TabPendingConfig::class.java, mInstanceCreator).asConfig()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$string")
                        e.printStackTrace()
                    }
                    value
                } else {
                    InstanceCache.a(
                        TabPendingConfig::class.java, mInstanceCreator).asConfig()
                }

                value = local
                // Only a non-null result goes into the cache map. A null result is reported and
                // replaced by a default, which skips the cache map but still becomes sticky below.
                if (value != null) {
                    mCachedSettings["tab_pending"] = value
                } else {
                    value = InstanceCache.a(
                        TabPendingConfig::class.java, mInstanceCreator).asConfig()
                    iEnsure?.ensureNotReachHere("value == null key = tab_pending")
                }
            }

            // Runs for both cache-map hits and fresh loads, so the first value settled on is
            // pinned for all later reads.
            if (value != null) {
                mStickySettings["tab_pending"] = value
            }
        }

        return value
    }

    /**
     * Writes a settings payload into Storage. When data is null, it may load a payload from
     * LocalCache, guided by what MetaInfo holds for this interface's key.
     */
    override fun updateSettings(data: SettingsData?) {
        var realData: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (realData == null) {
            val version = metaInfo.c("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings")
            // When the value from metaInfo.c differs from 763857645, a LocalCache payload is
            // loaded and 763857645 is recorded. If ExposedManager.b() is true, the number is
            // recorded only when a payload was found.
            if (763857645 != version) {
                realData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (realData != null) {
                            metaInfo.a("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings",
                                763857645)
                        }
                    } else {
                        metaInfo.a("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings",
                            763857645)
                    }
                } catch (t: Throwable) {
                    if (realData != null) {
                        metaInfo.a("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings",
                            763857645)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }

            } else {
                // The value already matches 763857645 here. A true result from this two-argument
                // check loads the LocalCache payload directly. Otherwise a load happens only when
                // ExposedManager.b() is true and metaInfo.e is false, and metaInfo.d follows it.
                if (metaInfo.c("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings",
                        "")) {
                    realData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (realData == null && ExposedManager.b() && !metaInfo.e(
                                "common_settings_com.ralmedor.main.utils.TabPendingConfigSettings")) {
                            realData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }

                }
            }
        }

        // With no payload or no Storage, nothing is written and no metadata is updated.
        if (realData != null && mStorage != null) {
            val value = realData.a()
            // A payload without tab_pending leaves the stored string and the cache map as they
            // are. mStorage.b and metaInfo.b still run.
            if (value != null && value.has("tab_pending")) {
                mStorage.a("tab_pending", value.optString("tab_pending"))
                // Dropping the cache entry lets a later read parse the new string again, but only
                // if the sticky map does not yet hold tab_pending. After any earlier read, the old
                // value stays in use.
                mCachedSettings.remove("tab_pending")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.ralmedor.main.utils.TabPendingConfigSettings", realData.c())
        }
    }
}
