/*
 * Backs the OptTTNetThreadConfigSetting interface with a Storage, in-memory maps and a Gson
 * parser. updateSettings takes the incoming settings data, or, when that is null, possibly locally
 * cached data chosen by MetaInfo checks, and writes the opt_ttnet_thread_config JSON string into
 * Storage. The config getter returns the value in this order: mock value, sticky value, cached
 * value, JSON parsed from Storage, and finally a default instance from InstanceCache. Once
 * resolved, a value is put in mStickySettings and is returned on every later read of this object,
 * because updateSettings clears only mCachedSettings.
 */
package com.mimenix.performance.setting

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
 * When mStorage is null, updateSettings returns without writing anything and the getter falls back
 * to the default instance.
 */
class `OptTTNetThreadConfigSetting$$Impl`(private val mStorage: Storage?) : OptTTNetThreadConfigSetting {
    /**
     * The getter checks this map right after the mock lookup; nothing in this class removes
     * entries from it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds values parsed from Storage; updateSettings removes the key after writing new JSON so
     * that a read with no sticky value parses the JSON again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * When this is null, the getter skips the mock lookup entirely.
     */
    private var mockManager: MockManager? = null
    private val mInstanceCreator: InstanceCreator
    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                // This creator builds only OptTTNetThreadConfig, using its constructor defaults;
                // it returns null for any other class.
                return if (c == OptTTNetThreadConfig::class.java) OptTTNetThreadConfig() as T else null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings when the stored version differs
        if (settingsData == null) {
            val defaultLocalSettings: Int =
                417463785
            // This path runs only when the Int that metaInfo.c stores for this class's meta key
            // differs from the constant above.
            if (defaultLocalSettings != metaInfo.c("performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if the local
                    // cache returned data; otherwise it is recorded unconditionally.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting",
                                defaultLocalSettings
                            )
                        }
                    } else {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting",
                            defaultLocalSettings
                        )
                    }
                } catch (throwable: Throwable) {
                    // If the check throws, the constant is still recorded when data was loaded,
                    // and the error is reported through iEnsure rather than rethrown.
                    if (settingsData != null) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting",
                            defaultLocalSettings
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting",
                    ""
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // The local cache is loaded here only when ExposedManager.b() is true and
                // metaInfo.e is false for the key; metaInfo.d is then called for the key.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting")
                        }
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Copying the property into a local val lets Kotlin smart-cast it to non-null for the
        // calls below.
        val storage = mStorage
        if (settingsData == null || storage == null) {
            return
        }
        val jSONObject = settingsData.a()
        // Storage is written only when the JSON carries this key; if the key is absent, the old
        // stored string and the cached entry stay in place.
        if (jSONObject != null && jSONObject.has("opt_ttnet_thread_config")) {
            storage.a("opt_ttnet_thread_config", jSONObject.optString("opt_ttnet_thread_config"))
            mCachedSettings.remove("opt_ttnet_thread_config")
        }
        // storage.b() and the metaInfo.b record both run even when the key was absent from the
        // JSON.
        storage.b()
        metaInfo.b(
            "performance_settings_com.mimenix.performance.setting.OptTTNetThreadConfigSetting",
            settingsData.c()
        )
    }

    override val config: OptTTNetThreadConfig?
        get() {
            if (mockManager != null
                && mockManager!!.a("opt_ttnet_thread_config")
            ) {
                // If the mock lookup throws, the exception is printed and resolution continues
                // with the normal lookup below.
                try {
                    return mockManager!!
                        .b(
                            "opt_ttnet_thread_config",
                            object : TypeToken<OptTTNetThreadConfig?>() {
                            }.type
                        ) as OptTTNetThreadConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("opt_ttnet_thread_config")
            // This report does not stop the read; the value is still resolved and returned.
            if (ExposedManager.d("opt_ttnet_thread_config")) {
                iEnsure?.ensureNotReachHere(
                    ("get settings key = opt_ttnet_thread_config time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name)
                )
            }
            var value: OptTTNetThreadConfig? = null
            if (mStickySettings.containsKey("opt_ttnet_thread_config")) {
                value = mStickySettings["opt_ttnet_thread_config"] as OptTTNetThreadConfig?
            } else {
                if (mCachedSettings.containsKey("opt_ttnet_thread_config")) {
                    value = mCachedSettings["opt_ttnet_thread_config"] as OptTTNetThreadConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            OptTTNetThreadConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null opt_ttnet_thread_config")
                    }
                } else {
                    // The local val shadows the property so that the null check below enables a
                    // smart cast.
                    val mStorage = mStorage
                    var json: String? = ""
                    if (mStorage != null && mStorage.g("opt_ttnet_thread_config")) {
                        json = mStorage.a("opt_ttnet_thread_config")
                        try {
                            // The anonymous TypeToken keeps the generic type for Gson; on a parse
                            // error the default instance is used instead, and the bad JSON is
                            // included in the report.
                            value = GSON.fromJson<OptTTNetThreadConfig?>(
                                json,
                                object : TypeToken<OptTTNetThreadConfig?>() {
                                }.type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                OptTTNetThreadConfig::class.java,
                                mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(
                                e,
                                "gson from json error$json"
                            )
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            OptTTNetThreadConfig::class.java,
                            mInstanceCreator
                        ).a()
                    }
                    // Gson returns null for null or empty JSON, so a null result falls back to the
                    // default instance, which is reported and not put in mCachedSettings.
                    if (value != null) {
                        mCachedSettings["opt_ttnet_thread_config"] = value
                    } else {
                        value = InstanceCache.a(
                            OptTTNetThreadConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = opt_ttnet_thread_config")
                    }
                }
                // Both parsed and default values become sticky here, so later calls return this
                // same object until the setting object is replaced.
                if (value != null) {
                    mStickySettings["opt_ttnet_thread_config"] = value
                }
            }
            return value
        }

    companion object {
        /**
         * One Gson instance in the companion object is shared by every instance of this class for
         * parsing.
         */
        private val GSON: Gson = Gson()
    }
}
