/*
 * Implements UgExportConfigSetting by keeping the raw "lv_ug_export_config" string in a Storage
 * and turning it into an UgExportConfig when config is read. updateSettings chooses a
 * SettingsData, which is either the one passed in or one loaded from LocalCache after metaInfo and
 * ExposedManager checks. It writes the key's string into storage and drops the parsed copy from
 * mCachedSettings. config looks first in mStickySettings, then in mCachedSettings, then parses
 * storage with Gson. Otherwise it falls back to an InstanceCache default built through
 * mInstanceCreator.
 */
package com.alvalix.ve.settings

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

class `UgExportConfigSetting$$Impl`(private var mStorage: Storage?) : UgExportConfigSetting {

    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())


        // The parameter is shadowed here; when it is null, the value comes from the fallback chain
        // below, and it can still end up null.
        var data = if (data != null) {
            //updateSettings传递进来的data
            data
        } else {
            // When metaInfo.c for this key differs from -1938330283, settings are loaded from
            // LocalCache and -1938330283 is recorded for the key through metaInfo.a.
            if (-1938330283 != metaInfo.c("common_settings_com.alvalix.ve.settings.UgExportConfigSetting")) {
                val settings = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    // With ExposedManager.b() true, the number is recorded only if LocalCache
                    // returned settings; otherwise it is always recorded.
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            metaInfo.a("common_settings_com.alvalix.ve.settings.UgExportConfigSetting", -1938330283)
                        }
                    } else {
                        metaInfo.a("common_settings_com.alvalix.ve.settings.UgExportConfigSetting", -1938330283)
                    }
                } catch (throwable: Throwable) {
                    // On any failure the loaded settings are still returned, and the number is
                    // recorded if they are non-null.
                    if (settings != null) {
                        metaInfo.a("common_settings_com.alvalix.ve.settings.UgExportConfigSetting", -1938330283)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
                settings
            } else {
                if (metaInfo.c("common_settings_com.alvalix.ve.settings.UgExportConfigSetting", "")) {
                    LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    // settings starts null and is loaded from LocalCache only when
                    // ExposedManager.b() is true and metaInfo.e for the key is false.
                    var settings: SettingsData? = data

                    try {
                        if (data == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.alvalix.ve.settings.UgExportConfigSetting")) {
                                settings = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.alvalix.ve.settings.UgExportConfigSetting")
                            }
                        }
                    } catch (throwable2: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable2, "isUseOneSpForAppSettingsStatic error")
                    }
                    settings
                }
            }
        }
        // mStorage is a var, so it is copied to a local to allow the null check; nothing is
        // written when either data or storage is null.
        val storage = mStorage
        if (data != null && storage != null) {
            val json = data.a()
            // Removing the parsed copy makes a later config read parse the new string again, but
            // only if no sticky value exists yet.
            if (json != null && json.has("lv_ug_export_config")) {
                storage.a("lv_ug_export_config", json.optString("lv_ug_export_config"))
                mCachedSettings.remove("lv_ug_export_config")
            }

            // These two calls run even when the JSON lacks the key.
            storage.b()
            metaInfo.b("common_settings_com.alvalix.ve.settings.UgExportConfigSetting", data.c())

        }
    }

    /**
     * Builds a no-argument UgExportConfig only for that class and returns null for any other type;
     * InstanceCache uses it as the default source.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>): T? {
            if (type == UgExportConfig::class.java) {
                return UgExportConfig() as T?
            }
            return null
        }
    }

    override val config: UgExportConfig? get() {
            // Every read is reported to mExposedManager; when ExposedManager.d is true for the
            // key, the read is also reported with a time and the thread name.
            this.mExposedManager.a("lv_ug_export_config")
            if (ExposedManager.d("lv_ug_export_config")) {
                iEnsure?.ensureNotReachHere("get settings key = lv_ug_export_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            var value: UgExportConfig?
            if (mStickySettings.containsKey("lv_ug_export_config")) {
                value = mStickySettings["lv_ug_export_config"] as UgExportConfig?
            } else {
                if (mCachedSettings.containsKey("lv_ug_export_config")) {
                    value = mCachedSettings["lv_ug_export_config"] as UgExportConfig?
                    if (value == null) {
                        value =
                            InstanceCache.a(UgExportConfig::class.java, this.mInstanceCreator)
                                .b()
                        iEnsure?.ensureNotReachHere("value == null lv_ug_export_config")
                    }
                } else {
                    val storage = this.mStorage
                    // The stored string is parsed only when storage.g is true for the key;
                    // otherwise the InstanceCache default is used.
                    if (storage != null && storage.g("lv_ug_export_config")) {
                        val value2 = storage.a("lv_ug_export_config")
                        try {
                            value = GSON.fromJson(
                                value2,
                                object : TypeToken<UgExportConfig>() {}.type
                            )
                        } catch (e: Exception) {
                            // A malformed string falls back to the default and is reported
                            // together with the raw text.
                            value = InstanceCache.a(
                                UgExportConfig::class.java,
                                this.mInstanceCreator
                            ).b()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$value2")
                            e.printStackTrace()
                        }
                    } else {
                        value =
                            InstanceCache.a(UgExportConfig::class.java, this.mInstanceCreator)
                                .b()
                    }
                    // Gson can return null, for example for an empty string, so a null result is
                    // replaced by the default and reported rather than cached.
                    if (value != null) {
                        mCachedSettings.put("lv_ug_export_config", value)
                    } else {
                        value =
                            InstanceCache.a(UgExportConfig::class.java, this.mInstanceCreator)
                                .b()
                        iEnsure?.ensureNotReachHere("value == null key = lv_ug_export_config")
                    }
                }
                // This class never clears the sticky value, so once it is set, config returns the
                // same object even after later updateSettings calls.
                if (value != null) {
                    mStickySettings.put("lv_ug_export_config", value)
                }
            }
            return value
        }

    private val mExposedManager = ExposedManager.a(GlobalConfig.b())

    /**
     * May be null; every report uses a safe call and is skipped then.
     */
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    companion object {

        // One Gson instance is shared by every instance of this class.
        private val GSON = Gson()
    }


}
