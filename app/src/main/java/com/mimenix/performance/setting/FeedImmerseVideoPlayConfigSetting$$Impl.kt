/*
 * Serves FeedImmerseVideoPlayConfig values for the feed_immerse_video_play_config key and
 * refreshes the stored JSON behind them. The config getter first asks the mock manager, then walks
 * two concurrent maps and the Storage. It parses JSON with a shared Gson and falls back to an
 * instance from InstanceCache, built with mInstanceCreator, whenever parsing fails or yields null.
 * Once read, a value is pinned in mStickySettings, so later reads on the same instance return it
 * even after updateSettings has replaced the stored JSON. updateSettings takes the given
 * SettingsData, or data loaded from LocalCache, writes the key's JSON string into Storage and
 * drops the mCachedSettings entry.
 */
package com.mimenix.performance.setting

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
 * mStorage may be null; the getter then uses the default instance and updateSettings writes
 * nothing.
 */
class `FeedImmerseVideoPlayConfigSetting$$Impl`(
    private var mStorage: Storage?
) : FeedImmerseVideoPlayConfigSetting {
    companion object {
        /**
         * One Gson is shared by every instance; Gson can be used from several threads, which
         * matches the concurrent maps below.
         */
        private val GSON: Gson = Gson()
    }

    /**
     * Holds the value config first returned for the key; once set, every later read returns it,
     * and updateSettings never clears it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds values read from Storage or defaults; updateSettings removes the key here after
     * writing fresh JSON.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Only FeedImmerseVideoPlayConfig is built here, with all fields at their defaults (false,
     * false, -10); any other class gets null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            if (c == FeedImmerseVideoPlayConfig::class.java) {
                val config = FeedImmerseVideoPlayConfig()
                @Suppress("UNCHECKED_CAST")
                return config as? T
            }
            return null
        }
    }

    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    // Lookup order: mock, sticky values, cached values, then storage or a default instance.
    override val config: FeedImmerseVideoPlayConfig get() {
        var value: FeedImmerseVideoPlayConfig?
        if (mockManager?.a("feed_immerse_video_play_config") == true) {
            try {
                // The anonymous TypeToken subclass passes the full type to the mock lookup; a null
                // result or an exception falls through to the normal path.
                val config = mockManager?.b<FeedImmerseVideoPlayConfig>("feed_immerse_video_play_config",(object : TypeToken<FeedImmerseVideoPlayConfig>() {}).type)
                if (config != null) {
                    return config
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs on every read that is not mocked, before any map is checked.
        mExposedManager.a("feed_immerse_video_play_config")
        if (ExposedManager.d("feed_immerse_video_play_config")) {
            if (iEnsure != null)
                iEnsure?.ensureNotReachHere("get settings key = feed_immerse_video_play_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        // Example of a first read with JSON in storage: sticky and cached both miss, the JSON is
        // parsed, the result goes into mCachedSettings and then mStickySettings, and the second
        // read returns from this branch.
        if (mStickySettings.containsKey("feed_immerse_video_play_config")) {
            value = mStickySettings["feed_immerse_video_play_config"] as FeedImmerseVideoPlayConfig?
        } else {
            if (mCachedSettings.containsKey("feed_immerse_video_play_config")) {
                value = mCachedSettings["feed_immerse_video_play_config"] as FeedImmerseVideoPlayConfig?
                if (value == null) {
                    value = InstanceCache.a(FeedImmerseVideoPlayConfig::class.java, mInstanceCreator)
                        .a()
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere("value == null " + "feed_immerse_video_play_config")
                    }
                }
            } else {
                // When mStorage is null or g returns false for the key, the default instance from
                // the else branch is used and still cached.
                if (mStorage != null && mStorage!!.g("feed_immerse_video_play_config")) {
                    val json = mStorage!!.a("feed_immerse_video_play_config")
                    try {
                        value =
                            GSON.fromJson<FeedImmerseVideoPlayConfig>(json, (object : TypeToken<FeedImmerseVideoPlayConfig>() {}).type)
                    } catch (e: Exception) {
                        // A malformed JSON string lands here: the default instance replaces it,
                        // and the bad JSON is reported through iEnsure together with the
                        // exception.
                        value = InstanceCache.a(FeedImmerseVideoPlayConfig::class.java, mInstanceCreator)
                            .a()
                        if (iEnsure != null)
                            iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error$json"
                        )
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FeedImmerseVideoPlayConfig::class.java, mInstanceCreator)
                        .a()
                }
                // Only a non-null value is cached, because ConcurrentHashMap rejects null values;
                // a null parse result is replaced by the default and reported instead.
                if (value != null) {
                    mCachedSettings["feed_immerse_video_play_config"] = value
                } else {
                    value = InstanceCache.a(FeedImmerseVideoPlayConfig::class.java, mInstanceCreator)
                        .a()
                    if (iEnsure != null)
                        iEnsure?.ensureNotReachHere(
                        "value == null key = " + "feed_immerse_video_play_config"
                    )
                }
            }
            // Pinning the value means the storage and cache branches above are skipped on every
            // later read once it is set.
            if (value != null) {
                mStickySettings["feed_immerse_video_play_config"] = value
            }
        }
        return value!!
    }

    /**
     * A null data argument triggers a local load; a non-null one goes straight to the write-out at
     * the end.
     */
    override fun updateSettings(data: SettingsData?) {
        val sharedPreferences = MetaInfo.a(GlobalConfig.b())
        var data = data

        if (data == null) {
            // The int read for this setting's name is compared with the fixed constant
            // -1882685423; a mismatch loads data from LocalCache and passes the constant to
            // sharedPreferences.a under the same name.
            val hashCode = sharedPreferences.c("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting")
            if (-1882685423 != hashCode) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is false the constant is passed unconditionally;
                    // when it is true, only if the load produced data.
                    if (!ExposedManager.b()) {
                        sharedPreferences.a("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting", -1882685423)
                    } else if (null != data) {
                        sharedPreferences.a("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting", -1882685423)
                    }
                } catch (throwable: Throwable) {

                    // On failure the constant is still passed along if data was loaded, and the
                    // throwable is reported.
                    if (data != null) {
                        sharedPreferences.a("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting", -1882685423)
                    }
                    if (iEnsure != null)
                        iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }

            } else {
                // With a matching int, data is loaded only when the two-argument c returns true,
                // or when ExposedManager.b() is true and e is false for the name, in which case d
                // is also called.
                if (sharedPreferences.c("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (null == data && ExposedManager.b() && !sharedPreferences.e("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            sharedPreferences.d("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting")
                        }

                    } catch (throwable: Throwable) {
                        if (iEnsure != null)
                            iEnsure?.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        // Copying the var into a local lets Kotlin smart-cast it to non-null inside the block
        // below.
        val storage = mStorage
        if (data != null && storage != null) {
            val jsonObject = data.a()

            // Example: if the object holds {"async_init":true} under the key, that string is
            // stored and the cached entry removed; a later read on a fresh instance parses
            // asyncInit true, with the other fields at their defaults.
            if (jsonObject != null && jsonObject.has("feed_immerse_video_play_config")) {
                storage.a("feed_immerse_video_play_config", jsonObject.optString("feed_immerse_video_play_config"))
                mCachedSettings.remove("feed_immerse_video_play_config")
            }
            // Runs whenever data and storage exist, even if the key was absent, and then stores
            // data.c() under this setting's name.
            storage.b()
            sharedPreferences.b("performance_settings_com.mimenix.performance.setting.FeedImmerseVideoPlayConfigSetting", data.c())
        }
    }

}
