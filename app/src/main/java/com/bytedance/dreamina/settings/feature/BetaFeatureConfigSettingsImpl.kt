/*
 * Serves the dreamina_beta_feature_config setting as a BetaFeatureConfig. Lookups try a mock
 * first, then a per-process sticky map, then a cache of parsed values, then the JSON string kept
 * in Storage. When none of these gives a value, a default built through InstanceCache and
 * mInstanceCreator is used. The getter and updateSettings share mStorage and mCachedSettings: an
 * update writes the raw string and drops the cached entry, and a later cache miss parses it again
 * with the shared GSON. Parse errors and null results are reported through iEnsure rather than
 * thrown.
 */
package com.bytedance.dreamina.settings.feature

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

class `BetaFeatureConfigSettings$$Impl` : BetaFeatureConfigSettings {

    /**
     * Holds the first non-null value the getter produced. It is checked before mCachedSettings and
     * never cleared in this class, so it outlasts any later updateSettings call.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Parsed values from mStorage. ConcurrentHashMap rejects null values, so only non-null results
     * are put here.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * mStorage may be null. In that case the getter falls back to the default instance, unless a
     * mock or pinned value applies, and updateSettings writes nothing.
     */
    constructor(mStorage: Storage?) {

        this.mStickySettings = ConcurrentHashMap()

        this.mTransientSettings = ConcurrentHashMap()

        this.mCachedSettings = ConcurrentHashMap()

        this.mockManager = MockManager.f
        // Creates a fresh BetaFeatureConfig only for that exact class and returns null for any
        // other. Every fallback in the getter goes through InstanceCache.a with this creator.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                if (cls == BetaFeatureConfig::class.java) {
                    return BetaFeatureConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        private lateinit var GSON: Gson
        init {
            GSON = Gson()
        }
    }

    override val config: BetaFeatureConfig?
        get() {
            val mockManager = this.mockManager
            // When MockManager.a accepts the key, the mock from b is returned before any other
            // lookup. If producing or casting it throws, the error is printed and the normal path
            // continues.
            if (mockManager != null && mockManager.a("dreamina_beta_feature_config")) {
                try {
                    return mockManager.b("dreamina_beta_feature_config", object : TypeToken<BetaFeatureConfig>() {}.type) as BetaFeatureConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Tells mExposedManager about the read. When ExposedManager.d(key) holds, it also
            // reports the time and thread name through iEnsure, and the read then proceeds as
            // usual.
            this.mExposedManager.a("dreamina_beta_feature_config")
            if (ExposedManager.d("dreamina_beta_feature_config") && this.iEnsure != null) {
                this.iEnsure!!.ensureNotReachHere("get settings key = dreamina_beta_feature_config time = " +
                        ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            // Once read, a value stays fixed for the rest of the process
            if (this.mStickySettings.containsKey("dreamina_beta_feature_config")) {
                return this.mStickySettings["dreamina_beta_feature_config"] as BetaFeatureConfig?
            }
            var value: BetaFeatureConfig?
            if (this.mCachedSettings.containsKey("dreamina_beta_feature_config")) {
                value = this.mCachedSettings["dreamina_beta_feature_config"] as BetaFeatureConfig?
                if (value == null) {
                    // A ConcurrentHashMap cannot hold null. A null here means the entry was
                    // removed between containsKey and get, for example by updateSettings on
                    // another thread. The default is used instead and the event is reported.
                    value = InstanceCache.a(BetaFeatureConfig::class.java, mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null dreamina_beta_feature_config")
                    }
                }
            } else {
                // With no Storage, or when g rejects the key, the default is used and nothing is
                // parsed.
                if (this.mStorage == null || !this.mStorage!!.g("dreamina_beta_feature_config")) {
                    value = InstanceCache.a(BetaFeatureConfig::class.java, mInstanceCreator).a()
                } else {
                    val jsonStr = this.mStorage!!.a("dreamina_beta_feature_config")
                    try {
                        // Gson throws on malformed JSON, which is caught below. For null or empty
                        // input it returns null, which the check after this block handles.
                        value = GSON.fromJson<BetaFeatureConfig>(jsonStr, object : TypeToken<BetaFeatureConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(BetaFeatureConfig::class.java, mInstanceCreator).a()
                        if (this.iEnsure != null) {
                            this.iEnsure!!.ensureNotReachHere(e, "gson from json error$jsonStr")
                        }
                        e.printStackTrace()
                    }
                }

                // Only a real parse result enters mCachedSettings. A null one is replaced by the
                // default and reported, and that default is pinned only through mStickySettings.
                if (value != null) {
                    this.mCachedSettings["dreamina_beta_feature_config"] = value
                } else {
                    value = InstanceCache.a(BetaFeatureConfig::class.java, mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null key = dreamina_beta_feature_config")
                    }
                }
            }

            // If even the default is null, nothing is pinned and null is returned, so the next
            // call repeats the whole lookup.
            if (value != null) {
                this.mStickySettings["dreamina_beta_feature_config"] = value
            }
            return value
        }

    /**
     * Writes this key's JSON from responseValue into mStorage. When responseValue is null, the
     * data comes from LocalCache, chosen by MetaInfo state. Example: the getter returns A, which
     * is now pinned; an update then stores B and clears the cache; the getter still returns A.
     */
    override fun updateSettings(responseValue: SettingsData?) {
        var data = responseValue
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the local cache, tracked through MetaInfo
        if (data == null) {
            // This branch runs unless metaInfo.c for this class's key equals the fixed number.
            // LocalCache data is then loaded and the number is passed to metaInfo.a: always when
            // ExposedManager.b() is false, only with non-null data when it is true, and only with
            // non-null data when b() throws.
            if (-985046380 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings", -985046380)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings", -985046380)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings", -985046380)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings", "")) {
                // When the two-argument metaInfo.c check holds, LocalCache data is taken with no
                // MetaInfo call.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise LocalCache is read only if ExposedManager.b() is true and
                    // metaInfo.e is false for the key, and metaInfo.d follows. A throw leaves data
                    // null and is reported.
                    if (data == null &&
                            ExposedManager.b() &&
                            !metaInfo.e("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        if (data != null && this.mStorage != null) {
            val jsonObject = data.a()
            if (jsonObject != null) {
                // A key missing from the JSON leaves both the stored string and the cached value
                // as they were. optString is reached only after has confirms the key.
                if (jsonObject.has("dreamina_beta_feature_config")) {
                    this.mStorage!!.a("dreamina_beta_feature_config", jsonObject.optString("dreamina_beta_feature_config"))
                    this.mCachedSettings.remove("dreamina_beta_feature_config")
                }
            }
            // These two calls run whenever data and mStorage exist, even if data.a() is null or
            // lacks the key.
            this.mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.feature.BetaFeatureConfigSettings", data.c())
        }
    }
}
