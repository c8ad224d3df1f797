/*
 * Implements UGBaseSettings by serving two JSON-backed config objects through layered lookups and
 * by taking updates from SettingsData. Each getter first tries a MockManager override and then
 * passes the key to mExposedManager. It then checks mStickySettings and mCachedSettings, then
 * parses the string held in mStorage with Gson. If none of these yields a value, it falls back to
 * an instance from InstanceCache built with mInstanceCreator. updateSettings picks which
 * SettingsData to apply, writes the raw JSON strings for this interface's keys into mStorage and
 * evicts those keys from mCachedSettings. GSON is one instance shared through the companion
 * object.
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

class `UGBaseSettings$$Impl` : UGBaseSettings {

    companion object {
        /**
         * One Gson instance, reused by both getters to parse the strings read from mStorage.
         */
        private val GSON: Gson = Gson()
    }

    /**
     * May be null; then the getters never read stored JSON and updateSettings skips its whole
     * write step, including the metaInfo update.
     */
    private val mStorage: Storage?
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the value parsed from storage for each key; updateSettings removes a key's entry
     * whenever it writes a new string for that key.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * MockManager.f may be null, in which case both getters skip the mock step.
     */
    private val mockManager: MockManager? = MockManager.f
    /**
     * Returns a new config for each of the two classes this interface returns and null for any
     * other class; every InstanceCache fallback below receives it.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == com.mimenix.config.ColdStartGuideConfig::class.java) {
                    return com.mimenix.config.ColdStartGuideConfig() as T
                }
                if (clazz == com.mimenix.config.GrowthDeepeventListConfig::class.java) {
                    return com.mimenix.config.GrowthDeepeventListConfig() as T
                }
                return null
            }
    }

    private val mExposedManager: ExposedManager
    /**
     * IEnsureWrapper may yield null; every report below uses a safe call and is then skipped.
     */
    private val iEnsure: IEnsure?

    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * An enabled mock returns right away for key cold_launch_guide_config; if converting the mock
     * value throws, the exception is printed and the normal lookup runs instead.
     */
    override fun getUgColdStartConfig(): com.mimenix.config.ColdStartGuideConfig? {
            mockManager?.let {
                if (it.a("cold_launch_guide_config")) {
                    try {
                        return it.b("cold_launch_guide_config", object : TypeToken<com.mimenix.config.ColdStartGuideConfig>() {}.type) as com.mimenix.config.ColdStartGuideConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            // The key reaches mExposedManager before any cache lookup, so cached hits pass through
            // it too, while mocked reads do not.
            mExposedManager.a("cold_launch_guide_config")
            
            // When ExposedManager.d is true for the key, the read is still served, but a report
            // naming the key, ExposedManager.d() and the current thread name is sent.
            if (ExposedManager.d("cold_launch_guide_config")) {
                iEnsure?.ensureNotReachHere("get settings key = cold_launch_guide_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
           
            // The lookup order is mStickySettings, mCachedSettings, storage, then a fallback
            // instance. Any non-null value found on a sticky miss is put into mStickySettings, and
            // updateSettings never clears that map, so later calls on this instance return that
            // same object even after new settings are written.
            var value: com.mimenix.config.ColdStartGuideConfig?
            if (mStickySettings.containsKey("cold_launch_guide_config")) {
                value = mStickySettings["cold_launch_guide_config"] as com.mimenix.config.ColdStartGuideConfig?
            } else {
                if (mCachedSettings.containsKey("cold_launch_guide_config")) {
                    value = mCachedSettings["cold_launch_guide_config"] as com.mimenix.config.ColdStartGuideConfig?
                    if (value == null) {
                        value = InstanceCache.a(com.mimenix.config.ColdStartGuideConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null cold_launch_guide_config")
                    }
                } else {
                    // The stored string is parsed only when mStorage exists and mStorage.g is true
                    // for the key; otherwise the fallback instance is used with no report.
                    if (mStorage != null && mStorage.g("cold_launch_guide_config")) {
                        val content = mStorage.a("cold_launch_guide_config")
                        value = try {
                            // Gson throws on malformed JSON, and the catch returns the fallback
                            // and reports the exception together with the raw content. For a null
                            // or empty string Gson returns null, which the check below replaces.
                            GSON.fromJson<com.mimenix.config.ColdStartGuideConfig>(content, object : TypeToken<com.mimenix.config.ColdStartGuideConfig>(){}.type)
                        } catch (ex: Exception) {
                            val fallback = InstanceCache.a(com.mimenix.config.ColdStartGuideConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(ex, "gson from json error$content")
                            ex.printStackTrace()
                            fallback
                        }

                    } else {
                        value = InstanceCache.a(com.mimenix.config.ColdStartGuideConfig::class.java, mInstanceCreator).a()
                    }
                    // Only a non-null result enters mCachedSettings; a null one is swapped for the
                    // fallback instance and reported.
                    if (value != null) {
                        mCachedSettings["cold_launch_guide_config"] = value
                    } else {
                        value = InstanceCache.a(com.mimenix.config.ColdStartGuideConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = cold_launch_guide_config")
                    }
                }
                if (value != null) {
                    mStickySettings["cold_launch_guide_config"] = value
                }
            }
            return value
        }

    /**
     * Follows the same steps as getUgColdStartConfig for key growth_deepevent_list, except that
     * every fallback comes from InstanceCache's b() rather than a().
     */
    override fun getUgGrowthDeepeventListConfig(): com.mimenix.config.GrowthDeepeventListConfig? {
            mockManager?.let {
                if (it.a("growth_deepevent_list")) {
                    try {
                        return it.b("growth_deepevent_list", object : TypeToken<com.mimenix.config.GrowthDeepeventListConfig>() {}.type) as com.mimenix.config.GrowthDeepeventListConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            mExposedManager.a("growth_deepevent_list")
            
            if (ExposedManager.d("growth_deepevent_list")) {
                iEnsure?.ensureNotReachHere("get settings key = growth_deepevent_list time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
           
            var value: com.mimenix.config.GrowthDeepeventListConfig?
            if (mStickySettings.containsKey("growth_deepevent_list")) {
                value = mStickySettings["growth_deepevent_list"] as com.mimenix.config.GrowthDeepeventListConfig?
            } else {
                if (mCachedSettings.containsKey("growth_deepevent_list")) {
                    value = mCachedSettings["growth_deepevent_list"] as com.mimenix.config.GrowthDeepeventListConfig?
                    if (value == null) {
                        value = InstanceCache.a(com.mimenix.config.GrowthDeepeventListConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere("value == null growth_deepevent_list")
                    }
                } else {
                    if (mStorage != null && mStorage.g("growth_deepevent_list")) {
                        val content = mStorage.a("growth_deepevent_list")
                        value = try {
                            GSON.fromJson<com.mimenix.config.GrowthDeepeventListConfig>(content, object : TypeToken<com.mimenix.config.GrowthDeepeventListConfig>(){}.type)
                        } catch (ex: Exception) {
                            val fallback = InstanceCache.a(com.mimenix.config.GrowthDeepeventListConfig::class.java, mInstanceCreator).b()
                            iEnsure?.ensureNotReachHere(ex, "gson from json error$content")
                            ex.printStackTrace()
                            fallback
                        }

                    } else {
                        value = InstanceCache.a(com.mimenix.config.GrowthDeepeventListConfig::class.java, mInstanceCreator).b()
                    }
                    if (value != null) {
                        mCachedSettings["growth_deepevent_list"] = value
                    } else {
                        value = InstanceCache.a(com.mimenix.config.GrowthDeepeventListConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere("value == null key = growth_deepevent_list")
                    }
                }
                if (value != null) {
                    mStickySettings["growth_deepevent_list"] = value
                }
            }
            return value
        }

    /**
     * Chooses the SettingsData to apply, then copies the raw string of each key of this interface
     * that the data holds into mStorage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings
        val settingsDataTemp = if (settingsData == null) {
            // If the number stored in metaInfo under this class's key differs from the fixed
            // constant, LocalCache data is used and the constant is recorded. The constant is
            // recorded always when ExposedManager.b() is false, but only for non-null data when it
            // is true or when the check throws.
            if (1061769149 != metaInfo.c("prod_settings_com.mimenix.setting.UGBaseSettings")) {
                val callResult = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (callResult != null) {
                            metaInfo.a("prod_settings_com.mimenix.setting.UGBaseSettings", 1061769149)
                        }
                    } else {
                        metaInfo.a("prod_settings_com.mimenix.setting.UGBaseSettings", 1061769149)
                    }
                } catch (ex: Throwable) {
                    if (callResult != null) {
                        metaInfo.a("prod_settings_com.mimenix.setting.UGBaseSettings", 1061769149)
                    }
                    iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                }
                callResult
            } else {
                // With the constant already recorded, LocalCache data is used when metaInfo.c(key,
                // "") is true. Otherwise settingsData, null on this path, is replaced by
                // LocalCache data only when ExposedManager.b() is true and metaInfo.e is false for
                // the key, after which metaInfo.d is called for the key.
                if (metaInfo.c("prod_settings_com.mimenix.setting.UGBaseSettings", "")) {
                    LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    var callResult = settingsData
                    try {
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("prod_settings_com.mimenix.setting.UGBaseSettings")) {
                            callResult = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("prod_settings_com.mimenix.setting.UGBaseSettings")
                        }
                    } catch (ex: Throwable) {
                        iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                    }
                    callResult
                }
            }
        } else {
            settingsData
        }
        // Nothing is written when no data was found or mStorage is null.
        if (settingsDataTemp != null && mStorage != null) {
            val settingsJSONObject = settingsDataTemp.a()
            if (settingsJSONObject != null) {
                // Keys absent from the JSON keep their stored string and cached value. For
                // example, a payload holding only growth_deepevent_list rewrites that one key and
                // leaves cold_launch_guide_config untouched. optString turns a nested JSON object
                // into its text, which the getter later parses with Gson.
                if (settingsJSONObject.has("cold_launch_guide_config")) {
                    mStorage.a("cold_launch_guide_config", settingsJSONObject.optString("cold_launch_guide_config"))
                    // Evicting after the write makes the next lookup that reaches this layer parse
                    // the new string, unless mStickySettings already holds a value for the key.
                    mCachedSettings.remove("cold_launch_guide_config")
                }
                if (settingsJSONObject.has("growth_deepevent_list")) {
                    mStorage.a("growth_deepevent_list", settingsJSONObject.optString("growth_deepevent_list"))
                    mCachedSettings.remove("growth_deepevent_list")
                }
            }
            // mStorage.b() runs once after all keys are written, and then metaInfo receives
            // settingsDataTemp.c() under this class's key.
            mStorage.b()
            metaInfo.b("prod_settings_com.mimenix.setting.UGBaseSettings", settingsDataTemp.c())
        }
    }
}
