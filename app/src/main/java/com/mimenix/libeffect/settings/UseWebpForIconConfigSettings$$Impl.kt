/*
 * Serves the use_webp_for_icon_opt_config setting as a UseWebpForIconConfig and takes in new
 * settings data for it. The config getter checks a mock override first, then a sticky map, then a
 * cache of parsed objects. Last, it parses the JSON held in Storage with a shared Gson, and falls
 * back to a default from InstanceCache when that fails. updateSettings may load local cache data
 * when none is passed, writes the key's JSON into Storage and drops the cached object, so the next
 * uncached read parses the new JSON. Both paths share the three ConcurrentHashMaps and the Storage
 * passed to the constructor.
 */
package com.mimenix.libeffect.settings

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

class `UseWebpForIconConfigSettings$$Impl`(storage: Storage) : UseWebpForIconConfigSettings {
    /**
     * Holds the value the getter returns. Entries are added and never removed, so once a value is
     * stored this instance keeps returning that same object, even after updateSettings writes new
     * JSON.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed configs by key. updateSettings removes the key when it stores new JSON. A
     * ConcurrentHashMap cannot hold null values, so every put is guarded by a null check.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    private var mockManager: MockManager? = null

    /**
     * Default factory for InstanceCache: it builds a fresh UseWebpForIconConfig for that class and
     * returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator =
        object : InstanceCreator {
            override fun <T> create(tClass: Class<T>): T? {
                if (tClass == UseWebpForIconConfig::class.java) {
                    return UseWebpForIconConfig() as T
                }
                return null
            }
        }

    init {
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mStorage = storage
        mExposedManager =
            ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: UseWebpForIconConfig
    get() {
        var value: Any? = null
        // A mock entry for the key wins over everything else. If reading or casting it throws, the
        // stack trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager!!.a("use_webp_for_icon_opt_config")) {
            try {
                val type = object : TypeToken<UseWebpForIconConfig>() {
                }.type
                return mockManager!!.b(
                    "use_webp_for_icon_opt_config",
                    type
                ) as UseWebpForIconConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("use_webp_for_icon_opt_config")
        // When ExposedManager.d reports the key, the read is reported through iEnsure with the
        // thread name, but the value is still looked up and returned as usual.
        if (ExposedManager.d(
                "use_webp_for_icon_opt_config"
            )
        ) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = use_webp_for_icon_opt_config time = " +
                        ExposedManager.d() +
                        " thread name = " +
                        Thread.currentThread().name
                )
            }
        }
        // A sticky hit returns at once; the cache and Storage are only consulted until a value has
        // been stored here.
        if (mStickySettings.containsKey("use_webp_for_icon_opt_config")) {
            value = mStickySettings["use_webp_for_icon_opt_config"]
        } else {
            if (mCachedSettings.containsKey("use_webp_for_icon_opt_config")) {
                value = mCachedSettings["use_webp_for_icon_opt_config"]
                // containsKey saw the key but get gave null, which can happen if updateSettings
                // removes the key in between. A default instance is used and the case is reported.
                if (value == null) {
                    value = InstanceCache.a(
                        UseWebpForIconConfig::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null use_webp_for_icon_opt_config")
                    }
                }
            } else {
                val key = "use_webp_for_icon_opt_config"
                var ret: UseWebpForIconConfig? = null
                // g(key) guards the read, so a key absent from Storage yields the default without
                // any parsing.
                if (mStorage != null && mStorage!!.g(key)) {
                    val json = mStorage!!.a(key)
                    try {
                        val type = object : TypeToken<UseWebpForIconConfig>() {}.type
                        // A parse exception falls back to the default and reports the JSON that
                        // failed. A null result from parsing is handled further down.
                        ret = GSON.fromJson<UseWebpForIconConfig>(json, type)
                    } catch (e: Exception) {
                        // fromJson error, use default
                        ret = InstanceCache.a(
                            UseWebpForIconConfig::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    ret = InstanceCache.a(
                        UseWebpForIconConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                value = ret

                // Only a non-null parse result is cached. A default created after a null parse is
                // not put in mCachedSettings, but it still becomes sticky below.
                if (value != null) {
                    mCachedSettings["use_webp_for_icon_opt_config"] = value
                } else {
                    value = InstanceCache.a(
                        UseWebpForIconConfig::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = use_webp_for_icon_opt_config")
                    }
                }
            }
            if (value != null) {
                mStickySettings["use_webp_for_icon_opt_config"] = value
            }
        }
        return value as UseWebpForIconConfig
    }

    /**
     * Chooses the data to apply: the argument when one is given, otherwise possibly the LocalCache
     * entry for an empty key, depending on MetaInfo records for this settings class. It then
     * copies the key's JSON into Storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val context = GlobalConfig.b()
        val metaInfo = MetaInfo.a(context)

        if (settingsData == null) {
            // When the stored number for this class differs from the constant 558166259, local
            // cache data is loaded and the constant is recorded through metaInfo.a. If
            // ExposedManager.b() is true, the record is written only when data was found.
            if (558166259 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings")) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (null != settingsData) {
                            metaInfo.a(
                                "common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings",
                                558166259
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings",
                            558166259
                        )
                    }
                } catch (t: Throwable) {
                    // If the ExposedManager.b() check throws, the constant is still recorded when
                    // data was loaded, and the error is reported.
                    if (null != settingsData) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings",
                            558166259
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings",
                    ""
                )
            ) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In this branch local data is loaded only while metaInfo.e returns false for
                    // this class name, and metaInfo.d is called with that name right after the
                    // load.
                    if (settingsData == null && ExposedManager.b() &&
                        !metaInfo.e("common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings")
                    ) {
                        settingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val localStorage = mStorage
        // Nothing is written unless both data and Storage are present. A null argument with no
        // local data found leaves Storage untouched.
        if (settingsData != null && localStorage != null) {
            val newConfig = settingsData.a()
            if (newConfig != null) {
                // has() guards optString, which would otherwise turn a missing key into an empty
                // string. Removing the cached object makes the next getter miss parse the new
                // JSON, though a value already in mStickySettings keeps being returned.
                if (newConfig.has("use_webp_for_icon_opt_config")) {
                    val jsonEl = newConfig.optString("use_webp_for_icon_opt_config")
                    localStorage.a("use_webp_for_icon_opt_config", jsonEl)
                    mCachedSettings.remove("use_webp_for_icon_opt_config")
                }
            }
            // Storage.b() and the MetaInfo record of settingsData.c() run even when the new data
            // lacks the key.
            localStorage.b()
            metaInfo.b(
                "common_settings_com.mimenix.libeffect.settings.UseWebpForIconConfigSettings", settingsData.c()
            )
        }
    }

    companion object {
        /**
         * One Gson per class, created in the companion init and shared by all getter calls.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
