/*
 * Resolves and persists one settings entry, the OomGovernanceConfig stored under the key
 * pippit_android_oom_governance_config. The config getter tries a mock source, then two in-memory
 * maps, then the JSON string in Storage parsed with Gson, and falls back to an instance from
 * InstanceCache whenever parsing fails or nothing is stored. The first value it resolves is pinned
 * in mStickySettings and returned on every later read. updateSettings writes new JSON for the key
 * into Storage and drops only the cached entry, so a value already pinned stays in place for this
 * object's lifetime.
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
import org.json.JSONObject

class `OomGovernanceConfigSetting$$Impl` : OomGovernanceConfigSetting{
    companion object {
        @JvmStatic
        private val GSON = Gson()
    }
    /**
     * Once the getter stores a value here, it is checked before every other map and is never
     * cleared, including by updateSettings.
     */
    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage; updateSettings removes the entry when the incoming
     * payload carries the key.
     */
    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private val mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        // Builds only OomGovernanceConfig through its no-arg constructor and returns null for any
        // other class; InstanceCache uses it to produce the default value.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == OomGovernanceConfig::class.java) {
                    return OomGovernanceConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    // Lookup order: mock, sticky, cached, then persisted storage.
    override val config: OomGovernanceConfig get() {
        val mock: MockManager? = mockManager
        // A mock value is returned directly and stored in no map; if reading it throws, the lookup
        // falls through to the normal path.
        if (mock != null && mock.a("pippit_android_oom_governance_config")) {
            try {
                return mock.b<OomGovernanceConfig>("pippit_android_oom_governance_config", object : TypeToken<OomGovernanceConfig>() {}.getType())
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        mExposedManager.a("pippit_android_oom_governance_config")
        // When this static check on the key passes, the read is reported through IEnsure, but the
        // value is still resolved and returned.
        if (ExposedManager.d("pippit_android_oom_governance_config")) {
            val ensure: IEnsure? = iEnsure
            if (ensure != null) {
                ensure.ensureNotReachHere("get settings key = pippit_android_oom_governance_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
            }
        }
        var value: OomGovernanceConfig? = null
        if (mStickySettings.containsKey("pippit_android_oom_governance_config")) {
            value = mStickySettings["pippit_android_oom_governance_config"] as OomGovernanceConfig
        } else {
            if (mCachedSettings.containsKey("pippit_android_oom_governance_config")) {
                value = mCachedSettings["pippit_android_oom_governance_config"] as OomGovernanceConfig?
                if (value == null) {
                    value = InstanceCache.a(OomGovernanceConfig::class.java, mInstanceCreator).f()
                    val ensure: IEnsure? = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere("value == null pippit_android_oom_governance_config")
                    }
                }
            } else {
                val storage: Storage? = mStorage
                // If storage is absent or the check on the key fails, the default instance from
                // InstanceCache is used instead of parsed JSON.
                if (storage != null && storage.g("pippit_android_oom_governance_config")) {
                    val jsonStr: String? = storage.a("pippit_android_oom_governance_config")
                    try {
                        value = GSON.fromJson<OomGovernanceConfig>(jsonStr, object : TypeToken<OomGovernanceConfig>() {}.getType())
                    } catch (exception: Exception) {
                        // Malformed JSON falls back to the default instance and reports the raw
                        // string along with the exception.
                        value = InstanceCache.a(OomGovernanceConfig::class.java, mInstanceCreator).f()
                        val ensure: IEnsure? = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere(exception, "gson from json error" + jsonStr)
                        }
                        exception.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(OomGovernanceConfig::class.java, mInstanceCreator).f()
                }
                // Value is null here if Gson returned null, for example for a null string;
                // ConcurrentHashMap rejects null values, so only non-null results are cached.
                if (value != null) {
                    mCachedSettings["pippit_android_oom_governance_config"] = value
                } else {
                    value = InstanceCache.a(OomGovernanceConfig::class.java, mInstanceCreator).f()
                    val ensure: IEnsure? = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere("value == null key = pippit_android_oom_governance_config")
                    }
                }
            }
            // Pinning happens on both the cached and the storage path, so at most one full storage
            // parse reaches this map.
            if (value != null) {
                mStickySettings["pippit_android_oom_governance_config"] = value
            }
        }
        return value!!
    }

    /**
     * With a null argument, the marker read through info.c for this setting's key is compared with
     * 362204898, and local cache data is loaded in each branch except the last; once the payload
     * is known, the key's value is persisted.
     */
    override fun updateSettings(data: SettingsData?) {
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = data
        if (settingsData == null) {
            // On mismatch, the number is passed to info.a; when the ExposedManager.b() check
            // passes, this happens only if local data was actually loaded.
            if (362204898 != info.c("common_settings_com.mimenix.config.OomGovernanceConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("common_settings_com.mimenix.config.OomGovernanceConfigSetting", 362204898)
                        }
                    } else {
                        info.a("common_settings_com.mimenix.config.OomGovernanceConfigSetting", 362204898)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        info.a("common_settings_com.mimenix.config.OomGovernanceConfigSetting", 362204898)
                    }
                    val ensure: IEnsure? = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (info.c("common_settings_com.mimenix.config.OomGovernanceConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if ((settingsData == null && ExposedManager.b()) && !info.e("common_settings_com.mimenix.config.OomGovernanceConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.mimenix.config.OomGovernanceConfigSetting")
                    }
                } catch (throwable: Throwable) {
                    val ensure: IEnsure? = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        if (settingsData != null && storage != null) {
            val json: JSONObject? = settingsData.a()
            // Only a payload containing the key updates storage; optString turns a nested object
            // into its JSON text, and a missing key leaves the stored string unchanged.
            if ((json != null && json.has("pippit_android_oom_governance_config"))) {
                storage.a("pippit_android_oom_governance_config", json.optString("pippit_android_oom_governance_config"))
                mCachedSettings.remove("pippit_android_oom_governance_config")
            }
            // These two calls run whenever data and storage are both present, even when the
            // payload lacks the key.
            storage.b()
            info.b("common_settings_com.mimenix.config.OomGovernanceConfigSetting", settingsData.c())
        }
    }

}
