/*
 * Implements TurboConfigSetting over an injected Storage for the single key "turbo_libra_config".
 * updateSettings takes the given SettingsData, or locally cached data when it is null, copies that
 * key's JSON string into storage and drops the cached parse. The config getter tries a mock first,
 * then mStickySettings, then mCachedSettings, then storage parsed with Gson, and otherwise uses a
 * new TurboLibraConfig from mInstanceCreator. Any value config resolves is also put into
 * mStickySettings, so after the first read this instance returns that value even after later
 * updates.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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

class `TurboConfigSetting$$Impl`(mStorage: Storage?) : TurboConfigSetting {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
        /**
         * Shared by all instances for parsing storage JSON. It is assigned in the companion init
         * unless the PatchProxy call there returns true.
         */
        private lateinit var GSON : Gson 
        init {
            if(changeQuickRedirect == null || !PatchProxy.a(null,changeQuickRedirect,true,293342).a){
                GSON= Gson()
            }
        }
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    

    
    /**
     * ConcurrentHashMap rejects null values, which is why config puts only non-null results into
     * these maps.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * Set from the constructor parameter in init. When it is null, updateSettings writes nothing
     * and config goes straight to a default.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager

    private var iEnsure : IEnsure? = null

    /**
     * Non-null data is used as given. Only null data runs the fallback below, which branches on
     * whether the number metaInfo.c returns for this class's key equals -1026453778.
     */
    override fun updateSettings(data: SettingsData?) {

      
      if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(data, this, changeQuickRedirect, false, 293340)
            if (patchProxyResult.a) {
                return
            }
        }

      
        
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        var localSettingsData = data

        // Without new data, fall back to the locally cached settings
        if (localSettingsData == null) {
            val num =
                metaInfo.c("performance_settings_com.mimenix.performance.setting.TurboConfigSetting")

            // When the numbers differ, local data is loaded and metaInfo.a records -1026453778. If
            // ExposedManager.b() is true, that record is made only when data was found. After a
            // throw it is also made only when data was found, and the error goes to iEnsure.
            if (-1026453778 != num) {
                localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localSettingsData != null) {
                            metaInfo.a("performance_settings_com.mimenix.performance.setting.TurboConfigSetting",
                                -1026453778)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.TurboConfigSetting",
                            -1026453778)
                    }
                } catch (th: Throwable) {

                    if (localSettingsData != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.TurboConfigSetting",
                            -1026453778)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("performance_settings_com.mimenix.performance.setting.TurboConfigSetting",
                    "")
            ) {

                // When the numbers match, data is loaded only if metaInfo.c passes for the key
                // with an empty string.
                localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise data is loaded once when ExposedManager.b() is true and metaInfo.e
                    // fails, followed by metaInfo.d. A throw is reported, not propagated.
                    if (localSettingsData == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.TurboConfigSetting")) {
                        localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.TurboConfigSetting")
                    }
                } catch (th2: Throwable) {
                    iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }


            val storage = mStorage

            // Both data and a storage are required. Without either, the call ends without writing
            // anything.
            if (localSettingsData != null && storage != null) {
                val json = localSettingsData.a()

                // Only this key is copied, as a string from optString. Removing the cached parse
                // makes the next config lookup that misses mStickySettings parse it again from
                // storage.
                if (json != null && json.has("turbo_libra_config")) {
                        storage.a("turbo_libra_config", json.optString("turbo_libra_config"))
                        mCachedSettings.remove("turbo_libra_config")
                }

                storage.b()

                metaInfo.b(
                    "performance_settings_com.mimenix.performance.setting.TurboConfigSetting",
                    localSettingsData.c()
                )
            }

    }

    

    override val config: TurboLibraConfig get() {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 293341)
            if (patchProxyResult.a) {
                return patchProxyResult.b as com.mimenix.performance.setting.TurboLibraConfig
            }
        }
        var mockManager: MockManager? = this@`TurboConfigSetting$$Impl`.mockManager
        // A mock for the key takes precedence over stored values. If reading or casting it throws,
        // the trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("turbo_libra_config")) {
            try {
                val any = mockManager.b("turbo_libra_config", object : TypeToken<TurboLibraConfig>() {
                    init {
                        if (changeQuickRedirect != null && PatchProxy.a(this@`TurboConfigSetting$$Impl`, this, changeQuickRedirect, false, 293337).a) {
                        }
                    }
                }.type) as TurboLibraConfig
                return any
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        mExposedManager.a("turbo_libra_config")

        // This check only adds a report through iEnsure with the current thread name, and the
        // lookup still proceeds.
        if (ExposedManager.d("turbo_libra_config")) {
            iEnsure?.ensureNotReachHere("get settings key = turbo_libra_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        val key = "turbo_libra_config"
        var localValue: TurboLibraConfig?

        // Lookup order: sticky values, then cached values, then storage
        if (mStickySettings.containsKey(key)) {
            localValue = mStickySettings[key] as com.mimenix.performance.setting.TurboLibraConfig?
        } else {
            // ConcurrentHashMap stores no nulls, so a null here means the entry was removed
            // between containsKey and get, for example by updateSettings on another thread. A
            // reported default is used instead.
            if (mCachedSettings.containsKey(key)) {
                val cacheValue = mCachedSettings[key]
                if (cacheValue != null) {
                    localValue = cacheValue as com.mimenix.performance.setting.TurboLibraConfig
                } else {
                    val creator = InstanceCache.a(
                        TurboLibraConfig::class.java,
                        mInstanceCreator
                    )
                    localValue = creator.a()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
            } else {

                
                var localStorageData = mStorage
                // Without a storage or an entry for the key, a default from mInstanceCreator is
                // used and nothing is reported.
                if (localStorageData != null && localStorageData.g(key)) {
                    val json = localStorageData.a(key)
                    try {
                        
                        // Gson returns null for a null or empty JSON string, and the null check
                        // below then creates a reported default. Malformed JSON throws and is
                        // caught instead.
                        localValue =
                            GSON.fromJson<TurboLibraConfig>(json,  object : TypeToken<TurboLibraConfig>() {
                            init {
                            if (changeQuickRedirect != null && PatchProxy.a(this@`TurboConfigSetting$$Impl`, this, changeQuickRedirect, false, 293338).a) {
                            }
                            }
                            }.type)
                    } catch (e: Exception) {
                        
                        val creator = InstanceCache.a(
                            TurboLibraConfig::class.java,
                            mInstanceCreator
                        )
                        localValue = creator.a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }

                } else {
                    
                    val creator = InstanceCache.a(
                        TurboLibraConfig::class.java,
                        mInstanceCreator
                    )
                    localValue = creator.a()
                }

                // Any non-null result, whether parsed or default, is cached. A null is replaced by
                // one more default and reported.
                if (localValue != null) {
                    mCachedSettings[key] = localValue as Any
                } else {
                    
                    val creator = InstanceCache.a(
                        TurboLibraConfig::class.java,
                        mInstanceCreator
                    )
                    localValue = creator.a()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }

            // Once stored here, the value is returned before mCachedSettings or storage are
            // consulted on every later call.
            if (localValue != null) {
                mStickySettings[key] = localValue as Any
            }
        }

        // This cast to a non-null type throws if every fallback still produced null.
        return localValue as com.mimenix.performance.setting.TurboLibraConfig
    }

    /**
     * This block must stay after the property declarations, because initializers run in textual
     * order and the null initializers of mockManager, mStorage and iEnsure would otherwise
     * overwrite what it sets. Inside it, mStorage refers to the constructor parameter.
     */
    init {
        if(changeQuickRedirect == null || !PatchProxy.a(mStorage,this,changeQuickRedirect,false,293339).a){
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                init {
                    if (changeQuickRedirect != null && PatchProxy.a(this@`TurboConfigSetting$$Impl`, this, changeQuickRedirect, false, 293336).a) {
                    }
                }
                override fun <T> create(c: Class<T>): T? {
                    if (changeQuickRedirect != null) {
                        var patchProxyResult =
                            PatchProxy.a(c, this, changeQuickRedirect, false, 293335)
                        if (patchProxyResult.a) {
                            return patchProxyResult.b as T
                        }
                    }

                    // Only TurboLibraConfig is built. Any other class yields null.
                    if (c == TurboLibraConfig::class.java) {
                        return TurboLibraConfig() as T
                    }
                    return null
                }
            }

            this.mStorage = mStorage

            mExposedManager = ExposedManager.a(GlobalConfig.b())

            iEnsure = IEnsureWrapper.getInstance()
        }
    } 

}
