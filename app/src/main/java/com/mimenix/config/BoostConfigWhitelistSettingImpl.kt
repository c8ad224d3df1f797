/*
 * Serves the boost_pefermance_whitelist_config value and refreshes its stored JSON when new
 * settings data arrives. A read tries several layers in turn: a mock override, a sticky map, a
 * parsed-value cache, JSON in the Storage, and finally a default BoostConfigWhitelist built
 * through mInstanceCreator. updateSettings writes fresh JSON into the Storage and drops the parsed
 * cache entry, so the next uncached read parses it again. The getter and updateSettings share the
 * two maps and the Storage.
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

class `BoostConfigWhitelistSetting$$Impl`(storage: Storage?) : BoostConfigWhitelistSetting {

    /**
     * Holds the first non-null value a read produces, and the getter checks it before every other
     * layer except the mock. updateSettings never clears it, so once a value is held here, later
     * updates do not change what this instance returns.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds parsed values by key. updateSettings removes the entry, so a read that misses
     * mStickySettings parses the stored JSON again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mockManager: MockManager? = MockManager.f

    /**
     * Builds a new BoostConfigWhitelist only when asked for that exact class and returns null for
     * any other class. The getter passes it to InstanceCache for its fallback values.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(claz: Class<T>): T? {
            if (claz == BoostConfigWhitelist::class.java) {
                @Suppress("UNCHECKED_CAST")
                return BoostConfigWhitelist() as T
            }
            return null
        }
    }

    private val mStorage: Storage? = storage

    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: BoostConfigWhitelist? get() {
        // When mockManager exists and its check for the key passes, the mock value skips every
        // other layer. If reading it throws, the stack trace is printed and the normal lookup
        // continues.
        val mockManagerInstance = this.mockManager
        if (mockManagerInstance != null && mockManagerInstance.a("boost_pefermance_whitelist_config")) {
            try {
                val value = mockManagerInstance.b<BoostConfigWhitelist>("boost_pefermance_whitelist_config", object : TypeToken<BoostConfigWhitelist>() {}.type)
                return value as BoostConfigWhitelist?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.mExposedManager.a("boost_pefermance_whitelist_config")
        // When ExposedManager flags the key, the read is reported with the time and thread name,
        // and it still goes on.
        if (ExposedManager.d("boost_pefermance_whitelist_config")) {
            iEnsure?.ensureNotReachHere("get settings key = boost_pefermance_whitelist_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value2: BoostConfigWhitelist?
        if (this.mStickySettings.containsKey("boost_pefermance_whitelist_config")) {
            value2 = this.mStickySettings["boost_pefermance_whitelist_config"] as BoostConfigWhitelist?
        } else {
            if (this.mCachedSettings.containsKey("boost_pefermance_whitelist_config")) {
                value2 = this.mCachedSettings["boost_pefermance_whitelist_config"] as BoostConfigWhitelist?
                if (value2 == null) {
                    value2 = InstanceCache.a(BoostConfigWhitelist::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null boost_pefermance_whitelist_config")
                }
            } else {
                // On a cache miss, JSON in the Storage is parsed with the shared GSON. A parse
                // failure and a missing key both give the default value, and a parse failure is
                // also reported with the raw JSON.
                val storage = mStorage
                if (storage != null && storage.g("boost_pefermance_whitelist_config")) {
                    val json = storage.a("boost_pefermance_whitelist_config")
                    try {
                        value2 = GSON.fromJson(json, object : TypeToken<BoostConfigWhitelist>() {}.type)
                    } catch (e2: Exception) {
                        value2 = InstanceCache.a(BoostConfigWhitelist::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere(e2, "gson from json error" + json)
                        e2.printStackTrace()
                    }
                } else {
                    value2 = InstanceCache.a(BoostConfigWhitelist::class.java, mInstanceCreator).b()
                }
                // Only a non-null result is cached. A null result, such as JSON null, is replaced
                // by the default and reported.
                if (value2 != null) {
                    mCachedSettings["boost_pefermance_whitelist_config"] = value2
                } else {
                    value2 = InstanceCache.a(BoostConfigWhitelist::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = boost_pefermance_whitelist_config")
                }
            }
            if (value2 != null) {
                mStickySettings["boost_pefermance_whitelist_config"] = value2
            }
        }
        return value2
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var current = settingsData
        if (current == null) {
            // For example, when settingsData is null and metaInfo's c value for this class key is
            // not 1414003007, data is loaded from LocalCache and the constant is recorded. If
            // ExposedManager.b() is true, the constant is recorded only when data was found, so an
            // empty load is tried again on the next null update.
            if (1414003007 != metaInfo.c("common_settings_com.mimenix.config.BoostConfigWhitelistSetting")) {
                current = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (current != null) {
                            metaInfo.a("common_settings_com.mimenix.config.BoostConfigWhitelistSetting", 1414003007)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.BoostConfigWhitelistSetting", 1414003007)
                    }
                } catch (t: Throwable) {
                    if (current != null) {
                        metaInfo.a("common_settings_com.mimenix.config.BoostConfigWhitelistSetting", 1414003007)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Once the constant is recorded, LocalCache is read again only if metaInfo's c
                // check with an empty string passes, or if ExposedManager.b() holds and metaInfo.e
                // is false. Otherwise current stays null and nothing is written.
                if (metaInfo.c("common_settings_com.mimenix.config.BoostConfigWhitelistSetting", "")) {
                    current = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (current == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.config.BoostConfigWhitelistSetting")) {
                            current = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.config.BoostConfigWhitelistSetting")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = this.mStorage
        if (current != null && storage != null) {
            val jsonObject = current.a()
            // The key's value is stored as a string and the parsed cache is dropped. If the key is
            // absent, the stored value and the cache stay as they were.
            if (jsonObject != null && jsonObject.has("boost_pefermance_whitelist_config")) {
                val json = jsonObject.optString("boost_pefermance_whitelist_config")
                storage.a("boost_pefermance_whitelist_config", json)
                mCachedSettings.remove("boost_pefermance_whitelist_config")
            }
            // Both storage.b() and metaInfo.b run on every non-null update, whether or not it
            // carried this key.
            storage.b()
            metaInfo.b("common_settings_com.mimenix.config.BoostConfigWhitelistSetting", current.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by all instances for parsing stored JSON.
         */
        private val GSON = Gson()
    }
}
