/*
 * Serves the single settings key loki_to_vimo_client_config as a LokiToVimoClientConfig and takes
 * in new values for it. The config getter reads through layered ConcurrentHashMaps and the
 * Storage. It parses stored JSON with one shared Gson and falls back to the InstanceCache default
 * built through mInstanceCreator. updateSettings writes incoming JSON for the key into the Storage
 * and drops the cached entry. Nothing here removes sticky entries, so after the getter has stored
 * a value there, every later read returns that same object, even after an update.
 */
package com.mimenix.libeffect.settings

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

class `LokiToVimoClientConfigSettings$$Impl`(
    private var mStorage: Storage?,
) : LokiToVimoClientConfigSettings {
    /**
     * Filled by the getter. Nothing in this class removes from it, so whatever lands here wins
     * every later non-mock read.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Filled by the getter together with the sticky map. updateSettings removes the key here after
     * writing new JSON.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * a(key) is called on it at the start of every read that is not served by the mock.
     */
    private var mExposedManager: ExposedManager
    /**
     * May be null. Every report goes through ?., so the reports are skipped when there is no
     * instance.
     */
    private var iEnsure: IEnsure?
    private var mockManager: MockManager? = null

    // Lookup order: mock, sticky, cached, persisted storage, then a default instance.
    override val config: LokiToVimoClientConfig
        get() {
            // Copied to a local so that the null check and the calls use one reference even if the
            // field changes.
            val mockManager = this.mockManager
            // When the mock manager's a check passes for the key, b's result is cast and returned
            // as it is, skipping every map. If that throws, the stack trace is printed and the
            // normal lookup runs.
            if (mockManager != null && mockManager.a("loki_to_vimo_client_config")) {
                try {
                    return mockManager.b(
                        "loki_to_vimo_client_config",
                        object : TypeToken<LokiToVimoClientConfig>() {}.type
                    ) as LokiToVimoClientConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("loki_to_vimo_client_config")
            // When the static d check passes for the key, a report with d()'s value and the
            // current thread name is sent, and the read still goes on.
            if (ExposedManager.d("loki_to_vimo_client_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = loki_to_vimo_client_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName()
                )
            }
            var value: LokiToVimoClientConfig? = null
            // ConcurrentHashMap never stores null values, so after a containsKey hit, get returns
            // null only if the key was removed in between.
            if (mStickySettings.containsKey("loki_to_vimo_client_config")) {
                value =
                    mStickySettings.get("loki_to_vimo_client_config") as LokiToVimoClientConfig?
            } else {
                if (mCachedSettings.containsKey("loki_to_vimo_client_config")) {
                    value =
                        mCachedSettings.get("loki_to_vimo_client_config") as LokiToVimoClientConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            LokiToVimoClientConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null loki_to_vimo_client_config")
                    }
                } else {
                    val storage = mStorage
                    // The JSON string is read with a(key) only when a storage exists and its g
                    // check passes for the key.
                    if (storage != null && storage.g("loki_to_vimo_client_config")) {
                        val valueJsonString: String? = storage.a("loki_to_vimo_client_config")
                        var typeToken: TypeToken<LokiToVimoClientConfig>
                        try {
                            // The anonymous TypeToken subclass keeps the generic type for Gson. A
                            // null string makes fromJson return null rather than throw, which the
                            // check below handles. Malformed JSON throws and takes the default
                            // instead.
                            typeToken = object : TypeToken<LokiToVimoClientConfig>() {}
                            value = GSON.fromJson(valueJsonString, typeToken.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                LokiToVimoClientConfig::class.java,
                                mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$valueJsonString")
                            e.printStackTrace()
                        }
                    } else {
                        value =
                            InstanceCache.a(LokiToVimoClientConfig::class.java, mInstanceCreator)
                                .a()
                    }
                    // Only a non-null result is cached. A null parse result is replaced by a
                    // reported default that skips mCachedSettings but still becomes sticky below.
                    if (value != null) {
                        mCachedSettings.put("loki_to_vimo_client_config", value)
                    } else {
                        value = InstanceCache.a(
                            LokiToVimoClientConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = loki_to_vimo_client_config")
                    }
                }
                // Both a cache hit and a fresh load end up in the sticky map, so later reads stop
                // at the first check.
                if (value != null) {
                    mStickySettings.put("loki_to_vimo_client_config", value)
                }
            }
            // Throws NullPointerException if value is still null at this point.
            return value!!
        }

    /**
     * Passed to InstanceCache for defaults. It answers only for LokiToVimoClientConfig, returning
     * the no-argument instance with every flag false, and returns null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>): T? {
            if (type == LokiToVimoClientConfig::class.java) {
                return LokiToVimoClientConfig() as T
            }
            return null
        }
    }

    /**
     * Non-null data is applied directly. With null data, a replacement may be taken from
     * LocalCache.a(GlobalConfig.b()).a(""), depending on this class's MetaInfo state.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The number is compared with what c returns for this settings name and is written
            // back with metaInfo.a below. While the two differ, data is loaded from LocalCache.
            if (-940628046 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the number is recorded only if data was
                    // found, so a miss loads again on the next null call. Otherwise it is recorded
                    // at once.
                    if (ExposedManager.b()) {
                        if (null != settingsData) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings", -940628046)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings", -940628046)
                    }
                } catch (e: Throwable) {
                    // After a throw, the number is still recorded if data was found, and the error
                    // is reported.
                    if (null != settingsData) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings", -940628046)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Once the number matches, data comes from LocalCache if c(name, "") is true.
                // Otherwise it loads only when ExposedManager.b() holds and e(name) is false,
                // after which d(name) is called.
                if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings")
                        ) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        // Nothing is written while data or storage is missing, so MetaInfo's b is not updated
        // either.
        if (settingsData != null && storage != null) {
            val data1: JSONObject? = settingsData.a()
            if (data1 != null) {
                // Only a key that is present replaces the stored string. For example,
                // {"loki_to_vimo_client_config":{"disable_play_use_res_sdk":true}} stores
                // {"disable_play_use_res_sdk":true} through optString.
                if (data1.has("loki_to_vimo_client_config")) {
                    storage.a("loki_to_vimo_client_config", data1.optString("loki_to_vimo_client_config"))
                    // Forces a reparse for reads that reach the cache check. A value already in
                    // the sticky map keeps being returned.
                    mCachedSettings.remove("loki_to_vimo_client_config")
                }
            }
            // Runs whenever data and storage exist, even if the key was absent from the JSON.
            storage.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.LokiToVimoClientConfigSettings", settingsData.c())
        }
    }

    companion object {
        /**
         * One Gson shared by all instances for parsing stored JSON.
         */
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }

    /**
     * Runs after the earlier initializers. The null initializer of mockManager is replaced here by
     * MockManager.f as it stands at construction, and the getter reads that value.
     */
    init {
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
