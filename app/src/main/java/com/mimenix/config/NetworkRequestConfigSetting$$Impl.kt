/*
 * Serves one NetworkRequestConfig under the key "network_request_config" and refreshes its stored
 * JSON from settings data. The config getter tries, in order, a mock value, mStickySettings,
 * mCachedSettings, a Gson parse of the string held in mStorage, and finally a default built
 * through InstanceCache with mInstanceCreator. Every resolved value is written to both maps, so
 * later reads stop at mStickySettings. updateSettings writes new JSON into mStorage and removes
 * only the mCachedSettings entry.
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

class `NetworkRequestConfigSetting$$Impl` : NetworkRequestConfigSetting {
    private var mStorage: Storage? = null
    /**
     * Checked first by the getter and never cleared by updateSettings, so once filled it keeps
     * returning the same value for this instance.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed values; updateSettings removes the key when new JSON arrives, so a read that
     * misses mStickySettings parses again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    companion object {
        private val GSON = Gson()
        private const val SETTINGS_DKEY = "common_settings_com.mimenix.config.NetworkRequestConfigSetting"
        private const val DEFAULT_STORAGE_MODE_VALUE = -1686761181
    }

    /**
     * mStorage may be null: the getter then falls back to the default instance, and updateSettings
     * returns before writing anything.
     */
    constructor(mStorage: Storage?) {
        mockManager = MockManager.f
        // Builds only NetworkRequestConfig; any other class yields null. It is handed to
        // InstanceCache.a whenever a default value is needed.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == NetworkRequestConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return NetworkRequestConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: NetworkRequestConfig
        get() {
            // If the mock value cannot be read or cast, the stack trace is printed and lookup
            // continues down the normal path.
            if (mockManager?.a("network_request_config") == true) {
                try {
                    return mockManager?.b("network_request_config", object :
                            TypeToken<NetworkRequestConfig>() {}.type) as NetworkRequestConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val key = "network_request_config"
            mExposedManager.a(key)
            // This only reports the key, the time and the thread name; the read still goes on and
            // returns a value.
            if (ExposedManager.d(key)) {
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }

            var value: NetworkRequestConfig?
            if (mStickySettings.containsKey(key)) {
                value = mStickySettings[key] as NetworkRequestConfig?
            } else {
                if (mCachedSettings.containsKey(key)) {
                    value = mCachedSettings[key] as NetworkRequestConfig?
                    if (value == null) {
                        value = InstanceCache.a(NetworkRequestConfig::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere("value == null $key")
                    }
                } else {
                    val mStorage = this.mStorage
                    // The string from mStorage.a(key) is parsed only when mStorage.g(key) is true;
                    // otherwise the default instance is used.
                    if (mStorage != null && mStorage.g(key)) {
                        val originValue = mStorage.a(key)
                        try {
                            value = GSON.fromJson<NetworkRequestConfig>(originValue,
                                    object : TypeToken<NetworkRequestConfig>() {}.type)
                        } catch (e: Exception) {
                            // A parse failure falls back to the default and reports the raw string
                            // that failed.
                            value = InstanceCache.a(NetworkRequestConfig::class.java, mInstanceCreator).c()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$originValue")
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(NetworkRequestConfig::class.java, mInstanceCreator).c()
                    }
                    // A non-null result is cached so the next miss skips the parse; a null is
                    // swapped for the default and reported.
                    if (value != null) {
                        mCachedSettings[key] = value
                    } else {
                        value = InstanceCache.a(NetworkRequestConfig::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere("value == null key = $key")
                    }
                }
                // Pinning here means the Gson parse or default creation runs at most once per key
                // while this instance lives.
                if (value != null) {
                    mStickySettings[key] = value
                }
            }
            return value!!
        }

    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With no data passed in, the code may load data from LocalCache instead, depending on
        // what metaInfo holds for SETTINGS_DKEY.
        if (data == null) {
            val wasUseOneSp = metaInfo.c(SETTINGS_DKEY)
            if (DEFAULT_STORAGE_MODE_VALUE == wasUseOneSp) {
                if (metaInfo.c(SETTINGS_DKEY, "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // LocalCache is read here only when ExposedManager.b() is true and
                        // metaInfo.e(SETTINGS_DKEY) is false; metaInfo.d is then called so this
                        // happens once.
                        if (data == null && ExposedManager.b() && !metaInfo.e(SETTINGS_DKEY)) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d(SETTINGS_DKEY)
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // DEFAULT_STORAGE_MODE_VALUE is recorded when ExposedManager.b() is false, or when
                // it is true and data was loaded; if that check throws, it is recorded only when
                // data is non-null.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(SETTINGS_DKEY, DEFAULT_STORAGE_MODE_VALUE)
                        }
                    } else {
                        metaInfo.a(SETTINGS_DKEY, DEFAULT_STORAGE_MODE_VALUE)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a(SETTINGS_DKEY, DEFAULT_STORAGE_MODE_VALUE)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        // Without data or storage, nothing is written and the metaInfo entry is left as it was.
        if (data == null || storage == null) {
            return
        }

        val json: JSONObject? = data.a()
        // If the key is absent from the JSON, the previously stored string and cached value
        // remain.
        if (null != json && json.has("network_request_config")) {
            storage.a("network_request_config", json.optString("network_request_config"))
            mCachedSettings.remove("network_request_config")
        }
        storage.b()
        // data.c() is recorded in metaInfo under SETTINGS_DKEY after storage.b() runs on every
        // non-early return.
        metaInfo.b(SETTINGS_DKEY, data.c())
    }
}
