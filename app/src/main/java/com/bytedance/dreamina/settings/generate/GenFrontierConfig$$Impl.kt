/*
 * Resolves the FrontierConfig stored under the key "frontier_config" and takes in new settings
 * data for that key. A read tries each source in turn: a mock override, the sticky map, the cache
 * map, JSON from the injected Storage parsed with Gson, and finally a default from InstanceCache
 * built by mInstanceCreator. updateSettings writes new JSON into Storage but removes only the
 * cache entry. So a value already held in the sticky map keeps being returned by this object.
 */
package com.bytedance.dreamina.settings.generate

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

/**
 * mStorage may be null; reads then fall back to the default, and updateSettings writes nothing.
 */
class `GenFrontierConfig$$Impl`(private val mStorage: Storage?) : GenFrontierConfig {
    /**
     * Once a value is put here, the getter returns it straight away, and no code in this class
     * removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Supplies defaults to InstanceCache: a no-argument FrontierConfig for that class, and null
     * for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c === FrontierConfig::class.java) {
                return FrontierConfig() as T
            }
            return null
        }
    }

    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure = IEnsureWrapper.getInstance()
    override val config: FrontierConfig
    get() {
        // A mock value returns before every other source; if reading the mock fails, the error is
        // printed and the normal lookup goes on.
        if (mockManager != null && mockManager.a("frontier_config")) {
            try {
                return mockManager.b("frontier_config", object : TypeToken<FrontierConfig?>() {}.type) as FrontierConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("frontier_config")
        // When ExposedManager.d returns true for this key, the read is reported through iEnsure
        // with the time and thread name, but the lookup still goes on.
        if (ExposedManager.d("frontier_config")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere(
                    "get settings key = frontier_config"
                            + " time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name
                )
            }
        }
        var value: FrontierConfig? = null
        // ConcurrentHashMap stores no null values, so a sticky hit is never null.
        if (mStickySettings.containsKey("frontier_config")) {
            value = mStickySettings["frontier_config"] as FrontierConfig?
        } else {
            if (mCachedSettings.containsKey("frontier_config")) {
                value = mCachedSettings["frontier_config"] as FrontierConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        FrontierConfig::class.java, mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null frontier_config")
                    }
                }
            } else {
                // Stored JSON is used only when mStorage exists and its g check is true for the
                // key; otherwise the default is used.
                if (mStorage != null && mStorage!!.g("frontier_config")) {
                    val jsonString = mStorage!!.a("frontier_config")
                    // A parse failure does not propagate: the default is used, and the failing
                    // JSON is reported with the exception.
                    try {
                        value = GSON.fromJson<Any?>(
                            jsonString,
                            object : TypeToken<FrontierConfig?>() {}.type
                        ) as FrontierConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            FrontierConfig::class.java, mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$jsonString")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        FrontierConfig::class.java, mInstanceCreator
                    ).a()
                }
                // Only non-null results are cached; for example, Gson yields null for a null JSON
                // string, and that case gets the default plus a report.
                if (value != null) {
                    mCachedSettings["frontier_config"] = value
                } else {
                    value = InstanceCache.a(
                        FrontierConfig::class.java, mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = frontier_config")
                    }
                }
            }
            // Pins the value, so later reads skip the cache, storage and parsing.
            if (value != null) {
                mStickySettings["frontier_config"] = value
            }
        }
        // Throws if even the default lookup produced null.
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val context = GlobalConfig.b()
        val metaInfo = MetaInfo.a(context)
        if (settingsData == null) {
            // Branches on whether metaInfo.c already returns the fixed constant for this settings
            // class. The else branch loads from LocalCache and then passes that constant to
            // metaInfo.a.
            if (-687166540 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig")) {
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig", "")) {
                    settingsData = LocalCache.a(context).a("")
                } else {
                    try {
                        // Loads from LocalCache only when ExposedManager.b() is true and
                        // metaInfo.e is false, and then calls metaInfo.d. Any throwable is
                        // reported, not rethrown.
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig")) {
                            settingsData = LocalCache.a(context).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig")
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                settingsData = LocalCache.a(context).a("")
                try {
                    // If ExposedManager.b() is true, the constant is passed on only when data was
                    // loaded; otherwise it is passed on in every case.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig",
                                -687166540
                            )
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig", -687166540)
                    }
                } catch (throwable: Throwable) {
                    // Even on failure, the constant is still passed on when data was loaded.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig",
                            -687166540
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        if (settingsData != null && mStorage != null) {
            val jsonObject = settingsData.a()
            // Storage changes only when the payload has this key; removing the cache entry makes a
            // read that misses the sticky map parse the new JSON.
            if (jsonObject != null && jsonObject.has("frontier_config")) {
                mStorage!!.a("frontier_config", jsonObject.optString("frontier_config"))
                mCachedSettings.remove("frontier_config")
            }
            // Runs for any non-null data, even when the key is absent, and records
            // settingsData.c() for this class through metaInfo.b.
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.GenFrontierConfig", settingsData.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON = Gson()
    }
}
