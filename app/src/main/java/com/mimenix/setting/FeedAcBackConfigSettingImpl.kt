/*
 * Supplies FeedAcBackConfig for the key feed_ac_back_opt and stores updates to it. Reads go
 * through getSettings, which tries a mock value first, then mStickySettings, then mCachedSettings,
 * then a JSON string from mStorage parsed by Gson, and falls back to a default instance; each
 * resolved value is kept in the maps. updateSettings writes a new JSON string to mStorage and
 * drops the cached entry, loading settings data through LocalCache when none is passed. Both paths
 * share the key string and the maps, so the key must match everywhere.
 */
package com.mimenix.setting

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

class `FeedAcBackConfigSetting$$Impl`(mStorage: Storage?) : FeedAcBackConfigSetting {
    /**
     * Runs the full lookup in getSettings on every access; nothing is memoized at this level.
     */
    override val config: FeedAcBackConfig
        get() = getSettings()

    companion object {

        private val GSON = Gson()

    }

    /**
     * Builds the fallback instance: a FeedAcBackConfig with both switches false, and null for any
     * other requested class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == FeedAcBackConfig::class.java) {
                FeedAcBackConfig() as T
            } else null
        }
    }
    /**
     * Checked first in getSettings and only added to in the shown code, so once a value resolves,
     * later reads on this instance return it even after updateSettings clears mCachedSettings.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    private fun getSettings(): FeedAcBackConfig {
        // When mockManager.a reports true for the key, the mock value wins; a null result or a
        // failed cast throws inside the try, is printed, and the normal lookup continues.
        if (mockManager?.a("feed_ac_back_opt") == true) {
            try {
                return mockManager?.b(
                    "feed_ac_back_opt",
                    object : TypeToken<FeedAcBackConfig>() {}.type
                ) as FeedAcBackConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("feed_ac_back_opt")
        // This only reports through iEnsure, with ExposedManager.d() and the thread name in the
        // message; the read still goes on.
        if (ExposedManager.d("feed_ac_back_opt")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = feed_ac_back_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: FeedAcBackConfig?
        if (mStickySettings.containsKey("feed_ac_back_opt")) {
            value = mStickySettings["feed_ac_back_opt"] as FeedAcBackConfig?
        } else {
            if (mCachedSettings.containsKey("feed_ac_back_opt")) {
                value = mCachedSettings["feed_ac_back_opt"] as FeedAcBackConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        FeedAcBackConfig::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null feed_ac_back_opt")
                }
            } else {
                // Without mStorage, or when mStorage.g is false for the key, the default instance
                // is used with no report.
                if (mStorage != null && mStorage!!.g("feed_ac_back_opt")) {
                    val data = mStorage?.a("feed_ac_back_opt")
                    try {
                        // Gson returns null for a null string, which reaches the else branch below
                        // that builds a default and reports; malformed JSON instead lands in the
                        // catch.
                        value = GSON.fromJson(
                            data,
                            object : TypeToken<FeedAcBackConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            FeedAcBackConfig::class.java,
                            mInstanceCreator
                        ).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + data)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        FeedAcBackConfig::class.java,
                        mInstanceCreator
                    ).create()
                }
                // Only a non-null parse result goes into mCachedSettings; a default made for a
                // null result still reaches mStickySettings below.
                if (value != null) {
                    mCachedSettings["feed_ac_back_opt"] =
                        value
                } else {
                    value = InstanceCache.a(
                        FeedAcBackConfig::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null key = feed_ac_back_opt")
                }
            }
            if (value != null) {
                mStickySettings["feed_ac_back_opt"] =
                    value
            }
        }
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(
            GlobalConfig.b()
        )
        // With no data passed in, the source is chosen from metaInfo: when metaInfo.c for this
        // class's key differs from the fixed number, data comes from LocalCache and the number is
        // recorded with metaInfo.a, and while ExposedManager.b() is true it is recorded only if
        // data was found.
        if (settingsData == null) {
            if (-584152649 != metaInfo.c("common_settings_com.mimenix.setting.FeedAcBackConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.setting.FeedAcBackConfigSetting",
                                -584152649
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.setting.FeedAcBackConfigSetting",
                            -584152649
                        )
                    }
                } catch (e: Throwable) {
                    // A throw from ExposedManager.b() still records the number when data exists,
                    // and is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.setting.FeedAcBackConfigSetting",
                            -584152649
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.setting.FeedAcBackConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Here data is loaded only while ExposedManager.b() is true and metaInfo.e is
                    // false for the key, after which metaInfo.d is called for it.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.setting.FeedAcBackConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.setting.FeedAcBackConfigSetting")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is stored without both data and mStorage, and metaInfo is then not updated
        // either.
        if (settingsData == null || mStorage == null) {
            return
        }
        val appSettings = settingsData.a()
        // Only a payload containing the key rewrites storage and removes the cached entry, so the
        // next cache-level read parses the new string; the sticky value is left in place.
        if (appSettings != null && appSettings.has("feed_ac_back_opt")) {
            mStorage?.a("feed_ac_back_opt", appSettings.optString("feed_ac_back_opt"))
            mCachedSettings.remove("feed_ac_back_opt")
        }
        // Called whether or not the key was present, before settingsData.c() is recorded for the
        // class key.
        mStorage?.b()
        metaInfo.b(
            "common_settings_com.mimenix.setting.FeedAcBackConfigSetting",
            settingsData.c()
        )
    }

    /**
     * Must follow the mStorage declaration: Kotlin runs property initializers and init blocks in
     * order, so this copies the constructor argument over the earlier null; mExposedManager has no
     * initializer and is assigned only here.
     */
    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(
            GlobalConfig.b()
        )
    }
}
