/*
 * Reads and updates the LynxFeedVideoPreloadConfig kept under the settings key feed_play_opt.
 * config checks a mock override, mStickySettings, mCachedSettings and a Gson parse of the string
 * held by mStorage in that order, and falls back to an instance obtained through InstanceCache and
 * mInstanceCreator. updateSettings takes the data it is given, or may load data from LocalCache
 * when given none, stores the feed_play_opt string in mStorage and evicts the mCachedSettings
 * entry. Both paths share the ConcurrentHashMaps, and the init block sets the lateinit fields that
 * config relies on.
 */
package com.mimenix.libmedia.setting.simplayer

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

class `FeedVideoPreloadConfigSetting$$Impl`(private var mStorage: Storage?):
    FeedVideoPreloadConfigSetting {
    /**
     * This is the first stop for every read; updateSettings leaves it untouched, so the value a
     * read places here is what this object keeps returning.
     */
    private var mStickySettings: MutableMap<String, Any>
    private var mTransientSettings: MutableMap<String, Any>
    /**
     * Written alongside mStickySettings by a read, and cleared for the key by updateSettings once
     * mStorage receives new data.
     */
    private var mCachedSettings: MutableMap<String, Any>

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    companion object {
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }

    }

    override val config: LynxFeedVideoPreloadConfig
    get() {
        if (mockManager?.a("feed_play_opt") == true) {
            try {
                // The cast throws if b yields null or another type; that exception is printed and
                // the read falls through to the cached and stored values.
                return mockManager?.b("feed_play_opt",
                    object: TypeToken<LynxFeedVideoPreloadConfig>() {

                    }.type) as LynxFeedVideoPreloadConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Because this runs before every lookup, it is reached on all non-mock reads, cache hits
        // included.
        mExposedManager.a("feed_play_opt")
        // A true result only triggers a report carrying ExposedManager.d() and the thread name;
        // the read continues normally.
        if (ExposedManager.d("feed_play_opt")) {
            iEnsure?.ensureNotReachHere("get settings key = feed_play_opt time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: LynxFeedVideoPreloadConfig?
        if (mStickySettings.containsKey("feed_play_opt")) {
            value = mStickySettings["feed_play_opt"] as LynxFeedVideoPreloadConfig?
        } else {
            if (mCachedSettings.containsKey("feed_play_opt")) {
                value = mCachedSettings["feed_play_opt"] as LynxFeedVideoPreloadConfig?
                if (value == null) {
                    value = InstanceCache.a(LynxFeedVideoPreloadConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null feed_play_opt")
                }
            } else {
                // A null mStorage makes the safe call yield null, which is not true, so the
                // default instance in the else branch is used.
                if (mStorage?.g("feed_play_opt") == true) {
                    var settingsData: String? = mStorage?.a("feed_play_opt")
                    try {
                        // Under Gson, a null string parses to null and then gets a reported
                        // default below; text that is not valid JSON throws and gets a reported
                        // default in the catch.
                        value = GSON?.fromJson<LynxFeedVideoPreloadConfig>(settingsData,
                            (object: TypeToken<LynxFeedVideoPreloadConfig>() {

                            }).type) as LynxFeedVideoPreloadConfig?
                    } catch(e: Exception) {
                        value = InstanceCache.a(LynxFeedVideoPreloadConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error${settingsData}")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LynxFeedVideoPreloadConfig::class.java, mInstanceCreator).a()
                }
                // Storing only non-null values matters because ConcurrentHashMap throws on a null
                // value; a null result becomes a reported, uncached default.
                if (value != null) {
                    mCachedSettings["feed_play_opt"] = value
                } else {
                    value = InstanceCache.a(LynxFeedVideoPreloadConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = feed_play_opt")
                }
            }
            if (value != null) {
                mStickySettings["feed_play_opt"] = value
            }
        }
        // This only throws when the default instance from InstanceCache was null as well.
        return value!!
    }

    init {
        mockManager =
                MockManager.f
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // The creator answers only for LynxFeedVideoPreloadConfig, building it with its
        // no-argument constructor, and returns null for every other class.
        mInstanceCreator = object: InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if ((clazz == LynxFeedVideoPreloadConfig::class.java)) {
                    return LynxFeedVideoPreloadConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val miniInfo = MetaInfo.a(GlobalConfig.b())
        var dataMd5 = ""
        if (data == null) {
           // With data null, the int from miniInfo.c for this class's key is compared with
           // -1315214167; a mismatch loads from LocalCache and may record that constant through
           // miniInfo.a.
           if (-1315214167 != miniInfo.c("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting")) {
               val localCache = LocalCache.a(GlobalConfig.b())
               settingsData = localCache.a(dataMd5)
               try {
                   // When ExposedManager.b() is true, the constant is recorded only if the
                   // LocalCache load returned data; when it is false, the constant is recorded
                   // unconditionally.
                   if (ExposedManager.b()) {
                          if (settingsData != null) {
                                        miniInfo.a("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting", -1315214167)
                        }
                    } else {
                        miniInfo.a("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting", -1315214167)
                    }
               } catch (e: Throwable) {
                    // Even after a Throwable, loaded data still gets the constant recorded, and
                    // the error goes to iEnsure rather than to the caller.
                    if (settingsData != null) {
                                miniInfo.a("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting", -1315214167)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
               }

           } else {
                if (miniInfo.c("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting", dataMd5)) {
                    val localCache = LocalCache.a(GlobalConfig.b())
                    settingsData = localCache.a(dataMd5)
                } else {
                     try {
                            // The null test always passes here since data was null, so the load
                            // depends only on ExposedManager.b() and on miniInfo.e returning
                            // false.
                            if (settingsData == null && ExposedManager.b()) {
                                if (!miniInfo.e("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting")) {
                                     val localCache = LocalCache.a(GlobalConfig.b())
                                    settingsData = localCache.a(dataMd5)
                                  miniInfo.d("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting")
                                }
                            }
                        } catch (e: Throwable) {
                           iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                }
           }
        }
        // Writes happen only when data exists and mStorage is set; for example, a null mStorage
        // skips mStorage.b() and miniInfo.b entirely.
        if (settingsData != null) {
            if (mStorage != null) {
                var settingData = settingsData.a()
                // mStorage.b() and miniInfo.b below run whether or not feed_play_opt is present in
                // the data.
                if (settingData != null && settingData.has("feed_play_opt")) {
                    mStorage?.a("feed_play_opt", settingData.optString("feed_play_opt"))
                    mCachedSettings.remove("feed_play_opt")
                }
                mStorage?.b()
                miniInfo.b("common_settings_com.mimenix.libmedia.setting.simplayer.FeedVideoPreloadConfigSetting", settingsData.c())
            }
        }
    }
}
