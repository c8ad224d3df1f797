/*
 * Implements LynxSchemaConfigSettings by resolving the "lynx_schema" entry from several sources in
 * turn. The config getter first consults the mock manager, then the in-memory cache, and then
 * Storage, whose string it parses with Gson and caches. Every failure falls back to an
 * InstanceCache object built through mInstanceCreator. updateSettings uses the given SettingsData,
 * or obtains one from LocalCache depending on MetaInfo checks when none is given. It then hands
 * the data's "lynx_schema" string to Storage and evicts the cached object, so the next config read
 * parses the new string.
 */
package com.bytedance.dreamina.settings.lynx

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `LynxSchemaConfigSettings$$Impl` : LynxSchemaConfigSettings {

    companion object {
        /**
         * Gson is thread-safe, so one shared instance serves concurrent config reads.
         */
        private val GSON: Gson = Gson()
    }

    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * ConcurrentHashMap rejects null values, so only non-null configs are ever put here;
     * updateSettings removes the entry.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        mockManager = MockManager.f
        // Returns a fresh default only for LynxSchemaConfig and null for any other class; every
        // fallback below passes it to InstanceCache.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == LynxSchemaConfig::class.java) {
                    return LynxSchemaConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LynxSchemaConfig
        get() {
            // When the manager's check passes, its value is returned directly and the cache and
            // storage are skipped; if that throws, resolution continues below.
            mockManager?.let { manager ->
                if (manager.a("lynx_schema")) {
                    try {
                        return manager.b<LynxSchemaConfig>("lynx_schema", object :
                            TypeToken<LynxSchemaConfig>() {}.type) as LynxSchemaConfig
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mExposedManager!!.a("lynx_schema")
            // The flagged case reports the key and thread name through iEnsure, but the read still
            // goes on.
            if (ExposedManager.d("lynx_schema")) {
                iEnsure?.ensureNotReachHere("get settings key = lynx_schema time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: LynxSchemaConfig?
            if (mCachedSettings.containsKey("lynx_schema")) {
                value = mCachedSettings["lynx_schema"] as LynxSchemaConfig?
                if (value == null) {
                    value = InstanceCache.a(LynxSchemaConfig::class.java, mInstanceCreator).e()
                    iEnsure?.ensureNotReachHere("value == null lynx_schema")
                }
            } else {
                val storage = mStorage
                // If storage is absent or g fails for the key, a default instance is used and
                // still cached below.
                if (storage != null && storage.g("lynx_schema")) {
                    val settingsStr = storage.a("lynx_schema")
                    try {
                        value = GSON.fromJson<LynxSchemaConfig>(settingsStr, object :
                            TypeToken<LynxSchemaConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(LynxSchemaConfig::class.java, mInstanceCreator).e()
                        iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error$settingsStr"
                        )
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LynxSchemaConfig::class.java, mInstanceCreator).e()
                }
                // Gson returns null for null or empty input; in that case a default is substituted
                // but not cached, so the next read tries storage again.
                if (value != null) {
                    mCachedSettings["lynx_schema"] = value
                } else {
                    value = InstanceCache.a(LynxSchemaConfig::class.java, mInstanceCreator).e()
                    iEnsure?.ensureNotReachHere("value == null key = lynx_schema")
                }
            }
            // The non-null cast throws if every fallback produced null.
            return value as LynxSchemaConfig
        }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // This branch runs when metaInfo.c differs from the constant. If ExposedManager.b() is
            // false, the constant goes to metaInfo.a unconditionally; if it is true, only when
            // LocalCache supplied data.
            if (427282121 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings",
                                427282121
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings",
                            427282121
                        )
                    }
                } catch (e: Throwable) {
                    // On an exception the constant is still passed on when data was loaded, and
                    // the error is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings",
                            427282121
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        e,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings",
                    ""
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // settingsData is always null here, so LocalCache data loads only when
                    // ExposedManager.b() holds and metaInfo.e fails for the key, after which
                    // metaInfo.d receives the key.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        e, "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }
        if (settingsData != null && mStorage != null) {
            val settings: JSONObject? = settingsData.a()
            // The key is touched only when the JSON contains it. Evicting the cached object after
            // handing storage the new string makes the next config read parse it instead of
            // returning the old object.
            if (settings?.has("lynx_schema") == true) {
                mStorage?.let {
                    it.a("lynx_schema", settings.optString("lynx_schema"))
                    mCachedSettings.remove("lynx_schema")
                }
            }
            // These two calls run for any non-null data, even data without lynx_schema.
            mStorage?.let { it.b() }
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings",
                settingsData.c()
            )
        }
    }
}
