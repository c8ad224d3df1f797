/*
 * Serves a SimplePlayerSurfaceOptConfig under the settings key "simple_player_surface_opt".
 * updateSettings takes incoming settings data, or may load the local cache when none arrives. It
 * writes that key's JSON string into the Storage and drops the parsed copy from mCachedSettings.
 * The config getter resolves the value in this order: mock, mStickySettings, mCachedSettings, Gson
 * parsing of the stored string, then a default instance, and saves the result into both maps. Only
 * the getter writes mStickySettings and nothing here clears it, so an instance keeps returning its
 * first resolved config unless a mock is active.
 */
package com.mimenix.libmedia.setting.simplayer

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

open class `SimplePlayerSurfaceOptSetting$$Impl` : SimplePlayerSurfaceOptSetting {
    companion object {
        private val GSON = Gson()
    }

    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed configs keyed by setting name. updateSettings removes the entry after writing new
     * JSON, so the next read that gets past mStickySettings re-parses from storage.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * May be null. In that case updateSettings writes nothing, and the getter skips the
     * stored-JSON step and uses default instances.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Builds the fallback value: a default-constructed config for SimplePlayerSurfaceOptConfig
        // and null for any other class. Every InstanceCache call in the getter receives it.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(cls: Class<T>): T? {
                return if (cls == SimplePlayerSurfaceOptConfig::class.java) {
                    SimplePlayerSurfaceOptConfig() as T
                } else {
                    null
                }
            }
        }
        this.mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?){
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings depending on the stored meta version
        if(null == settingsData){
            // If the stored meta value for this setting differs from the fixed value, local cached
            // data is loaded and the fixed value is recorded. When ExposedManager.b() is true, the
            // value is recorded only if the load returned non-null data.
            if(137682800 != metaInfo.c("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting")){
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try{
                    if(ExposedManager.b()){
                        if(null != settingsData){
                            metaInfo.a("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting",137682800)
                        }
                    }else{
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting",137682800)
                    }
                }catch(throwable: Throwable){
                    // If recording throws, the value is still recorded when data was loaded, and
                    // the error is reported rather than rethrown.
                    if(null != settingsData){
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting",137682800)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }else if(metaInfo.c("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting", "")){
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            }else{
                try{
                    // The local cache is loaded here only when ExposedManager.b() is true and
                    // metaInfo.e returns false for this setting. Failures are reported rather than
                    // thrown, leaving settingsData null.
                    if(null == settingsData && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting")){
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting")
                    }
                }catch(throwable: Throwable){
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = this.mStorage
        // Nothing is written unless both data and a storage exist, so a null storage turns every
        // update into a no-op.
        if (settingsData != null && storage != null) {
            val json = settingsData.a()
            if (json != null && json.has("simple_player_surface_opt")) {
                storage.a("simple_player_surface_opt", json.optString("simple_player_surface_opt"))
                // Dropping the parsed copy makes the next getter read re-parse the new string,
                // unless mStickySettings already holds a value.
                mCachedSettings.remove("simple_player_surface_opt")
            }
            storage.b()
            metaInfo.b("common_settings_com.mimenix.libmedia.setting.simplayer.SimplePlayerSurfaceOptSetting", settingsData.c())
        }
    }

    override val config: SimplePlayerSurfaceOptConfig
    get() {
        var defConfig: SimplePlayerSurfaceOptConfig?
        val mockManager: MockManager? = this.mockManager
        // A mock registered for the key wins over everything, and its result is never cached. Any
        // exception, including a failed cast, prints its trace and falls through to the normal
        // lookup.
        if (mockManager != null && mockManager.a("simple_player_surface_opt")) {
            try {
                return mockManager.b("simple_player_surface_opt", object : TypeToken<SimplePlayerSurfaceOptConfig?>() {
                }.type) as SimplePlayerSurfaceOptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("simple_player_surface_opt")
        if (ExposedManager.d("simple_player_surface_opt") && iEnsure != null) {
            iEnsure?.ensureNotReachHere("get settings key = simple_player_surface_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name);
        }
        if(mStickySettings.containsKey("simple_player_surface_opt")){
            defConfig = mStickySettings.get("simple_player_surface_opt") as SimplePlayerSurfaceOptConfig?
        }else{
            if(mCachedSettings.containsKey("simple_player_surface_opt")){
                defConfig = mCachedSettings.get("simple_player_surface_opt") as SimplePlayerSurfaceOptConfig?
                if(null == defConfig){
                    defConfig = InstanceCache.a(SimplePlayerSurfaceOptConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null simple_player_surface_opt")
                }
            }else{
                val storage = mStorage
                // Stored JSON is parsed only when storage.g returns true for the key. Otherwise
                // the default instance from mInstanceCreator is used.
                if(null != storage && storage.g("simple_player_surface_opt")){
                    val json = storage.a("simple_player_surface_opt");
                    try{
                        defConfig = GSON.fromJson(json, object: TypeToken<SimplePlayerSurfaceOptConfig?>(){}.type) as SimplePlayerSurfaceOptConfig?
                    }catch(e: Exception){
                        // A malformed string does not fail the read: the default instance replaces
                        // it, and the error is reported together with the offending JSON.
                        defConfig = InstanceCache.a(SimplePlayerSurfaceOptConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                }else{
                    defConfig = InstanceCache.a(SimplePlayerSurfaceOptConfig::class.java, mInstanceCreator).a()
                }
                // A null parse result is never cached. It is replaced by the default instance and
                // reported, so only non-null values enter mCachedSettings.
                if(defConfig != null){
                    mCachedSettings.put("simple_player_surface_opt", defConfig)
                }else{
                    defConfig = InstanceCache.a(SimplePlayerSurfaceOptConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = simple_player_surface_opt")
                }
            }
            // Both freshly resolved and cached values are promoted to mStickySettings here.
            defConfig?.apply{
                mStickySettings.put("simple_player_surface_opt", this)
            }
        }
        // Throws NullPointerException only if every fallback, including InstanceCache, produced
        // null.
        return defConfig!!
    }
}
