/*
 * Serves the NativeUnifiedAgentEmbedConfig held under one setting key and refreshes that key from
 * incoming settings data. The config getter tries a mock override first, then an instance pinned
 * in mStickySettings, then a parsed copy in mCachedSettings, then JSON from mStorage. If none of
 * those gives a value, it falls back to a default built through InstanceCache with
 * mInstanceCreator. updateSettings writes the key's JSON string into mStorage and drops the cached
 * copy. Both paths share the three concurrent maps.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.MetaInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `NativeUnifiedAgentEmbedSettings$$Impl`(mStorage: Storage?) : NativeUnifiedAgentEmbedSettings {

    companion object {
        private val GSON = Gson()
    }

    private var mStorage: Storage? = mStorage
    /**
     * Holds every value config has returned, and updateSettings never clears it, so once a value
     * lands here every later read returns that same instance, even after newer JSON is stored.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed configs by key; updateSettings removes the entry when it writes new JSON, so a later
     * miss in the sticky map re-parses from mStorage.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Builds NativeUnifiedAgentEmbedConfig through its no-argument constructor; for any other
     * class it returns null.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>?): T? {
            if (c == NativeUnifiedAgentEmbedConfig::class.java) {
                return NativeUnifiedAgentEmbedConfig() as? T
            }
            return null
        }
    }
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure = IEnsureWrapper.getInstance()

    override val config: NativeUnifiedAgentEmbedConfig
    get() {
        // A mock entry for the key wins over every other source; if reading it throws, the getter
        // goes on down the normal path.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_native_unified_agent_embed")) {
            try {
                return mockManager.b("lv_dynamic_ab_native_unified_agent_embed", object : TypeToken<NativeUnifiedAgentEmbedConfig>(){}.type) as NativeUnifiedAgentEmbedConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("lv_dynamic_ab_native_unified_agent_embed")
        if (ExposedManager.d("lv_dynamic_ab_native_unified_agent_embed")) {
            iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_native_unified_agent_embed time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Example: the first read parses JSON from storage and puts the result in both maps. After
        // updateSettings stores new JSON and clears mCachedSettings, this branch still returns
        // that first instance.
        if (mStickySettings.containsKey("lv_dynamic_ab_native_unified_agent_embed")) {
            return mStickySettings["lv_dynamic_ab_native_unified_agent_embed"] as NativeUnifiedAgentEmbedConfig
        }
        var value: NativeUnifiedAgentEmbedConfig? = null
        if (mCachedSettings.containsKey("lv_dynamic_ab_native_unified_agent_embed")) {
            value = mCachedSettings["lv_dynamic_ab_native_unified_agent_embed"] as NativeUnifiedAgentEmbedConfig?
            if (value == null) {
                value = InstanceCache.a(NativeUnifiedAgentEmbedConfig::class.java, mInstanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_native_unified_agent_embed")
            }
        } else {
            val storage = mStorage
            // The stored string is parsed only when storage.g(key) is true. With a null mStorage,
            // or a false result, the default instance is used and cached like a parsed one.
            if (storage != null && storage.g("lv_dynamic_ab_native_unified_agent_embed")) {
                val json = storage.a("lv_dynamic_ab_native_unified_agent_embed")
                try {
                        value = GSON.fromJson(json, object : TypeToken<NativeUnifiedAgentEmbedConfig>(){}.type)
                } catch (e: Exception) {
                    // Malformed JSON never reaches the caller as an exception: the default
                    // instance takes its place and the error is reported along with the raw text.
                    value = InstanceCache.a(NativeUnifiedAgentEmbedConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(NativeUnifiedAgentEmbedConfig::class.java, mInstanceCreator).a()
            }

            // A null parse result gets a default that goes into mStickySettings below, but not
            // into mCachedSettings.
            if (value != null) {
                mCachedSettings["lv_dynamic_ab_native_unified_agent_embed"] = value
            } else {
                value = InstanceCache.a(NativeUnifiedAgentEmbedConfig::class.java, mInstanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_native_unified_agent_embed")
            }

        }
        if (value != null) {
            mStickySettings["lv_dynamic_ab_native_unified_agent_embed"] = value
        }
        return value as NativeUnifiedAgentEmbedConfig
    }

     /**
      * Chooses the settings data to apply, then copies this key's JSON into mStorage. If
      * settingsData is null, the meta state under key decides whether LocalCache data is loaded
      * instead. If no data results, nothing is written.
      */
     override fun updateSettings(settingsData: SettingsData?) {
        val meta = MetaInfo.a(GlobalConfig.b())
        var tmpSettingsData = settingsData
        val key = "common_settings_com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings"
        if (tmpSettingsData == null) {
            // If meta.c(key) differs from this constant, LocalCache data is loaded. The constant
            // is then written unconditionally when ExposedManager.b() is false. Otherwise, or
            // after a throw, it is written only if data was loaded.
            if (-1336555085 != meta.c(key)) {
                tmpSettingsData = com.bytedance.news.common.settings.internal.LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                try {
                    if (com.bytedance.news.common.settings.api.exposed.ExposedManager.b()) {
                        if (tmpSettingsData != null) {
                            meta.a(key, -1336555085)
                        }
                    } else {
                        meta.a(key, -1336555085)
                    }
                } catch (th: Throwable) {
                    if (tmpSettingsData != null) {
                        meta.a(key, -1336555085)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (meta.c(key, "")) {
                tmpSettingsData = com.bytedance.news.common.settings.internal.LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                try {
                    // LocalCache data is loaded here only while meta.e(key) is false, followed by
                    // meta.d(key). A throw is reported rather than propagated.
                    if (tmpSettingsData == null && com.bytedance.news.common.settings.api.exposed.ExposedManager.b() && !meta.e(key)) {
                        tmpSettingsData = com.bytedance.news.common.settings.internal.LocalCache.a(
                            GlobalConfig.b()
                        ).a("")
                        meta.d(key)
                    }
                } catch (th2: Throwable) {
                    iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if (tmpSettingsData != null) {
            val storage = mStorage
            if (storage != null) {
                val data = tmpSettingsData.a()
                // The key is written only if the data contains it. Even when it doesn't,
                // mStorage.b() and the version passed to meta.b still run, unless mStorage is
                // null.
                if (data != null && data.has("lv_dynamic_ab_native_unified_agent_embed")) {
                    storage.a("lv_dynamic_ab_native_unified_agent_embed", data.optString("lv_dynamic_ab_native_unified_agent_embed"))
                    mCachedSettings.remove("lv_dynamic_ab_native_unified_agent_embed")
                }
                storage.b()
                val version =  tmpSettingsData.c()
                meta.b(key, version)
            }
        }
    }
}
