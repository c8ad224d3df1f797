/*
 * Serves the luster_config entry of the performance_settings group as a LusterConfig object and
 * takes in new settings payloads for it. A read of config tries a mock first. It then tries a
 * sticky per-instance map, a map of parsed values, the JSON held in the Storage given to the
 * constructor, and finally a default from InstanceCache built through mInstanceCreator.
 * updateSettings writes the raw JSON for the key into that Storage and drops the parsed entry. A
 * later read therefore re-parses only if nothing has reached the sticky map yet.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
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
import org.json.JSONObject

/**
 * Every member body first offers changeQuickRedirect a chance to run in its place, keyed by its
 * own fixed number. The body below runs only when the patch result's flag is false.
 */
open class `LusterConfigSetting$$Impl` : LusterConfigSetting {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private var mStorage: Storage? = null
    /**
     * Holds the first value config produced. From then on config returns it for the life of this
     * instance, even after updateSettings stores newer JSON.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed results from storage or defaults. updateSettings removes the key here so that the
     * next read reaching this map parses the stored string again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        // Hotfix hook: an installed patch may take over construction
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 292864).a) {
            return
        }
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clz: Class<T>): T? {
                if (clz == LusterConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return LusterConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Trace: with no mock and storage holding JSON for luster_config, the first call parses it,
     * puts the result in both maps and returns it. A second call returns the sticky copy without
     * touching storage.
     */
    override val config: LusterConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 292867)
            if (proxy.a) {
                return proxy.b as LusterConfig
            }
        }
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("luster_config")) {
            try {
                return mockManager.b(
                        "luster_config",
                        object : TypeToken<LusterConfig>() {}.type) as LusterConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every non-mocked read is passed to mExposedManager. When ExposedManager.d is true for
        // the key, the read is reported with the ExposedManager.d() value and the thread name, and
        // the lookup still goes on.
        mExposedManager.a("luster_config")
        if (ExposedManager.d("luster_config")) {
            iEnsure?.ensureNotReachHere("get settings key = luster_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Lookup order: sticky value, then parsed cache, then stored JSON, then a default instance
        var value: LusterConfig? = null
        if (mStickySettings.containsKey("luster_config")) {
            value = mStickySettings["luster_config"] as LusterConfig?
        } else {
            if (mCachedSettings.containsKey("luster_config")) {
                // ConcurrentHashMap holds no null values, so a null from get after containsKey
                // means the entry was removed in between, for example by updateSettings on another
                // thread. A default is used and reported.
                value = mCachedSettings["luster_config"] as LusterConfig?
                if (value == null) {
                    value = InstanceCache.a(LusterConfig::class.java, mInstanceCreator).defaultConfig()
                    iEnsure?.ensureNotReachHere("value == null luster_config")
                }
            } else {
                val storage = mStorage
                if (storage != null && storage.g("luster_config")) {
                    val json = storage.a("luster_config")
                    try {
                        value = GSON!!.fromJson(json, object : TypeToken<LusterConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(LusterConfig::class.java, mInstanceCreator).defaultConfig()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LusterConfig::class.java, mInstanceCreator).defaultConfig()
                }
                // The result is cached for later reads. A null result, such as Gson giving null
                // for an empty string, is replaced by a default and reported instead of cached.
                if (value != null) {
                    mCachedSettings.put("luster_config", value)
                } else {
                    value = InstanceCache.a(LusterConfig::class.java, mInstanceCreator).defaultConfig()
                    iEnsure?.ensureNotReachHere("value == null key = luster_config")
                }
            }
            // The sticky map is filled only on this miss path, so the first read fixes the value
            // for this instance.
            if (value != null) {
                mStickySettings.put("luster_config", value)
            }
        }
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 292865).a) {
            return
        }
        var settingsData = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // With no payload, the number info.c returns for this class's key is compared with a
            // fixed number. On a mismatch the payload is read from LocalCache and info.a is given
            // that number under the rules below.
            if (-915396438 != info.c("performance_settings_com.mimenix.performance.setting.LusterConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("performance_settings_com.mimenix.performance.setting.LusterConfigSetting", -915396438)
                        }
                    } else {
                        info.a("performance_settings_com.mimenix.performance.setting.LusterConfigSetting", -915396438)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        info.a("performance_settings_com.mimenix.performance.setting.LusterConfigSetting", -915396438)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c("performance_settings_com.mimenix.performance.setting.LusterConfigSetting", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!info.e("performance_settings_com.mimenix.performance.setting.LusterConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("performance_settings_com.mimenix.performance.setting.LusterConfigSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        if (settingsData != null && storage != null) {
            val rawJson: JSONObject? = settingsData.a()
            if (rawJson != null && rawJson.has("luster_config")) {
                // optString stores the entry's string form, so a nested object such as
                // {"luster_config":{...}} is kept as its JSON text for config to parse with Gson
                // later.
                storage.a("luster_config", rawJson.optString("luster_config"))
                mCachedSettings.remove("luster_config")
            }
            storage.b()
            info.b("performance_settings_com.mimenix.performance.setting.LusterConfigSetting", settingsData.c())
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private var GSON: Gson? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 292866).a) {
                GSON = Gson()
            }
        }
    }
}
