/*
 * Serves the ProducerExportConfig stored under producer_export_config. A read checks, in order, a
 * mock override, the in-memory cache, JSON persisted in mStorage, and finally a default instance.
 * updateSettings is the write path: it obtains settings data, loading it from LocalCache when none
 * is passed, copies this key's JSON string into mStorage, and evicts the cached object so the next
 * read parses the new value.
 */
package com.bytedance.dreamina.utils.file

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

class `DownloadOptimizationSettings$$Impl`(storage: Storage?) : DownloadOptimizationSettings {

    private var mockManager: MockManager? = null
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var iEnsure: IEnsure?

    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private lateinit var mExposedManager: ExposedManager

    init {
        mockManager = MockManager.f
        // Used by InstanceCache to build the fallback value; it creates a new ProducerExportConfig
        // for that class and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(c: Class<T>): T? {
                if (c == ProducerExportConfig::class.java) {
                    return ProducerExportConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ProducerExportConfig
        get() {
            // When mockManager.a(key) is true, the value from mockManager.b is returned as-is. If
            // reading or casting it throws, the trace is printed and resolution continues.
            if (mockManager != null && mockManager!!.a("producer_export_config")) {
                try {
                    return mockManager!!.b("producer_export_config", object : TypeToken<ProducerExportConfig>() {}.type) as ProducerExportConfig
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            mExposedManager.a("producer_export_config")
            if (ExposedManager.d("producer_export_config")) {
                iEnsure?.ensureNotReachHere("get settings key = producer_export_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: ProducerExportConfig?
            if (mCachedSettings.containsKey("producer_export_config")) {

                value = mCachedSettings["producer_export_config"] as ProducerExportConfig?
                if (value == null) {
                    value = InstanceCache.a(ProducerExportConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null producer_export_config")
                }
            } else {
                // On a cache miss, the string from mStorage.a(key) is parsed only when
                // mStorage.g(key) is true. A parse exception substitutes the default and reports
                // the string, and that default is then cached like any other non-null value.
                if (mStorage != null && mStorage!!.g("producer_export_config")) {
                    val valueStr: String? = mStorage!!.a("producer_export_config")
                    try {
                        value = GSON.fromJson(valueStr,
                            object : TypeToken<ProducerExportConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(ProducerExportConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$valueStr")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(ProducerExportConfig::class.java, mInstanceCreator).b()
                }
                // Gson returns null for a null string or a JSON null literal. That case gets the
                // default but is not cached, so the next read tries storage again.
                if (value != null) {
                    mCachedSettings.put("producer_export_config", value)
                } else {
                    value = InstanceCache.a(ProducerExportConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = producer_export_config")
                }
            }
            return value!!
        }

    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        if (data == null) {
            // When metaInfo.c(key) differs from the constant, data is loaded and the constant is
            // written back via metaInfo.a. It is written unconditionally if ExposedManager.b() is
            // false, and otherwise only when data was loaded.
            if (1179948096 != metaInfo.c("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings")) {

                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings", 1179948096)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings", 1179948096)
                    }
                } catch (throwable: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings", 1179948096)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {

                try {
                    // Here data is loaded only when ExposedManager.b() is true and metaInfo.e(key)
                    // is false, and metaInfo.d(key) then runs. Errors are reported rather than
                    // thrown.
                    if (data == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings")
                        }
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without both data and mStorage nothing is written, and neither the cache nor metaInfo
        // changes.
        if (data != null && mStorage != null) {
            val settings = data!!.a()
            if (settings != null && settings.has("producer_export_config")) {
                mStorage!!.a("producer_export_config", settings.optString("producer_export_config"))
                // Evicting after the write forces the next config read to parse the new string;
                // without it the old object would keep being returned.
                mCachedSettings.remove("producer_export_config")
            }
            // This runs whenever data is present, even if the key was absent from it; metaInfo.b
            // then records data.c() under the settings-class key.
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.utils.file.DownloadOptimizationSettings", data!!.c())
        }
    }

    companion object {
        private val GSON: Gson = Gson()
    }
}
