/*
 * Serves the downloader_config setting as a PPProducerExportConfig and keeps it in step with
 * pushed settings. A read of config tries these sources in order: a value from MockManager when
 * its check on the key passes, then the object held in mCachedSettings, then JSON from mStorage
 * parsed with Gson, and finally the object obtained through InstanceCache with mInstanceCreator.
 * updateSettings writes the raw JSON into mStorage and drops the cached object, so the next read
 * parses the new JSON. Errors met on either path are passed to iEnsure or printed, not thrown.
 */
package com.mimenix.core.downloader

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
 * The storage passed in may be null; then config always uses the InstanceCache object, and
 * updateSettings writes nothing.
 */
class `PPDownloadOptimizationSettings$$Impl`(mStorage: Storage?) : PPDownloadOptimizationSettings {
    companion object {

        private val GSON: Gson = Gson()

    }
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the parsed config under its key. It is filled by the first read from storage or from
     * the fallback, and cleared by updateSettings when new JSON arrives.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager?
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f
        // Handles PPProducerExportConfig only: it builds a new one for that class and returns null
        // for any other class handed to it by InstanceCache.
        val mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(c: Class<T>?): T? {
                if (c == PPProducerExportConfig::class.java) {
                    return PPProducerExportConfig() as T
                }
                return null
            }
        }
        this.mInstanceCreator = mInstanceCreator
        this.mStorage = mStorage
        val exposedManager = ExposedManager.a(GlobalConfig.b())
        mExposedManager = exposedManager
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PPProducerExportConfig
        get() {
            val mockManager = mockManager
            // A mock value comes before every other source; if reading or casting it throws, the
            // error is printed and the normal lookup below goes on.
            if (mockManager != null && mockManager.a("downloader_config")) {
                try {
                    return mockManager.b("downloader_config", object :
                        TypeToken<PPProducerExportConfig>() {
                    } .type) as PPProducerExportConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val value: PPProducerExportConfig
            mExposedManager.a("downloader_config")
            // When ExposedManager's check on this key is true, this reports to iEnsure with
            // ExposedManager.d() and the thread name, and the read still continues.
            if (ExposedManager.d("downloader_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = downloader_config time = " + ExposedManager.d().toString()
                            + " thread name = " + Thread.currentThread().name
                )
            }
            if (mCachedSettings.containsKey("downloader_config")) {
                val obj = mCachedSettings["downloader_config"] as PPProducerExportConfig?
                value = obj
                    ?: InstanceCache.a(
                        PPProducerExportConfig::class.java, mInstanceCreator
                    ).b()
                // The map accepts no null values, so obj is null only if updateSettings removed
                // the key between containsKey and get. The InstanceCache object is then returned
                // but not cached.
                if (obj == null) {
                    iEnsure?.ensureNotReachHere("value == null downloader_config")
                }
            } else {
                val storage = mStorage
                val value2: PPProducerExportConfig? =
                    if (storage == null || !storage.g("downloader_config")) {
                        InstanceCache.a(
                            PPProducerExportConfig::class.java, mInstanceCreator
                        ).b()
                    } else {
                        val json = storage.a("downloader_config")
                        try {
                            GSON.fromJson<PPProducerExportConfig>(json, object : TypeToken<PPProducerExportConfig>() {}
                                .type)
                        } catch (e: Exception) {
                            // On a parse error the InstanceCache object is used and cached, so the
                            // bad JSON is not parsed again until updateSettings clears the entry.
                            val fallback = InstanceCache.a(
                                    PPProducerExportConfig::class.java, mInstanceCreator
                                ).b()
                            iEnsure?.ensureNotReachHere(
                                e,
                                "gson from json error$json"
                            )
                            e.printStackTrace()
                            fallback
                        }
                    }
                // ConcurrentHashMap.put throws on a null value, so only non-null results are
                // cached. Gson returns null for null JSON, and that case gets the uncached
                // InstanceCache object instead.
                if (value2 != null) {
                    mCachedSettings.put("downloader_config", value2)
                    value = value2
                } else {
                    value = InstanceCache.a(PPProducerExportConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = downloader_config")
                }
            }
            return value
        }

    override fun updateSettings(data: SettingsData?) {
        var set: SettingsData? = data
        val info = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings
        if (set == null) {
            // When the int stored in info under this class's key differs from the constant, local
            // cache data is loaded and the constant is passed back to info. If ExposedManager.b()
            // is true, this happens only when data was found.
            if (25139084 != info.c("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings")) {
                set = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (set != null) {
                            info.a(
                                "common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings",
                                25139084
                            )
                        }
                    } else {
                        info.a("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings", 25139084)
                    }
                } catch (e2: Throwable) {
                    if (set != null) {
                        info.a("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings", 25139084)
                    }
                    iEnsure?.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings", "")) {
                set = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (set == null && ExposedManager.b() && !info.e("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings")) {
                        set = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // With no data or no storage the update does nothing, and any cached object stays in
        // place.
        if (set != null) {
            if (storage != null) {
                val settings = set.a()
                if (settings != null && settings.has("downloader_config")) {
                    storage.a("downloader_config", settings.optString("downloader_config"))
                    // Dropping the cached object makes the next config read parse the JSON just
                    // stored. If the new settings lack the key, the old cached object stays.
                    mCachedSettings.remove("downloader_config")
                }
                storage.b()
                info.b("common_settings_com.mimenix.core.downloader.PPDownloadOptimizationSettings", set.c())
            }
        }
    }
}
