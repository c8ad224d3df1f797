/*
 * Serves the config property from layered sources: a sticky map first, then a cached map, then
 * JSON in Storage parsed with Gson. An InstanceCache default covers absence or failure. When
 * mockManager.a(key) holds, the mock result is returned before any of these. updateSettings writes
 * this key's new JSON into Storage and evicts only the cached entry. Its null-argument path may
 * load settings from LocalCache, guarded by MetaInfo markers stored under this setting's name.
 */
package com.mimenix.gallery.opt.config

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
 * Storage-backed implementation of [DataSortTimeConfigSetting].
 */
class `DataSortTimeConfigSetting$$Impl`(private var mStorage: Storage?) :
    DataSortTimeConfigSetting {
    /**
     * Any non-null value that config returns is stored here. From then on it wins over the cached
     * map and storage for the life of this instance, because updateSettings never clears it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private var mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap()

    /**
     * Holds parsed or default values by key. updateSettings removes the entry after writing fresh
     * JSON, so a later miss that passes the sticky map re-reads storage.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Returns a fresh DataSortTimeConfig only when asked for that exact class; any other class
     * gets null.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == DataSortTimeConfig::class.java) {
                DataSortTimeConfig() as T?
            } else null
        }
    }

    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: DataSortTimeConfig get() {
        // The same key string is used by updateSettings to pick this setting out of the settings
        // JSON and to write it into Storage.
        val key = "gallery_sort_time_config"
        // An exception from the mock lookup is printed, and the normal lookup continues.
        if (mockManager != null && mockManager!!.a(key)) {
            try {
                return mockManager!!.b(
                    key,
                    object : TypeToken<DataSortTimeConfig?>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(key)
        // When ExposedManager.d(key) is true, a report with the current thread name is sent, but
        // the read still proceeds.
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + key + " time = "
                        + ExposedManager.d() + " thread name = "
                        + Thread.currentThread().name
            )
        }
        var value: DataSortTimeConfig? = null
        // The lookup order is sticky, then cached, then storage. Whichever source supplies the
        // value, a non-null result is copied into the sticky map so later calls stop here.
        if (mStickySettings.containsKey(key)) {
            value = mStickySettings[key] as DataSortTimeConfig?
        } else {
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings[key] as DataSortTimeConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        DataSortTimeConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                    iEnsure?.ensureNotReachHere("value == null gallery_sort_time_config")
                }
            } else {
                // Storage is consulted only when mStorage exists and mStorage.g(key) is true.
                // Otherwise the InstanceCache default is used.
                if (mStorage != null && mStorage!!.g(key)) {
                    val json = mStorage!!.a(key)
                    try {
                        value = GSON.fromJson<DataSortTimeConfig>(
                            json,
                            object : TypeToken<DataSortTimeConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        // Malformed JSON falls back to the default and reports the raw JSON text
                        // with the exception.
                        value = InstanceCache.a(
                            DataSortTimeConfig::class.java,
                            mInstanceCreator
                        )
                            .b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        DataSortTimeConfig::class.java,
                        mInstanceCreator
                    ).b()
                }
                // Gson returns null for JSON text such as "null". That case gets the default and a
                // report instead of being cached.
                if (value != null) {
                    mCachedSettings[key] = value
                } else {
                    value = InstanceCache.a(
                        DataSortTimeConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                    iEnsure?.ensureNotReachHere("value == null key = gallery_sort_time_config")
                }
            }
            if (value != null) {
                mStickySettings[key] = value
            }
        }
        // The non-null assertion throws if every source, InstanceCache included, produced null.
        return value!!
    }

    /**
     * A non-null settingsData skips all MetaInfo checks and is applied directly. With null,
     * tempSettings may come from LocalCache, depending on markers stored under this setting's
     * name.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val mMetaInfo =
            MetaInfo.a(GlobalConfig.b())
        var mSettingsData = settingsData
        var tempSettings = settingsData
        if (mSettingsData == null) {
            // If the stored marker differs from the constant, LocalCache is read. The constant is
            // then recorded unconditionally when ExposedManager.b() is false, and otherwise only
            // when LocalCache returned data.
            if (mMetaInfo.c(
                    "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting"
                ) != 1211559200
            ) {
                tempSettings = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (tempSettings != null) {
                            mMetaInfo.a(
                                "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting",
                                1211559200
                            )
                        }
                    } else {
                        mMetaInfo.a(
                            "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting",
                            1211559200
                        )
                    }
                } catch (e: Throwable) {
                    // If the check throws, the constant is still recorded provided LocalCache data
                    // was obtained, and the error is reported.
                    if (tempSettings != null) {
                        mMetaInfo.a(
                            "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting",
                            1211559200
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // When the marker already matches, the two-argument mMetaInfo.c check decides
                // whether LocalCache is read unconditionally.
                if (mMetaInfo.c(
                        "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting",
                        ""
                    )
                ) {
                    tempSettings = LocalCache.a(GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        // Otherwise LocalCache is read only when ExposedManager.b() holds and
                        // mMetaInfo.e(name) is false, and mMetaInfo.d(name) is then called.
                        if (tempSettings == null &&
                            (ExposedManager.b()
                                    && !mMetaInfo.e(
                                "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting"
                            ))
                        ) {
                            tempSettings = LocalCache.a(GlobalConfig.b())
                                .a("")
                            mMetaInfo.d(
                                "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting"
                            )
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val settingJsonStr = "common_settings_com.mimenix.gallery.opt.config.DataSortTimeConfigSetting"
        // Nothing is written when no settings were obtained or when there is no storage.
        if (tempSettings != null && mStorage != null) {
            val json = tempSettings.a()
            val key = "gallery_sort_time_config"
            // Only a payload containing the key overwrites storage and evicts the cached entry. A
            // value already in mStickySettings keeps being returned.
            if (json != null && json.has(key)) {
                mStorage!!.a(key, json.optString(key))
                mCachedSettings.remove(key)
            }
            // mStorage.b() and mMetaInfo.b run even when the payload lacked the key.
            mStorage!!.b()
            mMetaInfo.b(settingJsonStr, tempSettings.c())
        }
    }

    companion object {
        /**
         * A single Gson is shared by every instance; Gson instances are thread-safe for fromJson.
         */
        private val GSON = Gson()
    }
}
