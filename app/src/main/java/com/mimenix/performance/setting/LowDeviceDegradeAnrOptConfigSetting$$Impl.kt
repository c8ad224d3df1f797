/*
 * Resolves LowDeviceDegradeAnrOptConfig for config and stores new settings through updateSettings.
 * A read tries a MockManager override, then mStickySettings, then mCachedSettings, then JSON in
 * mStorage parsed by Gson, and falls back to a default instance from InstanceCache built by
 * mInstanceCreator. The first non-mock value is pinned in mStickySettings and returned on every
 * later read. updateSettings picks a SettingsData, writes this key's JSON string into mStorage and
 * evicts the cached entry, leaving mStickySettings untouched.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `LowDeviceDegradeAnrOptConfigSetting$$Impl`(private var mStorage: Storage?) : LowDeviceDegradeAnrOptConfigSetting {

    companion object {
        private val GSON = Gson()
    }

    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Builds a fresh default config only for that exact class and returns null for any other
     * class.
     */
    private var mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == LowDeviceDegradeAnrOptConfig::class.java) {
                return LowDeviceDegradeAnrOptConfig() as T
            }
            return null
        }
    }
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure = IEnsureWrapper.getInstance()


    override val config: LowDeviceDegradeAnrOptConfig get() {
        // A mock is used only when mockManager exists and a(key) is true; it is returned without
        // caching or pinning, and if fetching or casting it throws, the read goes on down the
        // normal path.
        if (mockManager != null && mockManager.a("low_device_degrade_anr_opt_config")) {
            try {
                return mockManager.b("low_device_degrade_anr_opt_config", object : TypeToken<LowDeviceDegradeAnrOptConfig?>() {
                }.type) as LowDeviceDegradeAnrOptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("low_device_degrade_anr_opt_config")
        // When ExposedManager.d(key) is true, the read is reported through iEnsure with
        // ExposedManager.d() and the thread name, but still completes.
        if (ExposedManager.d("low_device_degrade_anr_opt_config") && iEnsure != null) {
            iEnsure.ensureNotReachHere(
                "get settings key = low_device_degrade_anr_opt_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: LowDeviceDegradeAnrOptConfig? = null
        // Once pinned, this branch wins, so JSON that updateSettings writes later is not seen by
        // this instance.
        if (mStickySettings.containsKey("low_device_degrade_anr_opt_config")) {
            value = mStickySettings["low_device_degrade_anr_opt_config"] as LowDeviceDegradeAnrOptConfig?
        } else {
            if (mCachedSettings.containsKey("low_device_degrade_anr_opt_config")) {
                value = mCachedSettings["low_device_degrade_anr_opt_config"] as LowDeviceDegradeAnrOptConfig?
                if (value == null) {
                    value = InstanceCache.a(LowDeviceDegradeAnrOptConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null low_device_degrade_anr_opt_config")
                    }
                }
            } else {
                // With a null mStorage, or g(key) false, the default instance is used instead of
                // parsing.
                if (mStorage != null && mStorage!!.g("low_device_degrade_anr_opt_config")) {
                    val data = mStorage!!.a("low_device_degrade_anr_opt_config")
                    try {
                        value = GSON.fromJson<LowDeviceDegradeAnrOptConfig?>(data, object : TypeToken<LowDeviceDegradeAnrOptConfig?>() {
                        }.type)
                    } catch (e : Exception) {
                        // Malformed JSON does not fail the read: the default replaces it and the
                        // raw data goes into the report.
                        value = InstanceCache.a(LowDeviceDegradeAnrOptConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$data")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LowDeviceDegradeAnrOptConfig::class.java, mInstanceCreator).a()
                }
                // Gson can yield null and ConcurrentHashMap rejects null values, so only a
                // non-null result is cached; a null is swapped for the default, which is pinned
                // but not cached.
                if (value != null) {
                    mCachedSettings["low_device_degrade_anr_opt_config"] = value
                } else {
                    value = InstanceCache.a(LowDeviceDegradeAnrOptConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = low_device_degrade_anr_opt_config")
                    }
                }
            }
            if (value != null) {
                mStickySettings["low_device_degrade_anr_opt_config"] = value
            }
        }
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData2 = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // A caller-supplied SettingsData skips the selection branches and goes straight to the
        // write at the end.
        if (settingsData2 != null) {
            // 不处理
        } else if (269896879 == metaInfo.c(
                "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting"
            )
        ) {
            // With the stored number equal to 269896879, data is loaded from LocalCache when
            // metaInfo.c(key, "") is true, or when ExposedManager.b() is true and metaInfo.e(key)
            // is false, followed by metaInfo.d(key); otherwise nothing is written.
            if (metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting", ""
                )
            ) {
                settingsData2 = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData2 == null && ExposedManager.b() && !metaInfo.e(
                            "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting")
                    ) {
                        settingsData2 = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting")
                    }
                } catch (th: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        } else {
            // With a different stored number, data is loaded from LocalCache and 269896879
            // recorded, except when ExposedManager.b() is true and the load gave null.
            settingsData2 = LocalCache.a(GlobalConfig.b()).a("")
            try {
                if (ExposedManager.b()) {
                    if (settingsData2 != null) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting", 269896879
                        )
                    }
                } else {
                    metaInfo.a(
                        "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting", 269896879
                    )
                }
            } catch (th2: Throwable) {
                if (settingsData2 != null) {
                    metaInfo.a(
                        "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting", 269896879
                    )
                }
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without data or mStorage nothing is written; the entry is rewritten and evicted only
        // when the data has the key, while mStorage.b() and metaInfo.b run either way.
        if (settingsData2 != null && mStorage != null) {
            val data = settingsData2.a()
            if (data != null && data.has("low_device_degrade_anr_opt_config")) {
                mStorage!!.a("low_device_degrade_anr_opt_config", data.optString("low_device_degrade_anr_opt_config"))
                mCachedSettings.remove("low_device_degrade_anr_opt_config")
            }
            mStorage!!.b()
            metaInfo.b(
                "performance_settings_com.mimenix.performance.setting.LowDeviceDegradeAnrOptConfigSetting", settingsData2.c()
            )
        }
    }
}
