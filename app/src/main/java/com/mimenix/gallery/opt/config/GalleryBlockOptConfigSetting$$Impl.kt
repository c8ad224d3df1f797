/*
 * Serves and stores the single key "gallery_block_opt_config". The config getter first tries the
 * mock source. It then reports when ExposedManager.d flags the key, and looks in the sticky map,
 * then the cached map, then mStorage parsed by Gson. If all of these miss, it falls back to a
 * default built through mInstanceCreator. Whatever value it settles on goes into mStickySettings,
 * so later reads return it without touching storage. updateSettings picks settings data, possibly
 * from LocalCache, writes this key's JSON into mStorage and drops the cached copy.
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
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

open class `GalleryBlockOptConfigSetting$$Impl`(
    private var mStorage: Storage?
) : GalleryBlockOptConfigSetting {
    /**
     * No code in this class removes entries, so once the getter returns a value, later reads on
     * this instance keep returning it even after updateSettings stores new JSON.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private var mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    /**
     * Holds values parsed from storage; updateSettings removes the key so that a read missing the
     * sticky map parses storage again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Only GalleryBlockOptConfig is supported; any other class yields null.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == GalleryBlockOptConfig::class.java) {
                return GalleryBlockOptConfig() as T
            }
            return null
        }
    }
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    override val config: GalleryBlockOptConfig get() {
        var mock = mockManager
        // When mock.a accepts the key, the mock value wins; a failed conversion is only printed
        // and the normal lookup continues.
        if (mock != null && mock.a("gallery_block_opt_config")) {
            try {
                return mock.b("gallery_block_opt_config", (object :
                    TypeToken<GalleryBlockOptConfig>() {}).type) as GalleryBlockOptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("gallery_block_opt_config")
        // This only reports through iEnsure; the read itself goes on unchanged.
        if (ExposedManager.d("gallery_block_opt_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = gallery_block_opt_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
        }
        var value: GalleryBlockOptConfig?

        if (mStickySettings.containsKey("gallery_block_opt_config")) {
            value = mStickySettings["gallery_block_opt_config"] as GalleryBlockOptConfig?
        } else {
            // A key present with a null value still counts as cached; a fresh default is built and
            // reported instead of reading storage.
            if (mCachedSettings.containsKey("gallery_block_opt_config")) {
                val cache = mCachedSettings["gallery_block_opt_config"] as GalleryBlockOptConfig?
                value = if (cache == null) {
                    InstanceCache.a(GalleryBlockOptConfig::class.java,mInstanceCreator).create()
                        .also { iEnsure?.ensureNotReachHere("value == null " + "gallery_block_opt_config") }
                } else {
                    cache
                }
            } else {
                // Storage JSON is parsed only when mStorage exists and its g check passes for the
                // key; a Gson failure falls back to a default and reports the raw JSON.
                value = if (mStorage != null && mStorage!!.g("gallery_block_opt_config")) {
                    val json = mStorage!!.a("gallery_block_opt_config")
                    try {
                        GSON.fromJson<GalleryBlockOptConfig>(
                            json,
                            (object : TypeToken<GalleryBlockOptConfig>() {}).type
                        )
                    } catch (e: Exception) {
                        InstanceCache.a(GalleryBlockOptConfig::class.java,mInstanceCreator).create()
                            .also {
                                iEnsure?.ensureNotReachHere(e,"gson from json error$json")
                                e.printStackTrace()
                            }
                    }
                } else {
                    InstanceCache.a(GalleryBlockOptConfig::class.java,mInstanceCreator).create()
                }
                // Gson.fromJson returns null for an empty string, and in that case a default is
                // built here and reported but not cached.
                if (value != null) {
                    mCachedSettings["gallery_block_opt_config"] = value
                } else {
                    value =
                        InstanceCache.a(GalleryBlockOptConfig::class.java,mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null key = gallery_block_opt_config")
                }
            }
            if (value != null) {
                mStickySettings["gallery_block_opt_config"] = value
            }
        }

        return value as GalleryBlockOptConfig
    }

    /**
     * Fills in data only when called with null, choosing by the metaInfo state stored for this
     * class key whether to load it from LocalCache.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = data
        if (settingsData == null) {
            // If metaInfo.c differs from 1978716813, local data is loaded and metaInfo.a records
            // that number. When ExposedManager.b() is true it records it only if data was found;
            // otherwise it records it unconditionally. If an error is thrown, the number is
            // recorded when data exists and the error is reported.
            if (1978716813 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting", 1978716813)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting", 1978716813)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting", 1978716813)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The settingsData == null test always holds on this path; loading depends on
                    // ExposedManager.b() and metaInfo.e, and metaInfo.d follows a load.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting")
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Nothing is written unless both data and storage exist. If the JSON has the key, its
        // string is stored and the cached copy dropped; mStorage.b and metaInfo.b run whenever
        // data exists, even without the key.
        if (settingsData != null && mStorage != null) {
            val jsonObject = settingsData.a()
            if (jsonObject != null && jsonObject.has("gallery_block_opt_config")) {
                mStorage!!.a("gallery_block_opt_config", jsonObject.optString("gallery_block_opt_config"))
                mCachedSettings.remove("gallery_block_opt_config")
            }
            mStorage!!.b()
            metaInfo.b(
                "common_settings_com.mimenix.gallery.opt.config.GalleryBlockOptConfigSetting",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class for parsing stored JSON.
         */
        private val GSON = com.google.gson.Gson()
    }
}
