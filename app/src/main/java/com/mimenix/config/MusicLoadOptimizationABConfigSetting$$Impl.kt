/*
 * Serves the music_panel_load_optimization setting as a MusicLoadOptimizationABConfig and persists
 * updates to it. The config getter resolves a value in layers: a mock override, then
 * mStickySettings, then mCachedSettings, then JSON kept in mStorage parsed by Gson, and finally a
 * default instance built through mInstanceCreator. updateSettings writes new JSON into mStorage
 * and drops only the cached entry, while the sticky map keeps whatever the getter first returned.
 * Unexpected states are reported through iEnsure instead of being thrown.
 */
package com.mimenix.config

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

class `MusicLoadOptimizationABConfigSetting$$Impl`(storage: Storage) : MusicLoadOptimizationABConfigSetting {
    /**
     * Parsed values keyed by setting name; updateSettings removes this key so that a later lookup
     * that gets past the sticky map parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure?
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager?
    
    init {
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f
        // Builds the fallback config, with every field at -1, for the config class and yields null
        // for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                return if (c == MusicLoadOptimizationABConfig::class.java) {
                    MusicLoadOptimizationABConfig() as T?
                } else null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
    
    override val config: MusicLoadOptimizationABConfig? get() {
        // A mock for this key wins; if reading it throws, the getter carries on with the normal
        // lookup.
        if (mockManager != null && mockManager!!.a("music_panel_load_optimization")) {
            try {
                return mockManager!!.b("music_panel_load_optimization", object : TypeToken<MusicLoadOptimizationABConfig>() {
                
                }.type) as MusicLoadOptimizationABConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
        }
        mExposedManager!!.a("music_panel_load_optimization")
        // Reports, without failing, when the static ExposedManager.d check holds for this key,
        // including the current thread name.
        if (ExposedManager.d("music_panel_load_optimization")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = music_panel_load_optimization time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: MusicLoadOptimizationABConfig? = null
        if (mStickySettings.containsKey("music_panel_load_optimization")) {
            value = mStickySettings["music_panel_load_optimization"] as MusicLoadOptimizationABConfig?
        } else {
            if (mCachedSettings.containsKey("music_panel_load_optimization")) {
                var `object`: Any?
                `object` = mCachedSettings["music_panel_load_optimization"]
                value = `object` as MusicLoadOptimizationABConfig?
                if (value == null) {
                    value = InstanceCache.a(MusicLoadOptimizationABConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null music_panel_load_optimization")
                    }
                }
            } else {
                // Storage is read only when its g check passes for this key; otherwise the default
                // instance is used.
                if (mStorage != null && mStorage!!.g("music_panel_load_optimization")) {
                    val key = "music_panel_load_optimization"
                    val value2 = mStorage!!.a(key)
                    try {
                        // Fields absent from the JSON keep their -1 defaults, because Kotlin gives
                        // a data class whose parameters all have defaults a no-argument
                        // constructor that Gson uses: {"android_list_cache_valid_time": 600}
                        // yields cacheValidTime 600 with the other two at -1. Malformed JSON falls
                        // back to the default and reports the raw string.
                        value = GSON.fromJson(value2, object : TypeToken<MusicLoadOptimizationABConfig>() {
                        
                        }.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(MusicLoadOptimizationABConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$value2")
                        }
                        e.printStackTrace()
                    }
                    
                } else {
                    value = InstanceCache.a(MusicLoadOptimizationABConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null result is cached; otherwise the default is used and reported,
                // and it still reaches the sticky map below.
                if (value != null) {
                    mCachedSettings.put("music_panel_load_optimization", value)
                } else {
                    value = InstanceCache.a(MusicLoadOptimizationABConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = music_panel_load_optimization")
                    }
                }
            }
            // Both the cached and the freshly loaded branches end here, so the first resolved
            // value is pinned for the life of this instance.
            if (value != null) {
                mStickySettings.put("music_panel_load_optimization", value)
            }
        }
        return value
    }
    
    /**
     * With null settings, tries to recover them from LocalCache according to this setting class's
     * meta-info record, returning early if none are found or there is no storage.
     */
    override fun updateSettings(settings: SettingsData?) {
        var settings = settings
        val globalMetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settings == null) {
            // Fall back to the locally cached settings when the stored version of this setting differs
            if (437840529 != globalMetaInfo.c("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting")) {
                // After recovery the constant is recorded unconditionally when ExposedManager.b()
                // is false, but only if something was recovered when it is true, so a failed
                // recovery is tried again on a later call.
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            globalMetaInfo.a("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting", 437840529)
                        }
                    } else {
                        globalMetaInfo.a("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting", 437840529)
                    }
                } catch (throwable: Throwable) {
                    if (settings != null) {
                        globalMetaInfo.a("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting", 437840529)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                
            } else if (globalMetaInfo.c("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting", "")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // A reload here is followed by globalMetaInfo.d for the same key and is
                    // skipped while the e check for that key holds.
                    if (settings == null && ExposedManager.b() && !globalMetaInfo.e("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting")) {
                        settings = LocalCache.a(GlobalConfig.b()).a("")
                        globalMetaInfo.d("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting")
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                
            }
        }
        if (settings == null || mStorage == null) {
            return
        }
        val json = settings.a()
        // Only a payload containing this key overwrites storage; removing the cached entry makes
        // the getter re-parse storage unless a sticky value already exists.
        if (json != null && json.has("music_panel_load_optimization")) {
            mStorage!!.a("music_panel_load_optimization", json.optString("music_panel_load_optimization"))
            mCachedSettings.remove("music_panel_load_optimization")
        }
        // Runs even when the key was absent, then settings.c() is recorded under this setting's
        // meta-info key.
        mStorage!!.b()
        globalMetaInfo.b("common_settings_com.mimenix.config.MusicLoadOptimizationABConfigSetting", settings.c())
    }
    
    companion object {
        
        private val GSON = Gson()
    }
}
