/*
 * Resolves the "new_login_config" setting through several layers and refreshes its stored JSON
 * when new settings data arrives. The config getter first checks an enabled mock. It then checks
 * the sticky map, then the parsed-object cache, and finally parses storage JSON with a shared
 * Gson. When none of these yields a value, it falls back to a default instance built through
 * InstanceCache and mInstanceCreator. updateSettings writes incoming JSON into storage and drops
 * the cached parsed object, so the next read that misses the sticky map parses again.
 */
package com.mimenix.ugc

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

class `NewLoginConfigSettings$$Impl`(mStorage: Storage?) : NewLoginConfigSettings {
    /**
     * When null, the getter skips storage and returns a default, and updateSettings writes nothing
     * and leaves metadata untouched.
     */
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var mockManager: MockManager? = null

    /**
     * Holds the value already handed out by the getter. Later reads return it before the cache or
     * storage is consulted.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the object parsed from storage, or the default used after a failed parse.
     * updateSettings removes the entry when new JSON for the key is written.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    private var iEnsure: IEnsure? = null

    /**
     * Builds a NewLoginConfig only for that exact class. Any other class yields null.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == NewLoginConfig::class.java) {
                return NewLoginConfig() as T
            }

            return null
        }
    }

    override val config: NewLoginConfig get() {
        var value: NewLoginConfig?
        val mockManager = mockManager
        // The mock is used only when mockManager.a returns true for the key. A null mock result or
        // a thrown exception falls through to the normal lookup, and a mock value is never stored
        // in any map.
        if (mockManager != null && mockManager.a("new_login_config")) {
            try {
                value = mockManager.b("new_login_config", object : TypeToken<NewLoginConfig>() {}.type) as NewLoginConfig?

                if (value != null) {
                    return (value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs on every non-mock read before the lookup. When ExposedManager.d returns true for
        // the key, a report is raised but the read still continues.
        mExposedManager.a("new_login_config")
        if (ExposedManager.d("new_login_config")) {
            iEnsure?.ensureNotReachHere("get settings key = new_login_config time = " +
                                                ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Lookup order: sticky values, then parsed cache, then raw storage.
        if (mStickySettings.containsKey("new_login_config")) {
            value = mStickySettings["new_login_config"] as NewLoginConfig?
        } else {
            if (mCachedSettings.containsKey("new_login_config")) {
                value = mCachedSettings["new_login_config"] as NewLoginConfig?
                if (value == null) {
                    value = InstanceCache.a(NewLoginConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null new_login_config")
                }
            } else {
                val storage = mStorage
                // Storage is parsed only when storage.g returns true for the key. Otherwise the
                // default at the else branch is used and then cached like a parsed value.
                if (storage != null && storage.g("new_login_config")) {
                    val json = storage.a("new_login_config")
                    try {
                        value = GSON!!.fromJson(json, object : TypeToken<NewLoginConfig>() {}.type)
                    } catch (e: Exception) {
                        // After malformed JSON, the default is cached below, so the parse is not
                        // retried until updateSettings removes the cached entry.
                        value = InstanceCache.a(NewLoginConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(NewLoginConfig::class.java, mInstanceCreator).b()
                }

                // Gson returns null for null or empty JSON. That default is reported and is not
                // cached, so the next read that misses the sticky map tries storage again.
                if (value != null) {
                    mCachedSettings.put("new_login_config", value)
                } else {
                    value = InstanceCache.a(NewLoginConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = new_login_config")
                }
            }
            if (value != null) {
                // updateSettings never clears this map, so once a value is read it stays for the
                // lifetime of this instance, even after new JSON is stored.
                mStickySettings["new_login_config"] = value
            }
        }

        return (value as NewLoginConfig)
    }

    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Local-cache loading is considered only when the caller passes no data.
        if (settingsData == null) {
            // A changed settings version forces a reload from the local cache.
            if (-1138721513 != metaInfo.c("common_settings_com.mimenix.ugc.NewLoginConfigSettings")) {
                // In the ExposedManager.b() branch, the constant is recorded only if data loaded,
                // so a failed load retries on a later call. Otherwise it is recorded
                // unconditionally.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.ugc.NewLoginConfigSettings", -1138721513)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.ugc.NewLoginConfigSettings", -1138721513)
                    }
                } catch (e: Throwable) {
                    // On an exception, the constant is still recorded when data was loaded, and
                    // the error is reported.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.ugc.NewLoginConfigSettings", -1138721513)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }

            } else if (metaInfo.c("common_settings_com.mimenix.ugc.NewLoginConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        // Loads once: metaInfo.d marks the key so later calls with metaInfo.e true
                        // skip the load.
                        if (!metaInfo.e("common_settings_com.mimenix.ugc.NewLoginConfigSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.ugc.NewLoginConfigSettings")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        if (settingsData != null && storage != null) {
            val json = settingsData.a()
            // The value is stored as the raw string from optString. Removing the parsed cache
            // entry forces a re-parse on a read that misses the sticky map.
            if (json != null && json.has("new_login_config")) {
                storage.a("new_login_config", json.optString("new_login_config"))
                mCachedSettings.remove("new_login_config")
            }
            // Runs for any non-null data, even when the JSON lacks the key, and records
            // settingsData.c() in metadata.
            storage.b()
            metaInfo.b("common_settings_com.mimenix.ugc.NewLoginConfigSettings", settingsData.c())
        }

    }

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Assigns the constructor parameter to the field it shadows.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * Shared by all instances for parsing stored JSON.
         */
        private var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
