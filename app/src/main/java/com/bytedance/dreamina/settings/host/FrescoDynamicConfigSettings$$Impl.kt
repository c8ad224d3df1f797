/*
 * Serves the "ralmedor_fresco_config" value for FrescoDynamicConfigSettings. The getter resolves
 * it in layers: a mock override, then the sticky map, then the cached map, then JSON in mStorage
 * parsed with the shared Gson, and finally a default instance from InstanceCache built by
 * mInstanceCreator. Each resolved value is pinned in mStickySettings. Later reads in this instance
 * therefore return that same object, even after updateSettings stores new JSON and clears the
 * cached entry. updateSettings writes the raw JSON string into the same Storage that the getter
 * reads, so mStorage is shared state between the two paths.
 */
package com.bytedance.dreamina.settings.host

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

class `FrescoDynamicConfigSettings$$Impl` : FrescoDynamicConfigSettings {

    private val mStickySettings = ConcurrentHashMap<String, Any>() // sticky settings
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Knows only FrescoDynamicConfig and returns null for any other class, so InstanceCache can
     * only build the fallback default for this type.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == FrescoDynamicConfig::class.java) {
                return FrescoDynamicConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    /**
     * May be null; every report below goes through ?. and is skipped when it is absent.
     */
    private var iEnsure: IEnsure?

    override val config: FrescoDynamicConfig
        get() {
            val mockManager: MockManager? = this.mockManager
            // When the mock check passes but the lookup or the cast throws, the stack trace is
            // printed and resolution continues with the normal layers.
            if (mockManager != null && mockManager.a("ralmedor_fresco_config")) {
                try  {
                    return this.mockManager!!.b("ralmedor_fresco_config", object :
                        TypeToken<FrescoDynamicConfig>() {}.type) as FrescoDynamicConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("ralmedor_fresco_config")
            // When this static check on the key returns true, a non-fatal report is sent with the
            // key, ExposedManager.d() and the current thread name; the read still goes ahead.
            if (ExposedManager.d("ralmedor_fresco_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = ralmedor_fresco_config time = " + ExposedManager.d() +
                            " thread name = " + Thread.currentThread().name
                )
            }
            var config: FrescoDynamicConfig?
            val json: String?
            if (mStickySettings.containsKey("ralmedor_fresco_config")) return mStickySettings["ralmedor_fresco_config"] as FrescoDynamicConfig
            if (mCachedSettings.containsKey("ralmedor_fresco_config")) {
                val ret = mCachedSettings["ralmedor_fresco_config"]
                // ConcurrentHashMap rejects null values, so null here can only come from the entry
                // being removed between containsKey and get. For example, updateSettings could
                // remove it concurrently. The default is then used and reported.
                config = if (ret != null) {
                    ret as FrescoDynamicConfig
                } else {
                    val creator = InstanceCache.a(
                        FrescoDynamicConfig::class.java,
                        mInstanceCreator
                    )
                    val mConfig = creator.c()
                    iEnsure?.ensureNotReachHere("value == null ralmedor_fresco_config")
                    mConfig
                }
            } else {
                config =
                    if (mStorage != null && mStorage!!.g("ralmedor_fresco_config")) {
                        json = mStorage!!.a("ralmedor_fresco_config")
                        try {
                            GSON.fromJson<FrescoDynamicConfig>(json, object :
                                TypeToken<FrescoDynamicConfig>() {}.type)
                        } catch (e: Exception) {
                            val creator = InstanceCache.a(
                                FrescoDynamicConfig::class.java,
                                mInstanceCreator
                            )
                            val mConfig: FrescoDynamicConfig = creator.c()
                            iEnsure?.ensureNotReachHere(
                                e,
                                "gson from json error$json"
                            )
                            e.printStackTrace()
                            mConfig
                        }
                    } else {

                        val creator = InstanceCache.a(
                            FrescoDynamicConfig::class.java,
                            mInstanceCreator
                        )
                        creator.c()
                    }
                // Gson returns null for null JSON input, so a null here is replaced by the default
                // and reported. The replacement is not put in the cache, but it is still pinned as
                // sticky below.
                if (config != null) {
                    mCachedSettings["ralmedor_fresco_config"] = config
                } else {
                    val creator = InstanceCache.a(
                        FrescoDynamicConfig::class.java,
                        mInstanceCreator
                    )
                    val mConfig: FrescoDynamicConfig = creator.c()
                    iEnsure?.ensureNotReachHere("value == null key = ralmedor_fresco_config")
                    config = mConfig
                }
            }
            if (config != null) {
                mStickySettings["ralmedor_fresco_config"] = config
            }
            return config!!
        }

    /**
     * With null settingsData, the method decides whether to load from LocalCache, using per-key
     * meta info under the "common_settings_" class key. It then copies the key's JSON into storage
     * and records settingsData.c() for that key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            val updateTimestamp =
                metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings")
            // A stored value that differs from this constant makes the method load local settings
            // and write the constant back. With ExposedManager.b() true, the constant is written
            // only when local settings exist; otherwise it is always written.
            if (-1655829074 != updateTimestamp) {
                val localSettings: SettingsData? =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localSettings != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings",
                                -1655829074
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings",
                            -1655829074
                        )
                    }
                } catch (t: Throwable) {
                    // On failure the constant is still recorded when local settings were loaded,
                    // and those settings are used anyway.
                    if (localSettings != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings",
                            -1655829074
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        t,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
                settingsData = localSettings
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings",
                    ""
                )
            ) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Otherwise local settings are loaded only when ExposedManager.b() is true and
                // metaInfo.e fails for this key; metaInfo.d then runs for the same key.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e(
                                "common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings"
                            )
                        ) {
                            settingsData =
                                LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        t,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }
        // mStorage is read into a local so the null check holds for every use below. Without data
        // or storage, nothing is written or recorded.
        val storage = mStorage
        if (settingsData == null || storage == null) {
            return
        }
        val jsonObject: JSONObject? = settingsData.a()
        // The value is stored as a raw string and only parsed on the next read. Removing the
        // cached entry forces that re-parse, unless a sticky value already exists.
        if (null != jsonObject && jsonObject.has("ralmedor_fresco_config")) {
            storage.a(
                "ralmedor_fresco_config",
                jsonObject.optString("ralmedor_fresco_config")
            )
            mCachedSettings.remove("ralmedor_fresco_config")
        }
        // Runs even when the JSON lacks the key, as does the meta-info write below.
        storage.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings",
            settingsData.c()
        )
    }

    /**
     * A null storage is allowed. The getter then always yields the default, and updateSettings
     * returns early.
     */
    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager =
            ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * One Gson instance is shared by all Impl instances for parsing.
     */
    companion object {
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
