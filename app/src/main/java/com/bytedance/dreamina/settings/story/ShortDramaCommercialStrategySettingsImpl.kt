/*
 * Implements ShortDramaCommercialStrategySettings by resolving one JSON-backed config value under
 * STORAGE_KEY and by taking in new settings data. The config getter tries a mock source first,
 * then a sticky map, then a cache map, and finally parses the stored JSON string with Gson. When
 * parsing fails or nothing is stored, it falls back to an instance built through InstanceCache and
 * mInstanceCreator. updateSettings writes the raw JSON string for the key into storage and removes
 * the cache entry. It does not touch the sticky entry, so once config has returned a value, this
 * instance keeps returning it.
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
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `ShortDramaCommercialStrategySettings$$Impl`(mStorage: Storage?):ShortDramaCommercialStrategySettings {
    companion object{
        val STORAGE_KEY = "short_drama_commercial_strategy"
        private val GSON = Gson()
    }


    /**
     * After config resolves a non-null value, the value is stored here. Every later call that the
     * mock source does not answer returns it ahead of the cache and storage.
     */
    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the value parsed from storage. updateSettings removes this entry, so only a read that
     * misses mStickySettings parses storage again.
     */
    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = null
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager

    /**
     * Builds only ShortDramaCommercialStrategyConfig and returns null for any other class.
     * InstanceCache uses it for every fallback in config.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            if (c == ShortDramaCommercialStrategyConfig::class.java) {
                return ShortDramaCommercialStrategyConfig() as T
            }
            return null
        }
    }
    private  var iEnsure: IEnsure?= null

    init {
        mockManager = MockManager.f
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ShortDramaCommercialStrategyConfig?
    get() {
        // When mockManager.a(STORAGE_KEY) is true, the result of mockManager.b is cast and
        // returned. If that throws, the stack trace is printed and lookup continues on the normal
        // path.
        if (mockManager != null && mockManager!!.a(STORAGE_KEY)) {
            try {
                return mockManager!!.b(
                    STORAGE_KEY,
                    object : TypeToken<ShortDramaCommercialStrategyConfig?>() {}.type
                ) as ShortDramaCommercialStrategyConfig?
            } catch (tr: Exception) {
                tr.printStackTrace()
            }
        }
        // mExposedManager.a is called with the key on every read past the mock check. If
        // ExposedManager.d(STORAGE_KEY) is true, a report with the time and thread name goes to
        // iEnsure, but the read still goes on.
        mExposedManager.a(STORAGE_KEY)
        if (ExposedManager.d(STORAGE_KEY)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + STORAGE_KEY + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        // Lookup order is sticky map, then cache map, then storage. If the cache entry reads as
        // null, a fallback instance is returned and reported, and that instance is not written
        // back to the cache.
        var value : ShortDramaCommercialStrategyConfig? = if (mStickySettings.containsKey(STORAGE_KEY)) mStickySettings[STORAGE_KEY] as ShortDramaCommercialStrategyConfig? else (if (mCachedSettings.containsKey(STORAGE_KEY)) {
            val cachedValue: ShortDramaCommercialStrategyConfig? = mCachedSettings.get(STORAGE_KEY) as ShortDramaCommercialStrategyConfig?
            if (cachedValue != null) {
                cachedValue
            } else {
                val result: ShortDramaCommercialStrategyConfig = InstanceCache
                    .a(ShortDramaCommercialStrategyConfig::class.java, mInstanceCreator).j()
                iEnsure?.ensureNotReachHere("value == null $STORAGE_KEY")
                result
            }
        } else {
            var result: ShortDramaCommercialStrategyConfig? =
                null
            // Storage is read only when mStorage is set and mStorage.g(STORAGE_KEY) is true.
            // Otherwise, or when Gson throws on the string, the result is a fallback instance from
            // InstanceCache.
            if (mStorage != null && mStorage!!.g(STORAGE_KEY)) {
                val jsonString : String? = mStorage!!.a(STORAGE_KEY)
                try {
                    result = GSON.fromJson(jsonString, object : TypeToken<ShortDramaCommercialStrategyConfig?>() {}.type)
                } catch (e: Exception) {
                    result = InstanceCache.a(ShortDramaCommercialStrategyConfig::class.java, mInstanceCreator).j()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$jsonString")
                    e.printStackTrace()
                }
            } else {
                result = InstanceCache.a(ShortDramaCommercialStrategyConfig::class.java, mInstanceCreator).j()
            }
            // Any non-null result is cached, including the fallback from the parse-error branch.
            // Gson returns null for a stored string such as "null". In that case a fallback
            // instance is used and reported, and it is not cached.
            if(result != null){
                mCachedSettings[STORAGE_KEY] = result
            }else{
                result =  InstanceCache.a(ShortDramaCommercialStrategyConfig::class.java, mInstanceCreator).j()
                iEnsure?.ensureNotReachHere("value == null key = $STORAGE_KEY")
            }
            result
        })

        // Whatever non-null value was chosen becomes sticky, even a fallback instance. Nothing
        // here clears mStickySettings, so later storage writes do not change what this instance
        // returns.
        if (value != null) {
            mStickySettings[STORAGE_KEY] = value
        }
        return value
    }

    override fun updateSettings(data: SettingsData?) {
        var data: SettingsData? = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // With no data passed in, the branch depends on whether info.c(metaKey) equals
            // -232098579. If it differs, data is loaded from LocalCache and the number is written
            // back with info.a. When ExposedManager.b() is true, that write happens only if data
            // is non-null; otherwise it always happens.
            if (-232098579 != info.c("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info
                                .a(
                                    "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings",
                                    -232098579
                                )
                        }
                    } else {
                        info
                            .a("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings", -232098579)
                    }
                } catch (tr: Throwable) {
                    // If anything above throws, the number is still recorded when data was loaded,
                    // and the throwable is reported.
                    if (data != null) {
                        info
                            .a("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings", -232098579)
                    }
                    iEnsure?.ensureNotReachHere(tr, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info
                    .c("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings", "")
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b()
                        && !info.e("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings")
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info
                            .d("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings")
                    }
                } catch (tr: Throwable) {
                    iEnsure?.ensureNotReachHere(tr, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // If data is still null or there is no storage, nothing is written.
        if (data != null && storage != null) {
            val json = data.a()
            // Only a payload that contains STORAGE_KEY overwrites the stored string, through
            // optString, and invalidates the cache. storage.b() and the meta write with data.c()
            // run for any non-null data, even without the key.
            if (json != null && json.has(STORAGE_KEY)) {
                storage.a(STORAGE_KEY, json.optString(STORAGE_KEY))
                mCachedSettings.remove(STORAGE_KEY)
            }

            storage.b()
            info
                .b("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings", data.c())
        }
    }

}
