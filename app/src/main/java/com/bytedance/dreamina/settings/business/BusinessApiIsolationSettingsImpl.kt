/*
 * Serves the commercial_component_api_isolation_config value as a BusinessApiIsolationConfig
 * parsed from JSON, and refreshes the stored JSON from incoming settings data. The config getter
 * checks, in order, a patch result, a MockManager override, mStickySettings and mCachedSettings.
 * It then parses mStorage's string with Gson, falling back to a default config built through
 * InstanceCache when the string is missing, fails to parse or parses to null. A newly settled
 * value goes into both maps. updateSettings drops only the mCachedSettings entry after writing new
 * JSON, so an instance that has already returned a config keeps returning that same object.
 */
package com.bytedance.dreamina.settings.business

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

/**
 * With a null Storage, config can only return the default config, and updateSettings writes
 * nothing.
 */
class `BusinessApiIsolationSettings$$Impl`(mStorage: Storage?) :
    BusinessApiIsolationSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * One Gson per class, used by the config getter; it is built in the companion init unless
         * a patch takes over that step.
         */
        private lateinit var GSON: Gson

        init {
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 34546).a) {
                GSON = Gson()
            }
        }
    }
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Sticky entries are checked first and never removed in this class, so they pin the first
     * value returned.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed values by key. updateSettings removes the entry when it stores new JSON, but a
     * sticky entry for the same key still takes precedence.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        // A hotfix patch may take over construction, leaving all fields unset
        if (changeQuickRedirect == null || !PatchProxy.a(mStorage, this, changeQuickRedirect, false, 34543).a) {
            mStickySettings = ConcurrentHashMap<String, Any>()
            mTransientSettings = ConcurrentHashMap<String, Any>()
            mCachedSettings = ConcurrentHashMap<String, Any>()
            mockManager = MockManager.f
            // Factory handed to InstanceCache.a. It can build only BusinessApiIsolationConfig,
            // through the no-argument constructor with enable=false, and gives null for any other
            // class.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    if (changeQuickRedirect != null && PatchProxy.a(this@`BusinessApiIsolationSettings$$Impl`, this, changeQuickRedirect, false, 34540).a) {
                    }
                }
                override fun <T> create(c: Class<T>): T? {
                    if (changeQuickRedirect != null) {
                        val patchProxyResult = PatchProxy.a(c, this, changeQuickRedirect, false, 34539)
                        if (patchProxyResult.a) {
                            return patchProxyResult.b as T?
                        }
                    }
                    return when (c) {
                        BusinessApiIsolationConfig::class.java -> BusinessApiIsolationConfig() as T
                        else -> null
                    }
                }
            }
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }


    override val config: BusinessApiIsolationConfig?
    get() {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 34545)
            if (patchProxyResult.a) {
                return patchProxyResult.b as BusinessApiIsolationConfig?
            }
        }
        var result: BusinessApiIsolationConfig? = null
        var mockManager = mockManager
        // A mock returns straight from here, even when its value is null; only an exception from
        // reading it falls through to the normal lookup.
        if (mockManager != null && mockManager.a("commercial_component_api_isolation_config")) {
            try {
                return mockManager.b("commercial_component_api_isolation_config",
                    object : TypeToken<BusinessApiIsolationConfig>() {
                        @Transient
                        @Volatile
                        @JvmField
                        var robustFieldMap: Any? = null
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        init {
                            if (changeQuickRedirect != null && PatchProxy.a(this@`BusinessApiIsolationSettings$$Impl`, this, changeQuickRedirect, false, 34541).a) {
                            }
                        }
                    }.type) as BusinessApiIsolationConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each non-mocked read is reported. If ExposedManager.d flags the key, the read is logged
        // with the time and thread name, and the lookup still goes on.
        mExposedManager.a("commercial_component_api_isolation_config")
        if (ExposedManager.d("commercial_component_api_isolation_config")) {
            iEnsure?.ensureNotReachHere("get settings key = commercial_component_api_isolation_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("commercial_component_api_isolation_config")) {
            result = mStickySettings["commercial_component_api_isolation_config"] as BusinessApiIsolationConfig?
        }
        if (result == null) {
            // A cached parse is reused without touching mStorage; the null branch below rebuilds
            // the default and reports the key.
            if (mCachedSettings.containsKey("commercial_component_api_isolation_config")) {
                result = mCachedSettings["commercial_component_api_isolation_config"] as BusinessApiIsolationConfig?
                if (result == null) {
                    result = InstanceCache.a(BusinessApiIsolationConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null commercial_component_api_isolation_config")
                }
            } else {
                // Example: if mStorage holds {"enable":true}, Gson gives
                // BusinessApiIsolationConfig(enable=true), which is cached and made sticky. If it
                // holds malformed text, fromJson throws, the default with enable=false is used,
                // and the raw text is reported.
                if (mStorage != null && mStorage!!.g("commercial_component_api_isolation_config")) {
                    val value = mStorage!!.a("commercial_component_api_isolation_config")
                    try {
                        // A new TypeToken subclass is created for each parse, and its type is what
                        // Gson deserializes into.
                        result = GSON.fromJson(value, object : TypeToken<BusinessApiIsolationConfig>() {
                            @Transient
                            @Volatile
                            @JvmField
                            var robustFieldMap: Any? = null
                            var changeQuickRedirect: ChangeQuickRedirect? = null

                            init {
                                if (changeQuickRedirect != null && PatchProxy.a(this@`BusinessApiIsolationSettings$$Impl`, this, changeQuickRedirect, false, 34542).a) {
                                }
                            }
                        }.type) as BusinessApiIsolationConfig?
                    } catch (e: Exception) {
                        result = InstanceCache.a(BusinessApiIsolationConfig::class.java, mInstanceCreator).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + value)
                        e.printStackTrace()
                    }
                } else {
                    // When there is no storage or no entry for the key, the default config is used
                    // and cached like a parsed one.
                    result = InstanceCache.a(BusinessApiIsolationConfig::class.java, mInstanceCreator)
                        .create()
                }
                // ConcurrentHashMap rejects null values, so a null parse result is never cached;
                // the default is returned instead and the key is reported.
                if (result != null) {
                    mCachedSettings.put("commercial_component_api_isolation_config", result)
                } else {
                    result =
                        InstanceCache.a(BusinessApiIsolationConfig::class.java, mInstanceCreator)
                            .create()
                    iEnsure?.ensureNotReachHere("value == null key = commercial_component_api_isolation_config")
                }
            }
            // Whatever value was settled on is made sticky, so the next call returns at the first
            // map check.
            if (result != null) {
                mStickySettings.put("commercial_component_api_isolation_config", result)
            }
        }
        return result
    }

    /**
     * Returns at once when a patch handles the call.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 34544).a) {
            return
        }

        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With null data, one of three paths may load data from LocalCache: MetaInfo's int for the
        // class key differs from the constant, the two-argument MetaInfo.c check passes, or
        // ExposedManager.b() holds while MetaInfo.e is false.
        if (null == data) {
            if (1377474287 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if the load
                    // returned data; otherwise it is recorded regardless.
                    if (ExposedManager.b()) {
                        if (null != data) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings", 1377474287)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings", 1377474287)
                    }
                } catch (t: Throwable) {
                    // Errors are reported through iEnsure, not rethrown, and the constant is still
                    // recorded if data was loaded.
                    if (null != data) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings", 1377474287)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (null == data && ExposedManager.b()) {
                        // After loading here, MetaInfo.d is called for the class key.
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Writing needs both data and mStorage; otherwise the method ends without side effects.
        if (null != data && null != mStorage) {
                val storage = mStorage
                val jsonObject = data!!.a()
                if (null != jsonObject) {
                    if (jsonObject.has("commercial_component_api_isolation_config")) {
                        // optString stores the raw JSON text for the getter to parse later.
                        // Removing the cached parse makes the next lookup that gets past the
                        // sticky map parse the text again.
                        storage!!.a("commercial_component_api_isolation_config", jsonObject.optString("commercial_component_api_isolation_config"))
                        mCachedSettings.remove("commercial_component_api_isolation_config")
                    }
                }
                // The commit and the MetaInfo.b record of data.c() run even when the JSON was null
                // or lacked the key.
                storage!!.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings", data!!.c())
        }
}}
