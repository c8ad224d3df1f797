/*
 * Implements GalleryFastConfigSetting by resolving the "gallery_fast_config" value in layers and
 * by writing newly received values into a Storage. The config getter tries the mock manager first,
 * then mStickySettings, then mCachedSettings, and then parses JSON from storage with Gson. If any
 * layer fails, it falls back to a default built by InstanceCache through mInstanceCreator.
 * Whatever the getter resolves is pinned in mStickySettings, so later reads on this instance
 * return that same object. updateSettings stores the key's JSON string and drops only the cached
 * entry, which leaves an already pinned value in place.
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

class `GalleryFastConfigSetting$$Impl` : GalleryFastConfigSetting {

    /**
     * The getter checks this first once the mock path falls through, and it writes every value it
     * resolves here, so the first resolution stays in place for the life of the instance.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()

    private var mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()

    /**
     * Holds the value parsed from storage, including a default that was produced after a parse
     * error. updateSettings removes the entry after writing new JSON.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Handed to InstanceCache whenever a default GalleryFastConfig is needed.
     */
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager? = null

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mInstanceCreator = object : InstanceCreator {

            override fun <T : Any?> create(clazz: Class<T>?): T? {
                // Only GalleryFastConfig can be built here; any other class yields null.
                if (clazz == GalleryFastConfig::class.java) {
                    return GalleryFastConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(
            GlobalConfig.b()
        )
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: GalleryFastConfig get() {
        // When the mock check on the key passes, the mocked value is returned directly. Any
        // exception, including a failed cast, is printed and resolution continues along the normal
        // path.
        if (mockManager != null && mockManager!!.a("gallery_fast_config")) {
            try {
                return mockManager!!.b(
                    "gallery_fast_config",
                    object : TypeToken<GalleryFastConfig>() {}.type
                ) as GalleryFastConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager!!.a("gallery_fast_config")
        // When this ExposedManager check on the key passes, the read is reported through iEnsure
        // along with the thread name. The getter still goes on to return a value.
        if (ExposedManager.d("gallery_fast_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = gallery_fast_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}"
                )
            }
        }
        val result = if (mStickySettings.containsKey("gallery_fast_config")) {
            mStickySettings.get("gallery_fast_config") as GalleryFastConfig
        } else {
            val temp: GalleryFastConfig = if (mCachedSettings.containsKey("gallery_fast_config")) {
                // A key that is present but mapped to null gives a reported default. That default
                // is pinned as sticky but not written back into the cache.
                val cached = mCachedSettings.get("gallery_fast_config") as GalleryFastConfig?
                if (cached == null) {
                    val fallback = InstanceCache.a(
                        GalleryFastConfig::class.java,
                        mInstanceCreator
                    ).createConfig()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null gallery_fast_config")
                    }
                    fallback
                } else {
                    cached
                }
            } else {
                val storage = mStorage
                // With no storage, or when the storage check on the key fails, a default is
                // created without any report.
                val loaded: GalleryFastConfig? = if (storage != null && storage.g("gallery_fast_config")) {
                    val json = storage.a("gallery_fast_config")
                    // A Gson failure yields a default that is reported with the raw JSON. That
                    // default then counts as loaded and is cached below.
                    try {
                        GSON.fromJson<GalleryFastConfig>(
                            json,
                            object : TypeToken<GalleryFastConfig>() {}.getType()
                        )
                    } catch (e: Exception) {
                        val fallback = InstanceCache.a(
                            GalleryFastConfig::class.java,
                            mInstanceCreator
                        ).createConfig()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                        fallback
                    }
                } else {
                    InstanceCache.a(
                        GalleryFastConfig::class.java,
                        mInstanceCreator
                    ).createConfig()
                }
                // Only a non-null result is cached. A null from Gson falls to the reported default
                // instead.
                if (loaded != null) {
                    mCachedSettings.put("gallery_fast_config", loaded)
                    loaded
                } else {
                    val fallback = InstanceCache.a(
                        GalleryFastConfig::class.java,
                        mInstanceCreator
                    ).createConfig()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = gallery_fast_config")
                    }
                    fallback
                }
            }
            // The value is pinned even when it is a fallback default, so later reads never retry
            // storage.
            mStickySettings["gallery_fast_config"] = temp
            temp
        }
        return result
    }

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = data
        // With no data passed in, one of three branches decides whether to read from LocalCache,
        // keyed by this settings class in metaInfo. The same numeric constant is compared and
        // written back unchanged.
        if (settingsData == null) {
            if (-341888232 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
                // When ExposedManager.b() is false, the constant is written regardless. Otherwise
                // it is written only if data was obtained. An exception still writes it when data
                // exists and is then reported.
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a(
                            "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting",
                            -341888232
                        )
                    } else {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting",
                                -341888232
                            )
                        }
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting",
                            -341888232
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting",
                    ""
                )
            ) {
                settingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                try {
                    // LocalCache is read here at most once per call, and metaInfo.d is called with
                    // the class key only after that read.
                    if (settingsData == null && ExposedManager.b() &&
                        !metaInfo.e(
                            "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting"
                        )
                    ) {
                        settingsData =
                            LocalCache.a(GlobalConfig.b())
                                .a("")
                        metaInfo.d(
                            "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting"
                        )
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        // Nothing is persisted unless both data and storage exist. Only the string under
        // "gallery_fast_config" is stored, and removing the cached entry makes the next non-sticky
        // read parse it again. mStickySettings is not touched here.
        if (settingsData != null && storage != null) {
            val settingsJson = settingsData.a()
            if (settingsJson != null) {
                if (settingsJson.has("gallery_fast_config")) {
                    storage.a(
                        "gallery_fast_config",
                        settingsJson.optString("gallery_fast_config")
                    )
                    mCachedSettings.remove("gallery_fast_config")
                }
            }
            // These two calls run even when the JSON lacks the key, so metaInfo receives
            // settingsData.c() on every update that has data.
            storage.b()
            metaInfo.b(
                "common_settings_com.mimenix.gallery.opt.config.GalleryFastConfigSetting",
                settingsData.c()
            )
        }
    }

    /**
     * A single Gson instance is shared by every instance of this class.
     */
    companion object {
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
