/*
 * Implements FeedPreloadThresholdConfigOptSetting by reading the feed_preload_threshold_config
 * entry through layered lookups, and by writing new entries when a settings payload arrives. The
 * config getter first tries the mock manager. It then checks a per-instance sticky map, then a
 * cache map, then the JSON held in the injected Storage. If none of these gives a value, it builds
 * a default FeedPreloadThresholdConfig through InstanceCache and the local InstanceCreator.
 * updateSettings writes the key's raw string into Storage and removes the cache entry. The sticky
 * map is only ever added to, so the first value read stays for the life of the instance.
 */
package com.mimenix.libmedia.setting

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

class `FeedPreloadThresholdConfigOptSetting$$Impl` : FeedPreloadThresholdConfigOptSetting {

    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds values parsed from Storage. updateSettings removes the key here when it writes a new
     * string, so a later read parses again, but only while the sticky map still lacks the key.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager?
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * When this is null, the getter falls to the default unless a map already has the key, and
     * updateSettings returns before writing anything.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()

        mockManager = MockManager.f
        // Builds a default only for FeedPreloadThresholdConfig; any other class yields null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(tClass: Class<T>): T? {
                var t: Any? = null
                if (tClass == FeedPreloadThresholdConfig::class.java) {
                    t = FeedPreloadThresholdConfig()
                }
                return t as T?
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }

    override val config: FeedPreloadThresholdConfig
    get() {
        // When mockManager is present and a(key) is true, the object from b(key, type) is returned
        // and no map is touched. If that call or the cast throws, the trace is printed and the
        // normal lookup continues.
        if (mockManager != null && mockManager!!.a("feed_preload_threshold_config")) {
            try {
                return mockManager!!.b("feed_preload_threshold_config", object : TypeToken<FeedPreloadThresholdConfig?>() {
                }.type) as FeedPreloadThresholdConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager?.a("feed_preload_threshold_config")
        // When ExposedManager.d(key) is true, the read is reported through iEnsure with the time
        // and thread name, but the lookup still goes on.
        if (ExposedManager.d("feed_preload_threshold_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = "
                        + "feed_preload_threshold_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        val key = "feed_preload_threshold_config"
        var value: FeedPreloadThresholdConfig? = null
        // A sticky hit returns at once, so a string stored later by updateSettings does not
        // replace a value that has already been read.
        if (mStickySettings.containsKey(key)) {
            return mStickySettings.get(key) as FeedPreloadThresholdConfig
        } else {
            if (mCachedSettings.containsKey(key)) {
                // A cached null is replaced by the default and reported; that default is not
                // written back to the cache but still becomes sticky below.
                value = mCachedSettings.get(key) as FeedPreloadThresholdConfig?
                if (value == null) {
                    value =
                        InstanceCache.a(FeedPreloadThresholdConfig::class.java, mInstanceCreator).c()
                    iEnsure?.ensureNotReachHere("value == null " + key)
                }
            } else {
                // Storage is used only when it exists and g(key) is true; otherwise the default is
                // taken and cached.
                if (mStorage != null && mStorage!!.g(key)) {
                    val result = mStorage!!.a(key)
                    try {
                        val type = object : TypeToken<FeedPreloadThresholdConfig?>() {}.type
                        // A malformed string lands in the catch, which takes the default. For
                        // example, a stored text of null makes fromJson return null, and the check
                        // below then swaps in the default and reports it.
                        value = GSON.fromJson<Any>(result, type) as FeedPreloadThresholdConfig?
                    } catch (exception: Exception) {
                        value =
                            InstanceCache.a(FeedPreloadThresholdConfig::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere(exception, "gson from json error" + result)
                        exception.printStackTrace()
                    }
                } else {
                    value =
                        InstanceCache.a(FeedPreloadThresholdConfig::class.java, mInstanceCreator).c()
                }
                // Only non-null results go into the cache; the default built on the else branch is
                // reported but not cached.
                if (value != null) {
                    mCachedSettings[key] = value
                } else {
                    value =
                        InstanceCache.a(FeedPreloadThresholdConfig::class.java, mInstanceCreator).c()
                    iEnsure?.ensureNotReachHere("value == null key = " + key)
                }
            }
            if (value != null) {
                mStickySettings[key] = value
            }
        }
        return value!!
    }

    /**
     * Applies a settings payload. With a null argument it may load one from LocalCache, choosing
     * the path by what metaInfo.c returns for this class's key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data = settingsData
        if (data == null) {
            // When the stored value differs from the constant, data is loaded and the constant is
            // passed to metaInfo.a. This happens always if ExposedManager.b() is false, otherwise
            // only when data was found; after a throw, it happens only if data was found.
            if (1403789453 != metaInfo.c(
                    "common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting"
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting", 1403789453)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting", 1403789453)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting", 1403789453)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting", "")) {
                data = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null) {
                        if (ExposedManager.b()) {
                            if (!metaInfo.e(
                                    "common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting"
                                )
                            ) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting")
                            }
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without a payload or a Storage there is nothing to write, so the metaInfo.b call at the
        // end is skipped as well.
        if (data == null) {
            return
        }
        if (mStorage == null) {
            return
        }
        val settings = data.a()
        var configKey = "feed_preload_threshold_config"
        var configValue: String? = null
        // Only a payload that contains the key changes Storage. Its string form is saved for the
        // getter to parse with Gson, and the cache entry is dropped so that the next non-sticky
        // read sees it.
        if (settings != null && settings.has(configKey)) {
            configValue = settings.optString(configKey)
            mStorage!!.a(configKey, configValue)
            mCachedSettings.remove(configKey)
        }
        // The calls to b() on Storage and to metaInfo.b with data.c() run even when the payload
        // lacked the key.
        mStorage!!.b()
        metaInfo.b("common_settings_com.mimenix.libmedia.setting.FeedPreloadThresholdConfigOptSetting", data.c())
    }
}
