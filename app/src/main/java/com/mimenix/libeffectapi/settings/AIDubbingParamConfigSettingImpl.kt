/*
 * Stores and serves the ai_dubbing_params setting as an AIDubbingParamConfig. updateSettings
 * writes the raw JSON string from a SettingsData payload into Storage, and when no payload is
 * passed it may load a locally cached one, depending on MetaInfo state for this setting's key. The
 * config getter resolves a value in this order: mock override, sticky map, parsed-object cache,
 * then Storage parsed with Gson, falling back to an InstanceCache default built by
 * mInstanceCreator. Once resolved, a value is pinned in mStickySettings, so later updateSettings
 * calls only clear mCachedSettings and do not change what this instance returns, except through a
 * mock.
 */
package com.mimenix.libeffectapi.settings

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

public class AIDubbingParamConfigSettingImpl(mStorage: Storage?) : AIDubbingParamConfigSetting {

    /**
     * Holds the first value the getter resolved for a key. It is checked before the cache and is
     * only ever added to here, so it fixes the value for this instance's lifetime.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    /**
     * Parsed objects keyed by setting key; updateSettings drops the entry when new JSON is stored.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Supplies the default AIDubbingParamConfig to InstanceCache and returns null for any other
     * class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == AIDubbingParamConfig::class.java) AIDubbingParamConfig() as T else null
        }
    }
    private val mStorage: Storage? = mStorage
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    /**
     * With a null settingsData, the three branches below decide whether to substitute the locally
     * cached payload. The decision rests on the stored version for this setting's key and on
     * MetaInfo checks.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // Reload the locally cached settings when the stored version of this setting differs
            if (-1259659061 != metaInfo.c("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // The version is written so later null calls stop reloading through this
                    // branch. When ExposedManager.b() is true, it is written only if a cached
                    // payload was found.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting",
                                -1259659061)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting",
                            -1259659061)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting",
                            -1259659061)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting",
                    "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads only when ExposedManager.b() holds and metaInfo.e reports false for
                    // the key; after loading, metaInfo.d is called for the key.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // With no payload or no storage there is nothing to write, so the MetaInfo record at the
        // end is also skipped.
        if (settingsData == null || mStorage == null) {
            return
        }
        val jsonObject: JSONObject? = settingsData.a()
        // Only a payload that contains ai_dubbing_params changes the stored value. The raw JSON
        // text is stored, and the parsed cache entry is removed so a read without a sticky value
        // parses it again.
        if (jsonObject != null && jsonObject.has("ai_dubbing_params")) {
            mStorage.a("ai_dubbing_params", jsonObject.optString("ai_dubbing_params"))
            mCachedSettings.remove("ai_dubbing_params")
        }
        mStorage.b()
        // Records settingsData.c() for this setting's key after storage has been updated.
        metaInfo.b("common_settings_com.mimenix.libeffectapi.settings.AIDubbingParamConfigSetting", settingsData.c())
    }

    override val config: AIDubbingParamConfig?
        get() {
            val str = "ai_dubbing_params"
            // A mock registered for the key wins over every stored value. If reading it throws,
            // the lookup continues through the normal path.
            if (mockManager != null && mockManager.a("ai_dubbing_params")) {
                try {
                    return mockManager.b("ai_dubbing_params",
                        object : TypeToken<AIDubbingParamConfig?>() {}.type) as AIDubbingParamConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            var value: AIDubbingParamConfig? = null
            mExposedManager.a("ai_dubbing_params")
            // When ExposedManager.d(key) is true, the read is reported with the time and thread
            // name, but it still goes ahead.
            if (ExposedManager.d("ai_dubbing_params") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = ai_dubbing_params time = " + ExposedManager.d().toString() + " thread name = " + Thread.currentThread().getName())
            }
            if (mStickySettings.containsKey("ai_dubbing_params")) {
                value = mStickySettings.get("ai_dubbing_params") as AIDubbingParamConfig?
            } else {
                if (mCachedSettings.containsKey("ai_dubbing_params")) {
                    value = mCachedSettings.get("ai_dubbing_params") as AIDubbingParamConfig?
                    if (value == null) {
                        value = InstanceCache.a(AIDubbingParamConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null ai_dubbing_params")
                        }
                    }
                } else {
                    // If there is no storage, or mStorage.g reports false for the key, the default
                    // instance is used without any parsing.
                    if (mStorage == null || !mStorage.g("ai_dubbing_params")) {
                        value = InstanceCache.a(AIDubbingParamConfig::class.java, mInstanceCreator).a()
                    } else {
                        val json: String? = mStorage.a(str)
                        try {
                            // A null json string makes Gson return null, which the null check
                            // below handles. Malformed JSON falls into the catch, which uses the
                            // default and reports the raw text.
                            value = GSON.fromJson(json, object : TypeToken<AIDubbingParamConfig?>() {}.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(AIDubbingParamConfig::class.java, mInstanceCreator).a()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                            }
                            e.printStackTrace()
                        }
                    }
                    // Successfully parsed values go into mCachedSettings, but the default does
                    // not. The default still becomes sticky below if it is non-null.
                    if (value == null) {
                        value = InstanceCache.a(AIDubbingParamConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = $str")
                        }
                    } else {
                        mCachedSettings.put(str, value)
                    }
                }
                // Pinning here means any value reached, including a default, is returned on every
                // later read.
                if (value != null) {
                    mStickySettings.put(str, value)
                }
            }
            return value
        }

    public companion object {
        /**
         * One Gson instance shared by all instances of the class for parsing stored JSON.
         */
        private val GSON: Gson = Gson()
    }
}
