/*
 * Serves the settings key tool_export_limit_free_config as a ToolExportLimitFreeConfig, backed by
 * an injected Storage. The config getter tries the mock manager first, then a sticky map, then a
 * cached map, then JSON from storage parsed with a shared Gson, and last a default from the
 * instance creator. updateSettings takes incoming SettingsData or, when handed null, may obtain it
 * through LocalCache depending on what MetaInfo reports. It then passes the key's JSON string to
 * storage.a and drops the cached copy, so the next read that misses the sticky map parses storage
 * again.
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

public class `ToolExportLimitFreeConfigSetting$$Impl` : ToolExportLimitFreeConfigSetting {
    /**
     * Once the getter places a value here, every later read on this instance returns it, because
     * updateSettings only clears mCachedSettings.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Keyed by setting name; a value is put here only after it has been read from storage or built
     * as a default, since ConcurrentHashMap accepts no null values.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    constructor(mStorage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a default ToolExportLimitFreeConfig with group 0 when asked for that class and
        // returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(c: Class<T>): T? {
                if (c == ToolExportLimitFreeConfig::class.java) {
                    return ToolExportLimitFreeConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ToolExportLimitFreeConfig? get() {
        var settingValue: ToolExportLimitFreeConfig? = null
        // A mock value returns at once and bypasses both maps and storage; if decoding it throws,
        // the getter goes on with the normal lookup.
        if (mockManager?.a("tool_export_limit_free_config") == true) {
            try {
                return mockManager?.b("tool_export_limit_free_config", object : TypeToken<ToolExportLimitFreeConfig>(){}.type) as ToolExportLimitFreeConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("tool_export_limit_free_config")

        // This only reports through iEnsure; the lookup still continues and returns a value.
        if (ExposedManager.d("tool_export_limit_free_config")) {
            iEnsure?.ensureNotReachHere("get settings key = tool_export_limit_free_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        if (mStickySettings.containsKey("tool_export_limit_free_config")) {
            return mStickySettings.get("tool_export_limit_free_config") as ToolExportLimitFreeConfig?
        } else {
            if (mCachedSettings.containsKey("tool_export_limit_free_config")) {
                settingValue = mCachedSettings.get("tool_export_limit_free_config") as ToolExportLimitFreeConfig?
                if (settingValue == null) {
                    settingValue = InstanceCache.a(ToolExportLimitFreeConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null tool_export_limit_free_config")
                }
            } else {
                if (mStorage?.g("tool_export_limit_free_config") == true) {
                    // If json is null, Gson.fromJson returns null rather than throwing, and the
                    // null check below supplies the default.
                    var json = mStorage?.a("tool_export_limit_free_config")
                    try {
                        settingValue = GSON.fromJson(json, (object: TypeToken<ToolExportLimitFreeConfig>(){}.type))
                    } catch(e: Exception) {
                        // Malformed JSON falls back to the default instance, so callers get a
                        // config with group 0 instead of an exception.
                        settingValue = InstanceCache.a(ToolExportLimitFreeConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error${json}")
                        e.printStackTrace()
                    }
                } else {
                    settingValue = InstanceCache.a(ToolExportLimitFreeConfig::class.java, mInstanceCreator).a()
                }
                // Only non-null values are cached because ConcurrentHashMap rejects nulls.
                if (settingValue != null) {
                    mCachedSettings.put("tool_export_limit_free_config", settingValue)
                } else {
                    val currentValue = InstanceCache.a(ToolExportLimitFreeConfig::class.java, mInstanceCreator).a()
                    settingValue = currentValue
                    iEnsure?.ensureNotReachHere("value == null key = tool_export_limit_free_config")
                }
            }

            // Defaults become sticky too, so a default read before any settings arrive stays in
            // use for this instance.
            if (settingValue != null) {
                mStickySettings.put("tool_export_limit_free_config", settingValue)
            }
        }

        return settingValue
    }

    /**
     * Non-null settingsData is used as given; only a null argument triggers the LocalCache and
     * MetaInfo checks below.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var localData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            val clzVersion = -382198035
            val localCurVersion = metaInfo.c("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting")
            // Reload the local cache when the stored class version differs
            if (clzVersion != localCurVersion) {
                localData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the version is recorded only if local data
                    // was found; otherwise it is recorded either way. If that check throws, it is
                    // recorded only when local data exists.
                    if (ExposedManager.b()) {
                        if (localData!=null) {
                            metaInfo.a("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting", clzVersion)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting", clzVersion)
                    }
                } catch (e: Throwable) {
                    if (localData!=null) {
                        metaInfo.a("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting", clzVersion)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                if (metaInfo.c("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting", "")) {
                    localData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Runs at most once per class key as far as metaInfo.e reports it, and
                        // metaInfo.d is called right after the load.
                        if (localData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting")) {
                            localData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        var storage: Storage? = mStorage

        // Nothing is written unless both data and storage exist; with no storage, incoming
        // settings are dropped.
        if (localData != null && storage != null) {
            var jsonObject = localData.a()

            if (jsonObject == null) {
            } else {
                // The key is written only when present, so a payload without it leaves the stored
                // JSON and cached value unchanged.
                if (jsonObject.has("tool_export_limit_free_config")) {
                    storage.a("tool_export_limit_free_config", jsonObject.optString("tool_export_limit_free_config"))
                    // Removing the cached entry makes the next getter call parse the new JSON,
                    // unless a sticky value already exists.
                    mCachedSettings.remove("tool_export_limit_free_config")
                }
            }

            // storage.b() and the metaInfo.b call run even when the payload lacked this key or had
            // no JSON object.
            storage.b()
            metaInfo.b("common_settings_com.mimenix.config.ToolExportLimitFreeConfigSetting", localData.c())
        }
    }

    companion object {
        /**
         * A single Gson is shared by all instances; Gson instances can be used from many threads.
         */
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }

}
