/*
 * Resolves the drama feed first-screen cache AB config by checking the mock manager first, then
 * in-memory maps, then JSON from storage parsed with Gson, and falls back to a default instance
 * built through InstanceCache. mCachedSettings holds parsed values until updateSettings writes new
 * JSON for the key. mStickySettings pins the first value returned, so later reads on this instance
 * keep returning it. updateSettings uses the passed data or, failing that, local cached data
 * chosen by meta info checks. It then writes the key's JSON into storage and passes the data's c()
 * value to meta info under a per-interface cache key.
 */
package com.bytedance.dreamina.settings.story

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `DramaFeedFirstScreenCacheAbSettings$$Impl`(
    private val mStorage: Storage?
) : DramaFeedFirstScreenCacheAbSettings {

    /**
     * Values already handed out by config; a key found here is returned before any cache or
     * storage lookup, and nothing in this class removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Parsed configs keyed by settings key; updateSettings drops the key after writing new JSON to
     * storage.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mockManager: MockManager? = MockManager.f

    /**
     * Lets InstanceCache build the default config on fallback paths; any other class yields null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == DramaFeedFirstScreenCacheAbConfig::class.java) {
                DramaFeedFirstScreenCacheAbConfig() as T
            } else null
        }
    }

    private val mExposedManager = ExposedManager.a(GlobalConfig.b())

    private val iEnsure = IEnsureWrapper.getInstance()

    override val config: DramaFeedFirstScreenCacheAbConfig
        get() {
            // updateSettings looks up the same key in the incoming JSON, so the two strings have
            // to match.
            val key = "drama_feed_first_screen_cache_ab"
            // A mocked value wins when the mock manager accepts the key; if the lookup or cast
            // throws, the trace is printed and normal resolution continues.
            if (mockManager != null && mockManager.a(key)) {
                try {
                    val config = mockManager.b(key, object :
                        TypeToken<DramaFeedFirstScreenCacheAbConfig>() {}.type
                    ) as DramaFeedFirstScreenCacheAbConfig
                    return config
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            mExposedManager.a(key)
            // When ExposedManager.d(key) is true the read is reported with the thread name, but
            // the value is still resolved and returned.
            if (ExposedManager.d(key)) {
                val message = "get settings key = " + key + " time = " + ExposedManager.d()
                    .toString() + " thread name = " + Thread.currentThread().name
                iEnsure?.ensureNotReachHere(message)
            }
            var value: DramaFeedFirstScreenCacheAbConfig?
            value = null
            if (mStickySettings.containsKey(key)) {
                return mStickySettings[key] as DramaFeedFirstScreenCacheAbConfig
            }
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings[key] as DramaFeedFirstScreenCacheAbConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        DramaFeedFirstScreenCacheAbConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
            } else {
                val json: String
                // Stored JSON is used only when storage exists and mStorage.g(key) is true;
                // otherwise the default instance is taken directly.
                if (mStorage != null && mStorage.g(key)) {
                    json = mStorage.a(key)
                    try {
                        value = GSON.fromJson(
                            json, object : TypeToken<DramaFeedFirstScreenCacheAbConfig>() {}
                                .type
                        ) as DramaFeedFirstScreenCacheAbConfig?
                    } catch (ex: Exception) {
                        // A parse failure falls back to the default and reports the raw JSON text.
                        value = InstanceCache.a(
                            DramaFeedFirstScreenCacheAbConfig::class.java,
                            mInstanceCreator
                        ).b()
                        iEnsure?.ensureNotReachHere(ex, "gson from json error$json")
                        ex.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        DramaFeedFirstScreenCacheAbConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                }
                // Only non-null results are cached, so a null parse result is replaced by the
                // default and reported instead of being stored.
                if (value != null) {
                    mCachedSettings[key] = value
                } else {
                    value = InstanceCache.a(
                        DramaFeedFirstScreenCacheAbConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }
            // Whatever is returned becomes sticky, so a later updateSettings on this instance does
            // not change what config returns.
            if (value != null) {
                mStickySettings[key] = value
            }
            // This throws only if every fallback, InstanceCache included, produced null.
            return value!!
        }

    override fun updateSettings(settingsData: SettingsData?) {
        val cacheKey = "common_settings_com.bytedance.dreamina.settings.story.DramaFeedFirstScreenCacheAbSettings"
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without passed-in data, fall back to the locally cached settings data
        val newSettingsData: SettingsData? = settingsData ?: if (-646914599 !=
            metaInfo.c(cacheKey)
        ) {
            // Taken when meta info holds a different number for the cache key: local data is
            // loaded and the constant is recorded, but under ExposedManager.b() only if that data
            // is non-null.
            val dataLocal = LocalCache.a(
                GlobalConfig.b()
            ).a("")
            try {
                if (ExposedManager.b()) {
                    dataLocal?.let {
                        metaInfo.a(cacheKey, -646914599)
                    }
                } else {
                    metaInfo.a(cacheKey, -646914599)
                }
            } catch (e: Throwable) {
                // If recording throws, the constant is still recorded when local data exists, the
                // error is reported, and the loaded data is used anyway.
                dataLocal?.let {
                    metaInfo.a(cacheKey, -646914599)
                }
                iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
            dataLocal
        } else {
            // The constant already matches: local data is loaded when metaInfo.c(cacheKey, "") is
            // true, otherwise only under ExposedManager.b() with metaInfo.e false, followed by
            // metaInfo.d(cacheKey).
            if (metaInfo.c(cacheKey, "")) {
                LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                var dataLocal: SettingsData? = null
                try {
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(cacheKey)) {
                        dataLocal = LocalCache.a(
                            GlobalConfig.b()
                        ).a("")
                        metaInfo.d(cacheKey)
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
                dataLocal
            }
        }
        // Without data or storage nothing is written, and the meta info is left as it is.
        if (newSettingsData != null && mStorage != null) {
            val key = "drama_feed_first_screen_cache_ab"
            val json = newSettingsData.a()
            // Storage is overwritten only when the JSON has the key, but mStorage.b() and the meta
            // info update run even when the key is absent.
            if (json != null && json.has(key)) {
                mStorage.a(key, json.optString(key))
                mCachedSettings.remove(key)
            }
            mStorage.b()
            metaInfo.b(cacheKey, newSettingsData.c())
        }
    }

    companion object {
        /**
         * A single Gson instance is shared by every instance of this class for parsing.
         */
        private val GSON = Gson()
    }
}
