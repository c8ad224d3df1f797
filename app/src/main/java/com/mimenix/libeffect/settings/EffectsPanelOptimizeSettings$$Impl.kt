/*
 * Serves the effects_panel_optimize setting as an EffectsPanelOptimize and stores updates to it.
 * Reading config tries a mock value first, then a per-instance sticky map, then a cache map, then
 * JSON from the injected Storage parsed by Gson. If none of these yields a value, it builds a
 * default instance through InstanceCache, and whatever it gets is pinned in the sticky map.
 * updateSettings takes the given SettingsData, or one loaded from LocalCache when none is given,
 * writes the key's JSON into Storage and evicts the cache entry. The sticky map is never cleared,
 * so one instance keeps returning its first value even after an update.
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

class `EffectsPanelOptimizeSettings$$Impl` constructor(mStorage: Storage?) :
    EffectsPanelOptimizeSettings {
    /**
     * Holds the first non-null value config produced and is checked before the cache and storage;
     * nothing removes it, so it fixes the result for this instance's lifetime.
     */
    private lateinit var mStickySettings : ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>


    /**
     * Parsed values read from storage; updateSettings removes the entry so that the next miss
     * parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator

    /**
     * When this is null, config never reads JSON and updateSettings returns before writing
     * anything.
     */
    private var mStorage: Storage?=null

    private  lateinit var mExposedManager: ExposedManager

    /**
     * Checked for null before each report, so problems are reported only when IEnsureWrapper
     * returned an instance.
     */
    private var iEnsure: IEnsure?=null
    /**
     * A single Gson instance, created when the class loads and shared by every instance.
     */
    companion object {
        private lateinit var GSON:  Gson

        init {
            GSON = Gson()
        }
    }

    init {
        mStickySettings =  ConcurrentHashMap<String, Any>()

        mTransientSettings = ConcurrentHashMap<String, Any>()

        mCachedSettings = ConcurrentHashMap<String, Any>()

        mockManager = MockManager.f

        // Passed to InstanceCache.a for fallbacks; it returns a fresh no-argument
        // EffectsPanelOptimize for that class and null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == EffectsPanelOptimize::class.java) {
                    return EffectsPanelOptimize() as T
                }
                return null
            }
        }

        this.mStorage = mStorage

        mExposedManager = ExposedManager.a(GlobalConfig.b())

        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: EffectsPanelOptimize?
    get() {
        // When mockManager.a accepts the key, the result of mockManager.b with this TypeToken is
        // returned directly, bypassing the maps; if that throws, the code falls through to the
        // normal lookup.
        if (mockManager != null && mockManager!!.a("effects_panel_optimize")) {
            try {
                return mockManager!!.b("effects_panel_optimize", object :
                    TypeToken<EffectsPanelOptimize?>() {}.type
                ) as EffectsPanelOptimize?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("effects_panel_optimize")
        // When ExposedManager.d reports true for this key, the read is reported with the
        // ExposedManager.d() value and the thread name, but a value is still returned.
        if (ExposedManager.d("effects_panel_optimize")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = effects_panel_optimize time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }

      var value: EffectsPanelOptimize?
        if (mStickySettings.containsKey("effects_panel_optimize")) {
            value = mStickySettings["effects_panel_optimize"] as EffectsPanelOptimize?
        } else {
            if (mCachedSettings.containsKey("effects_panel_optimize")) {
                value = mCachedSettings["effects_panel_optimize"] as EffectsPanelOptimize?
                if (value == null) {
                    value = InstanceCache.a(
                        EffectsPanelOptimize::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null effects_panel_optimize")
                    }
                }
            } else {
                // Reached only on a cache miss. When mStorage.g accepts the key, the string from
                // mStorage.a is parsed; a parse failure reports the raw JSON and falls back to a
                // default instance.
                if (mStorage != null && mStorage!!.g("effects_panel_optimize")) {
                    val json = mStorage!!.a("effects_panel_optimize")
                    try {
                        value = GSON.fromJson<EffectsPanelOptimize?>(
                            json,
                            object : TypeToken<EffectsPanelOptimize?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            EffectsPanelOptimize::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                e,
                                "gson from json error" + json
                            )
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        EffectsPanelOptimize::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Gson can return null, for example for a JSON null. Only non-null values enter
                // the cache; a null is replaced by a default instance and reported.
                if (value != null) {
                    mCachedSettings.put("effects_panel_optimize", value)
                } else {
                    value = InstanceCache.a(
                        EffectsPanelOptimize::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = effects_panel_optimize")
                    }
                }
            }
            // Pinning the value here means later reads return it without looking at the cache or
            // storage.
            if (value != null) {
                mStickySettings["effects_panel_optimize"] = value
            }
        }
        return value
    }

    /**
     * Persists this key's JSON and then records settingsData.c() in MetaInfo under the class key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        
        var settingsData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // If the stored marker differs from 296095637, LocalCache is read. The marker is then
            // written every time when ExposedManager.b() is false, but only if data was found when
            // it is true or when that check throws.
            if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings") != 296095637) {
                val lc = LocalCache.a(GlobalConfig.b())
                settingsData = lc.a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings",
                                296095637
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings",
                            296095637
                        )
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings",
                            296095637
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings", "")) {
                val lc = LocalCache.a(GlobalConfig.b())
                settingsData = lc.a("")
            } else {
                try {
                    // In the last case LocalCache is read only when ExposedManager.b() is true and
                    // metaInfo.e is false for the key, after which metaInfo.d is called with it.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings")) {
                        val lc = LocalCache.a(GlobalConfig.b())
                        settingsData = lc.a("")
                        metaInfo.d("common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings")
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        // Without data or storage, nothing is written and MetaInfo stays unchanged.
        if (settingsData == null || storage == null) {
            return
        }
        val settings = settingsData.a()
        // optString turns the entry into text for storage.a. Dropping the cache entry makes the
        // next miss parse the new JSON, but a value already in mStickySettings is not affected.
        if (settings != null && settings.has("effects_panel_optimize")) {
            storage.a(
                "effects_panel_optimize",
                settings.optString("effects_panel_optimize")
            )
            mCachedSettings.remove("effects_panel_optimize")
        }
        // storage.b and the MetaInfo record both run even when the key is absent from settings.
        storage.b()
        metaInfo.b(
            "common_settings_com.mimenix.libeffect.settings.EffectsPanelOptimizeSettings",
            settingsData.c()
        )
    }
}
