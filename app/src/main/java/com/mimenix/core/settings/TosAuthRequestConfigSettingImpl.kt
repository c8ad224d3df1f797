/*
 * Implements TosAuthRequestConfigSetting for one key, tos_auth_request_config, by reading it
 * through layers: a mock override, a sticky map, a cache of parsed values, JSON in Storage parsed
 * by Gson, and finally a fallback object from InstanceCache. updateSettings writes incoming JSON
 * for that key into Storage and drops the cached parse. When it is given no settings, it may load
 * them from LocalCache, depending on the state kept in metaInfo. The sticky map is filled on the
 * first non-null read and never cleared here, so it outranks later updates for the life of this
 * object.
 */
package com.mimenix.core.settings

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

class `TosAuthRequestConfigSetting$$Impl` : TosAuthRequestConfigSetting {

    /**
     * Holds the serialized value; when it is null, every non-mocked first read falls back to
     * InstanceCache and updateSettings writes nothing.
     */
    private var mStorage: Storage? = null
    /**
     * Filled by the first read that yields a value and checked before every layer except the mock,
     * so it pins the returned object.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the Gson result for the key; updateSettings removes the entry so that a later read, if
     * the sticky map lacks the key, parses storage again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Passed to InstanceCache; it builds a TosAuthRequestConfig when asked for that class and
     * returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object :
        InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == TosAuthRequestConfig::class.java) {
                return TosAuthRequestConfig() as T
            }
            return null
        }
    }
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    private companion object {

        private val GSON: Gson = Gson()
    }

    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: TosAuthRequestConfig? get() {
        // A mock takes priority over every layer; if reading it throws, the trace is printed and
        // the normal lookup continues.
        if (mockManager != null && mockManager!!.a("tos_auth_request_config")) {
            try {
                return this.mockManager!!.b(
                    "tos_auth_request_config",
                    object : TypeToken<TosAuthRequestConfig?>() {}.type
                ) as TosAuthRequestConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on every non-mocked read, before any cache lookup; when ExposedManager.d(key) is
        // true, the read is reported with the time and the thread name.
        mExposedManager!!.a("tos_auth_request_config")
        if (ExposedManager.d("tos_auth_request_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                "get settings key = tos_auth_request_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        // Lookup order is sticky map, then cached parse, then storage; each later layer fills the
        // earlier ones.
        var value: TosAuthRequestConfig?
        if (mStickySettings.containsKey("tos_auth_request_config")) {
            value = mStickySettings["tos_auth_request_config"] as TosAuthRequestConfig?
        } else {
            if (mCachedSettings.containsKey("tos_auth_request_config")) {
                value = mCachedSettings["tos_auth_request_config"] as TosAuthRequestConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        TosAuthRequestConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null tos_auth_request_config")
                    }
                }
            } else {
                // Cache miss: parse the stored string; a parse failure reports the raw string and
                // uses the fallback instead of throwing.
                val mDecryptData: String
                if (mStorage != null && mStorage!!.g("tos_auth_request_config")) {
                    mDecryptData = mStorage!!.a("tos_auth_request_config")
                    try {
                        value = GSON.fromJson<TosAuthRequestConfig>(
                            mDecryptData,
                            object : TypeToken<TosAuthRequestConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            TosAuthRequestConfig::class.java,
                            mInstanceCreator
                        )
                            .b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$mDecryptData")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        TosAuthRequestConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                }
                // Only a non-null parse is cached; Gson can return null, for example for an empty
                // string, and that case takes the fallback and is reported.
                if (value != null) {
                    mCachedSettings.put("tos_auth_request_config", value)
                } else {
                    value = InstanceCache.a(
                        TosAuthRequestConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = tos_auth_request_config")
                    }
                }
            }
            // Any non-null result is pinned here, including fallbacks, so a default chosen before
            // storage was written keeps being returned after updateSettings runs.
            if (value != null) {
                mStickySettings.put("tos_auth_request_config", value)
            }
        }
        return value
    }

    /**
     * Non-null input goes straight to the write step; null input may be replaced by settings
     * loaded from LocalCache, depending on the value saved in metaInfo.
     */
    override fun updateSettings(iSettings: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settings = iSettings
        if (settings == null) {
            var isUseOneSp = false
            // When metaInfo.c returns a value other than this fixed number, settings are loaded
            // from LocalCache and the number is saved if ExposedManager.b() is false or the load
            // gave non-null settings.
            if (1542528258 != metaInfo.c("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        isUseOneSp = settings != null
                    } else {
                        isUseOneSp = true
                    }
                    if (isUseOneSp) {
                        metaInfo.a("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting", 1542528258)
                    }
                } catch (e: Throwable) {
                    if (settings != null) {
                        metaInfo.a("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting", 1542528258)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // When the saved number matches, settings are loaded if metaInfo.c(key, "") is
                // true; otherwise they are loaded once more when ExposedManager.b() is true and
                // metaInfo.e is false, after which metaInfo.d is called for the key.
                if (metaInfo.c("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting", "")) {
                    settings = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settings == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting")) {
                            settings = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        if (settings != null && mStorage != null) {
            val jsonData = settings.a()
            // Only a payload that contains the key overwrites storage, and dropping the cached
            // parse makes the next non-sticky read parse the new string; mStorage.b and metaInfo.b
            // still run when the key is absent.
            if (jsonData != null && jsonData.has("tos_auth_request_config")) {
                mStorage!!.a("tos_auth_request_config", jsonData.optString("tos_auth_request_config"))
                mCachedSettings.remove("tos_auth_request_config")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.core.settings.TosAuthRequestConfigSetting", settings.c())
        }
    }
}
