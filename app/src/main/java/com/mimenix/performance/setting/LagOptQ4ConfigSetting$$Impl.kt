/*
 * Resolves the "lag_opt_q4_config" setting by trying, in order, the mock manager, a sticky map, a
 * cached map, JSON in storage parsed with Gson, and finally a default instance from the instance
 * creator. The first value resolved is kept in the sticky map and returned on later reads.
 * updateSettings writes fresh JSON into storage and evicts only the cached entry, so the sticky
 * value wins over later updates for the life of this object. The init block must run before config
 * is read, because it sets the lateinit creator and exposed manager.
 */
package com.mimenix.performance.setting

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

class `LagOptQ4ConfigSetting$$Impl`(mStorage: Storage?): LagOptQ4ConfigSetting {
    companion object{
        private val gson: Gson
        init {
            gson = Gson()
        }
    }
    /**
     * Holds the first resolved value per key. Nothing shown removes entries, so it takes
     * precedence over any later update.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds values parsed from storage. updateSettings evicts the key whenever new JSON for it
     * arrives.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var mockManager: MockManager? = null
    private var iEnsure: IEnsure? = null
    private lateinit var mInstanceCreator: InstanceCreator


    override val config: LagOptQ4Config get() {
        val key = "lag_opt_q4_config"
        // When the mock manager claims the key, its value is returned directly. A failed lookup or
        // cast is printed and the normal chain continues.
        mockManager?.apply {
            if (this.a(key)) {
                val type = object : TypeToken<LagOptQ4Config>() {
                }.type
                try {
                    return this.b(key, type) as LagOptQ4Config
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        var transientSetting: LagOptQ4Config?
        mExposedManager.a(key)
        if (ExposedManager.d(key)){
            iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        // A sticky hit skips storage entirely, even after updateSettings has written newer JSON.
        if (mStickySettings.containsKey(key)){
            transientSetting = mStickySettings[key] as LagOptQ4Config?
        }else{
            if (mCachedSettings.containsKey(key)){
                transientSetting = mCachedSettings[key] as LagOptQ4Config?
                if (transientSetting == null){
                    transientSetting = InstanceCache.a(LagOptQ4Config::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }

            }else{
                if (mStorage != null && mStorage!!.g(key)){
                    val string = mStorage!!.a(key)
                    // A parse exception yields a default instance and is reported with the
                    // offending string. Gson returns null for a null input string, and that case
                    // is handled below.
                    try {
                        transientSetting = gson.fromJson(string,object : TypeToken<LagOptQ4Config>(){}.type) as LagOptQ4Config?
                    }catch (e: Exception){
                        transientSetting = InstanceCache.a(LagOptQ4Config::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere(e,"gson from json error$string")
                        e.printStackTrace()
                    }
                }else{
                    transientSetting = InstanceCache.a(LagOptQ4Config::class.java, mInstanceCreator).b()
                }
                // Only non-null values can go into a ConcurrentHashMap. A null parse result is
                // replaced by a default and reported instead of being cached.
                if (transientSetting != null){
                    mCachedSettings[key] = transientSetting!!
                }else{
                    transientSetting = InstanceCache.a(LagOptQ4Config::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }
            if (transientSetting != null){
                mStickySettings[key] = transientSetting!!
            }
        }

        return transientSetting!!
    }

    override  fun updateSettings(settingsData: SettingsData?) {
        // Shadows the parameter so the branches below can replace missing data with locally cached
        // settings.
        var settingsData = settingsData
        var metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The stored marker for this setting is compared with a fixed number. On a mismatch,
            // local settings are loaded and the marker is recorded. Under ExposedManager.b() the
            // marker is recorded only when local settings exist.
            if (1016073893 != metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting")){
                var local_setting = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (local_setting != null) {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting", 1016073893)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting", 1016073893)
                    }
                } catch (t: Throwable) {
                    if (local_setting != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting", 1016073893)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
                settingsData = local_setting
            } else if (metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // A one-time load, gated by metaInfo.e and then marked with metaInfo.d, so
                    // later null calls through this branch skip it.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written when there is no data or no storage.
        if (settingsData != null && storage != null){
            val jsonObject = settingsData.a()
            if (jsonObject!= null && jsonObject.has("lag_opt_q4_config")){
                // The value is stored as a string and evicted from the cache, so the next config
                // read re-parses it. This happens only when no sticky value exists yet.
                storage.a("lag_opt_q4_config", jsonObject.optString("lag_opt_q4_config"))
                mCachedSettings.remove("lag_opt_q4_config")
            }
            // Runs even when the payload lacks this key. The settingsData.c() value is recorded
            // afterwards.
            storage.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.LagOptQ4ConfigSetting", settingsData.c())
        }

    }

    init {
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {

            // Builds a default-constructed config only for LagOptQ4Config and returns null for any
            // other class.
            override fun <T : Any?> create(c: Class<T>?): T? {
                if (c == LagOptQ4Config::class.java){
                    return LagOptQ4Config() as T
                }
                return null
            }

        }
        // Copies the constructor parameter into the property. This block sits after the property
        // declarations, so the null initializer on mStorage has already run and does not overwrite
        // the copy.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
