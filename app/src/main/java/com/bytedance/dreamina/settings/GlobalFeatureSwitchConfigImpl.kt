/*
 * Implements the feature-switch settings for the single key global_feature_switch and refreshes
 * that key from incoming settings data. The config getter tries a mock source first, then a
 * per-instance sticky map, then a decoded-JSON cache, then Storage, and finally a fresh default
 * FeatureConfig built through mInstanceCreator. updateSettings writes the raw JSON string into
 * Storage and drops the decoded cache entry, so decoding waits until the next read that misses the
 * sticky map. The companion object holds one Gson, shared by all instances of this class.
 */
package com.bytedance.dreamina.settings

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

class `GlobalFeatureSwitchConfig$$Impl`(private var mStorage: Storage?): GlobalFeatureSwitchConfig {
    /**
     * Holds the value from the first successful read. Once it is set, the getter returns it
     * without checking mCachedSettings or Storage, so later updateSettings calls do not change
     * what this instance returns.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds values decoded from Storage. updateSettings removes the key here whenever it writes
     * new JSON, so the next uncached read decodes again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager = MockManager.f
    /**
     * This is the fallback factory given to InstanceCache. It builds only FeatureConfig and
     * returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object: InstanceCreator {

        override fun <T : Any?> create(cls: Class<T>): T? {
        if (cls == FeatureConfig::class.java) {
            return FeatureConfig() as T?
        }
        else {
            return null
        }
        }
    }
    private var mExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure = IEnsureWrapper.getInstance()
    override val config: FeatureConfig
    get() {
        // When mockManager.a accepts the key, the mocked value is decoded as FeatureConfig and
        // returned before any cache is used. A decoding failure is printed and the normal lookup
        // continues.
        mockManager?.let {
            if (it.a("global_feature_switch")) {
                try {
                    val type = object: TypeToken<FeatureConfig?>() {}.type
                    return mockManager!!.b("global_feature_switch", type) as FeatureConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("global_feature_switch")
        // Reports through iEnsure when ExposedManager.d flags this key, and the read still goes on
        // afterwards.
        if (ExposedManager.d("global_feature_switch") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = global_feature_switch time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: FeatureConfig? = null
        // This map is checked first, so once a value has been read it stays fixed for this object.
        if (mStickySettings.containsKey("global_feature_switch")) {
            value = mStickySettings["global_feature_switch"] as FeatureConfig?
        }
        else {
            // A hit here skips both Storage and JSON decoding.
            if (mCachedSettings.containsKey("global_feature_switch")) {
                value = mCachedSettings["global_feature_switch"] as FeatureConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        FeatureConfig::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null global_feature_switch")
                    }
                }
            }
            else {
                // Storage is read only when it exists and mStorage.g accepts the key. Otherwise a
                // default FeatureConfig is used.
                if (mStorage != null && mStorage!!.g("global_feature_switch")) {
                    val tmpJson = mStorage!!.a("global_feature_switch")
                    try {
                        // If Gson returns null, the null branch below puts a default instance in
                        // its place and reports it.
                        value = GSON.fromJson(tmpJson, object: TypeToken<FeatureConfig?>() {}.type)
                    }
                    catch (e: Exception) {
                        // For malformed JSON, a default instance takes the place of the value and
                        // is cached like a decoded one. The raw text is reported through iEnsure.
                        value = InstanceCache.a(FeatureConfig::class.java, mInstanceCreator)
                            .a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$tmpJson")
                        }
                        e.printStackTrace()
                    }
                }
                else {
                    value = InstanceCache.a(FeatureConfig::class.java, mInstanceCreator)
                        .a()
                }
                // Only non-null results go into the decoded cache.
                if (value != null) {
                    mCachedSettings.put("global_feature_switch", value)
                }
                else {
                    value = InstanceCache.a(FeatureConfig::class.java, mInstanceCreator)
                        .a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = global_feature_switch")
                    }
                }
            }
            // The value is pinned in the sticky map here, whether it came from the cache, from
            // Storage or from a default.
            if (value != null) {
                mStickySettings.put("global_feature_switch", value)
            }
        }
        return value!!
    }

    /**
     * Data passed in is used directly. With null data, the metaInfo record for the class key
     * decides whether LocalCache is read. The key's JSON is then saved, and settingsData.c() is
     * recorded under the class key.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // Stored settings version differs: reload from the local cache
            if (-685086535 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig",
                                -685086535
                            )
                        }
                    }
                    else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig", -685086535)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig", -685086535)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
            else if (metaInfo
                    .c(
                        "common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig",
                        ""
                    )
            ) {
                // This runs when the stored number matches and the two-argument metaInfo.c check
                // passes. Data is reloaded and no record is updated.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            }
            else {
                // On the ExposedManager.b path, LocalCache is read only while metaInfo.e rejects
                // the class key, and metaInfo.d is called for that key right after.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig")
                        }
                    }
                } catch (e2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val finalStorage = mStorage
        // Without storage nothing is saved, and the metaInfo record is not written either.
        if (settingsData != null && finalStorage != null) {
            val setting = settingsData.a()
            if (setting != null && setting.has("global_feature_switch")) {
                finalStorage.a("global_feature_switch", setting.optString("global_feature_switch"))
                // Removing the decoded entry makes the next read that misses mStickySettings
                // decode the new JSON.
                mCachedSettings.remove("global_feature_switch")
            }
            // These calls run even when the data has no global_feature_switch entry.
            finalStorage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.GlobalFeatureSwitchConfig",
                settingsData.c()
            )
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
