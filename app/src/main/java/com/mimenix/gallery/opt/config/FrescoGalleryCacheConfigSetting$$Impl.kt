/*
 * Serves the "gallery_cache_config" setting and stores updates to it. A read of config checks
 * sources in order: the result of mockManager.b when mockManager.a accepts the key, then
 * stickySettings, then cachedSettings, then the value Gson parses from storage, and finally a
 * default built through instanceCreator. Every value chosen outside the mock path is pinned in
 * stickySettings, so later reads on this instance return the same object. updateSettings writes
 * the new raw string into storage and drops the cachedSettings entry, but it leaves stickySettings
 * alone, so a value that has already been read does not change on this instance.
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
 * storage may be null; config then falls back to the default, and updateSettings returns without
 * storing anything.
 */
class `FrescoGalleryCacheConfigSetting$$Impl` constructor(private val storage: Storage?) :
    FrescoGalleryCacheConfigSetting {
    /** Values already returned by [config] */
    private val stickySettings: MutableMap<String, Any> = ConcurrentHashMap()

    private val transientSettings: MutableMap<String, Any> = ConcurrentHashMap()

    /** Values parsed from [storage] */
    private val cachedSettings: MutableMap<String, Any> = ConcurrentHashMap()
    private val mockManager: MockManager? = MockManager.f

    /** Creates default instances for [InstanceCache] */
    private val instanceCreator: InstanceCreator = object : InstanceCreator {
        // Only FrescoGalleryCacheConfig is handled, and any other class gives null.
        override fun <T> create(c: Class<T>): T? {
            return when (c) {
                FrescoGalleryCacheConfig::class.java -> FrescoGalleryCacheConfig() as T
                else -> null
            }
        }
    }

    private val exposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: FrescoGalleryCacheConfig
        get() {
            // A mock value is returned before the caches are touched and is never pinned; if the
            // lookup or the cast throws, the stack trace is printed and normal lookup continues.
            if (mockManager != null && mockManager.a("gallery_cache_config")) {
                try {
                    val rawResult =
                        mockManager.b<FrescoGalleryCacheConfig?>("gallery_cache_config", object : TypeToken<FrescoGalleryCacheConfig?>() {}.type)
                    return rawResult as FrescoGalleryCacheConfig
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            exposedManager.a("gallery_cache_config")
            // When ExposedManager.d(key) is true, the read is reported through ensureNotReachHere
            // together with the thread name, but the value is still returned.
            if (ExposedManager.d("gallery_cache_config")) {
                iEnsure?.ensureNotReachHere("get settings key = gallery_cache_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            val value: FrescoGalleryCacheConfig
            if (stickySettings.containsKey("gallery_cache_config")) {
                value = stickySettings["gallery_cache_config"] as FrescoGalleryCacheConfig
            } else {
                if (cachedSettings.containsKey("gallery_cache_config")) {
                    val cachedValue = cachedSettings["gallery_cache_config"] as FrescoGalleryCacheConfig?
                    if (cachedValue == null) {
                        value = InstanceCache.a(FrescoGalleryCacheConfig::class.java, instanceCreator).create()
                        iEnsure?.ensureNotReachHere("value == null gallery_cache_config")
                    } else {
                        value = cachedValue
                    }
                } else {
                    // Three outcomes are possible here: a string that fails to parse gives the
                    // default plus a report, a missing key or null storage gives the default, and
                    // a null parse result goes to the default branch below.
                    val storedValue: FrescoGalleryCacheConfig? = if (storage != null && storage.g("gallery_cache_config")) {
                        val configValue = storage.a("gallery_cache_config")
                        try {
                            GSON.fromJson<FrescoGalleryCacheConfig>(configValue, object : TypeToken<FrescoGalleryCacheConfig?>() {}.type)
                        } catch (exception: Exception) {
                            val defaultValue = InstanceCache.a(FrescoGalleryCacheConfig::class.java, instanceCreator).create()
                            iEnsure?.ensureNotReachHere(exception, "gson from json error$configValue")
                            exception.printStackTrace()
                            defaultValue
                        }
                    } else {
                        InstanceCache.a(FrescoGalleryCacheConfig::class.java, instanceCreator).create()
                    }
                    if (storedValue != null) {
                        // Only a successfully parsed value is put in cachedSettings; defaults go
                        // only into stickySettings.
                        cachedSettings["gallery_cache_config"] = storedValue
                        value = storedValue
                    } else {
                        value = InstanceCache.a(FrescoGalleryCacheConfig::class.java, instanceCreator).create()
                        iEnsure?.ensureNotReachHere("value == null key = gallery_cache_config")
                    }
                }
                // Pinning here means the first read through any non-mock path fixes the value for
                // the life of this instance.
                stickySettings["gallery_cache_config"] = value
            }
            return value
        }

    /**
     * Non-null data skips the fallback branches and goes straight to storing. When data is null,
     * it may be filled from LocalCache along one of three branches, chosen by metaInfo checks on
     * the per-class key
     * "common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting".
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var configData: SettingsData? = data
        if (configData == null) {
            // When metaInfo.c for the key differs from the constant, local data is loaded and
            // metaInfo.a is called with the constant. That call is unconditional when
            // ExposedManager.b() is false and happens only for non-null data when it is true.
            if (-1062493588 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting")) {
                configData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting", -1062493588)
                    } else if (configData != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting", -1062493588)
                    }
                } catch (throwable: Throwable) {
                    // If an exception is thrown, metaInfo.a still receives the constant as long as
                    // data was loaded, and the error is then reported.
                    if (configData != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting", -1062493588)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting", "")) {
                configData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                if (configData == null) {
                    try {
                        if (ExposedManager.b() &&
                            !metaInfo.e("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting")) {
                            configData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting")
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Nothing is stored unless both data and storage exist; a null result from every branch
        // above also ends here.
        if (configData == null || storage == null) {
            return
        }

        val rawData = configData.a()
        // Only when the key is present does storage.a receive its string form and the
        // cachedSettings entry get removed, so that a reader without a pinned value parses it
        // again.
        if (rawData != null && rawData.has("gallery_cache_config")) {
            storage.a("gallery_cache_config", rawData.optString("gallery_cache_config"))
            cachedSettings.remove("gallery_cache_config")
        }

        // storage.b() and the metaInfo.b call run even when the key was absent from the data.
        storage.b()
        metaInfo.b("common_settings_com.mimenix.gallery.opt.config.FrescoGalleryCacheConfigSetting", configData.c())
    }

    companion object {
        /**
         * One Gson instance is shared by every parse in this class.
         */
        private val GSON = Gson()
    }
}
