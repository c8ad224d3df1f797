/*
 * Implements HelpCenterParamsSettings for the "pippit_help_center_config" key. The config getter
 * checks several sources in turn: a mock override, then the sticky map, then the cache map, then
 * JSON in Storage parsed with Gson, and finally a default built through InstanceCache.
 * updateSettings writes new JSON for the key into Storage and removes the cached parse, but it
 * does not touch the sticky map. Once config has returned a value from this instance, later
 * updates are not seen by it. MetaInfo markers decide whether SettingsData is loaded from
 * LocalCache when the caller passes null.
 */
package com.bytedance.dreamina.settings.nativesettings.utils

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

class `HelpCenterParamsSettings$$Impl`(mStorage: Storage?) : HelpCenterParamsSettings {
    /**
     * Holds the first non-null value that config resolved. Nothing here replaces or removes it
     * afterwards.
     */
    private val mStickySettings: MutableMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings: MutableMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    /**
     * Holds values parsed from Storage, or defaults. updateSettings removes the key's entry so
     * that a later miss parses Storage again.
     */
    private val mCachedSettings: MutableMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private var mStorage: Storage?
    private val mExposedManager: ExposedManager
    /**
     * When this is null, config skips the mock path completely.
     */
    private val mockManager: MockManager? = MockManager.f

    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    override val config: HelpCenterParamsConfig?
        get() {
            // A mocked value takes priority over every other source. If the conversion throws, the
            // error is printed and the normal lookup continues.
            if (mockManager?.a("pippit_help_center_config") == true) {
                try {
                    return mockManager?.b(
                        "pippit_help_center_config",
                        object : TypeToken<HelpCenterParamsConfig?>() {}
                            .getType()
                    ) as HelpCenterParamsConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("pippit_help_center_config")
            // When ExposedManager.d flags the key, the read time and thread name are reported
            // through iEnsure, but the read still goes ahead.
            if (ExposedManager.d("pippit_help_center_config") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = pippit_help_center_config time = "
                            + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
            var value: HelpCenterParamsConfig?
            if (mStickySettings.containsKey("pippit_help_center_config")) {
                value = mStickySettings["pippit_help_center_config"] as HelpCenterParamsConfig?
            } else {
                // A cached null entry is replaced by the InstanceCache default and reported, but
                // that default is not written back to the cache.
                if (mCachedSettings.containsKey("pippit_help_center_config")) {
                    value = mCachedSettings["pippit_help_center_config"] as HelpCenterParamsConfig?
                    if (value == null) {
                        value = InstanceCache.a(HelpCenterParamsConfig::class.java, mInstanceCreator)
                            .d()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null pippit_help_center_config")
                        }
                    }
                } else {
                    // On a cache miss, the JSON string is parsed only if Storage holds the key. If
                    // parsing fails, the raw JSON is reported and the default is used instead.
                    value = if (mStorage != null && mStorage!!.g("pippit_help_center_config")) {
                        val fromJson = mStorage!!.a("pippit_help_center_config")
                        try {
                            GSON.fromJson<HelpCenterParamsConfig?>(fromJson, object : TypeToken<HelpCenterParamsConfig?>() {}
                                .getType()
                            )
                        } catch (e: Exception) {
                            val defaultValue = InstanceCache.a(
                                HelpCenterParamsConfig::class.java,
                                mInstanceCreator
                            ).d()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(
                                    e,
                                    "gson from json error$fromJson"
                                )
                            }
                            e.printStackTrace()
                            defaultValue
                        }
                    } else {
                        InstanceCache.a(HelpCenterParamsConfig::class.java, mInstanceCreator)
                            .d()
                    }
                    // Only non-null results go into the cache. A null result, for example Gson
                    // returning null for empty input, is reported and replaced by the default.
                    if (value != null) {
                        mCachedSettings.put("pippit_help_center_config", value)
                    } else {
                        val defaultValue =
                            InstanceCache.a(HelpCenterParamsConfig::class.java, mInstanceCreator)
                                .d()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = pippit_help_center_config")
                        }
                        value = defaultValue
                    }
                }
                // Pins the result, so later reads return this same object without looking at the
                // cache or Storage again.
                if (value != null) {
                    mStickySettings.put("pippit_help_center_config", value)
                }
            }
            return value
        }
    /**
     * Optional error reporter. Every report is guarded by a null check.
     */
    private var iEnsure: IEnsure? = null
    private val mInstanceCreator: InstanceCreator

    init {
        this.mStorage = mStorage
        mExposedManager =
            ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
        // Supplies defaults to InstanceCache. Only HelpCenterParamsConfig is built here, and any
        // other class gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == HelpCenterParamsConfig::class.java) {
                    return HelpCenterParamsConfig() as T
                }
                return null
            }
        }
    }

    /**
     * Persists this key from a settings payload and records the payload's c() value in MetaInfo.
     * When settingsData is null, MetaInfo markers decide whether a payload is loaded from
     * LocalCache.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val sMetaInfo: MetaInfo =
            MetaInfo.a(GlobalConfig.b())
        var settingsData = settingsData
        if (settingsData == null) {
            // The stored marker differs from -257454743, so LocalCache is loaded and the marker is
            // written. When ExposedManager.b() is true, the marker is written only if data was
            // found.
            if (-257454743 != sMetaInfo.c("common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            sMetaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings",
                                -257454743
                            )
                        }
                    } else {
                        sMetaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings",
                            -257454743
                        )
                    }
                } catch (t: Throwable) {
                    // If this step throws, the marker is still written when data was loaded, and
                    // the error is reported.
                    if (settingsData != null) {
                        sMetaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings",
                            -257454743
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (sMetaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings",
                    ""
                )
            ) {
                settingsData =
                    LocalCache.a(GlobalConfig.b())
                        .a("")
            } else {
                // Otherwise, when ExposedManager.b() is true, LocalCache is loaded only if
                // MetaInfo.e is false for this class, and MetaInfo.d is called right after
                // loading.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!sMetaInfo.e("common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings")) {
                            settingsData =
                                LocalCache.a(GlobalConfig.b())
                                    .a("")
                            sMetaInfo.d("common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings")
                        }
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is persisted unless there is both a payload and a storage.
        if (settingsData != null && mStorage != null) {
            val jsonObject = settingsData.a()
            // Only a payload that contains the key overwrites Storage, with the value in string
            // form. Dropping the cached parse lets the next miss read the new JSON, but the sticky
            // value stays in place.
            if (jsonObject != null && jsonObject.has("pippit_help_center_config")) {
                mStorage!!.a(
                    "pippit_help_center_config",
                    jsonObject.optString("pippit_help_center_config")
                )
                mCachedSettings.remove("pippit_help_center_config")
            }
            // This runs after any write, and also when the payload lacked the key.
            mStorage!!.b()
            // Records the payload's c() value under this class's MetaInfo key.
            sMetaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterParamsSettings",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * A single Gson instance shared by every parse across all instances.
         */
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
