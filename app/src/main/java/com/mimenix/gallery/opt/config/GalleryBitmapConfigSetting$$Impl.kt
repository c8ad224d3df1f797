/*
 * Resolves the GalleryBitmapConfig stored under gallery_fresco_bitmap_config and writes new
 * settings payloads back to storage. The config getter tries mockManager first, then
 * mStickySettings, then mCachedSettings, then the JSON in mStorage parsed with Gson, and falls
 * back to the InstanceCache value built with mInstanceCreator. Any non-null result is pinned in
 * mStickySettings. updateSettings, given no data, uses markers in MetaInfo to decide whether
 * LocalCache supplies a payload. It then copies this key's JSON into mStorage and drops the cached
 * entry. The init block sets mInstanceCreator and mStorage, which both paths rely on.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `GalleryBitmapConfigSetting$$Impl`(sp: Storage?): GalleryBitmapConfigSetting {
    /**
     * Values already returned by config; entries are only added here, so once a key is present it
     * wins over cache and storage.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Values read from storage; updateSettings removes the key so a read that misses
     * mStickySettings parses storage again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    /**
     * Set in init; it creates GalleryBitmapConfig and returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null


    override val config: GalleryBitmapConfig? get() {
        // A mock entry is checked before any other source; if reading it throws, the normal lookup
        // below still runs.
        if (mockManager?.a("gallery_fresco_bitmap_config") == true) {
            try {
                return mockManager?.b("gallery_fresco_bitmap_config", object: TypeToken<GalleryBitmapConfig?>() {
                }.type) as GalleryBitmapConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager?.a("gallery_fresco_bitmap_config")

        // When ExposedManager.d holds for this key, the read is reported with the current thread
        // name, but lookup continues.
        if (ExposedManager.d("gallery_fresco_bitmap_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = gallery_fresco_bitmap_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}"
            )
        }
        var value: GalleryBitmapConfig?
        if (this.mStickySettings.containsKey("gallery_fresco_bitmap_config")) {
            value = this.mStickySettings["gallery_fresco_bitmap_config"] as GalleryBitmapConfig?
        } else if (this.mCachedSettings.containsKey("gallery_fresco_bitmap_config")) {
            var cacheValue = this.mCachedSettings["gallery_fresco_bitmap_config"] as GalleryBitmapConfig?
            if (cacheValue == null) {
                cacheValue = InstanceCache.a(GalleryBitmapConfig::class.java, this.mInstanceCreator).b()
                iEnsure?.ensureNotReachHere(
                    "value == null gallery_fresco_bitmap_config"
                )
            }
            value = cacheValue
        } else {
                // Stored text is parsed only when mStorage exists and its g() check passes for
                // this key; otherwise the InstanceCache value is used.
                if( this.mStorage != null && this.mStorage?.g("gallery_fresco_bitmap_config") == true) {
                        val valueString = this.mStorage?.a("gallery_fresco_bitmap_config")
                        // A parse exception is reported and replaced with the InstanceCache value,
                        // so malformed stored JSON does not throw out of the getter.
                        value = try {
                            GSON.fromJson(valueString, object: TypeToken<GalleryBitmapConfig?>() {
                            }.type)
                        } catch (e: Exception) {
                            val defaultValue = InstanceCache.a(GalleryBitmapConfig::class.java, this.mInstanceCreator).b()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$valueString")
                            e.printStackTrace()
                            defaultValue
                        }
                    } else {
                        value = InstanceCache.a(GalleryBitmapConfig::class.java, this.mInstanceCreator).b()
                    }
                // A null result, such as Gson returning null for a null string, is replaced and
                // reported instead of being put in mCachedSettings.
                if (value != null) {
                    this.mCachedSettings.put("gallery_fresco_bitmap_config", value)
                } else {
                    val fixed = InstanceCache.a(GalleryBitmapConfig::class.java, this.mInstanceCreator).b()
                    value = fixed
                    iEnsure?.ensureNotReachHere(
                        "value == null key = gallery_fresco_bitmap_config"
                    )
                }
            }

        // Later reads on this instance return this object even after updateSettings rewrites
        // storage and clears mCachedSettings.
        if (value != null) {
            this.mStickySettings.put("gallery_fresco_bitmap_config", value)
        }

        return value
    }

    companion object {
        /**
         * Shared by every instance of this class for parsing stored JSON.
         */
        private val GSON: Gson = Gson()
    }

    /**
     * Non-null settings skip all marker checks and go straight to the storage write below.
     */
    override fun updateSettings(settings: SettingsData?) {
        val appSettingsGlobal: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var loadedSettings = settings
        if (loadedSettings == null) {
            // The stored marker differs from this one, so load the local settings and store the marker
            if (1873480454 != appSettingsGlobal.c("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting")) {
                loadedSettings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true, the marker is stored only if a payload loaded,
                    // so a null load is tried again on the next call.
                    if (ExposedManager.b()) {
                        if (loadedSettings != null) {
                            appSettingsGlobal.a("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting", 1873480454)
                        }
                    } else {
                        appSettingsGlobal.a("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting", 1873480454)
                    }
                } catch (t: Throwable) {
                    if (loadedSettings != null) {
                        appSettingsGlobal.a("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting", 1873480454)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (appSettingsGlobal.c("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting", "")) {
                loadedSettings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Otherwise a payload loads only when ExposedManager.b() holds and e() is false
                // for this key, after which d() is called for it.
                try {
                    if (loadedSettings == null && ExposedManager.b()) {
                        if (!appSettingsGlobal.e("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting")) {
                            loadedSettings = LocalCache.a(GlobalConfig.b()).a("")
                            appSettingsGlobal.d("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Without storage nothing is written, and the MetaInfo b() update below is skipped as
        // well.
        if (loadedSettings != null && this.mStorage != null) {
            val property: JSONObject? = loadedSettings.a()
            // Only a payload that contains this key overwrites storage and clears its cached
            // entry.
            if (property != null && property.has("gallery_fresco_bitmap_config")) {
                this.mStorage?.a("gallery_fresco_bitmap_config", property.optString("gallery_fresco_bitmap_config"))
                this.mCachedSettings.remove("gallery_fresco_bitmap_config")
            }
            // This b() call and the MetaInfo update run even when the payload lacks this key.
            this.mStorage?.b()
            appSettingsGlobal.b("common_settings_com.mimenix.gallery.opt.config.GalleryBitmapConfigSetting", loadedSettings.c())
        }
    }

    init {
        this.mockManager = MockManager.f
        // The unchecked cast holds because a GalleryBitmapConfig is returned only when clazz is
        // that class.
        this.mInstanceCreator = object: InstanceCreator {
            override fun <T : Any?> create(clazz: Class<T>): T? {
                if (clazz == GalleryBitmapConfig::class.java) {
                    return GalleryBitmapConfig() as T?
                }
                return null
            }
        }

        this.mStorage = sp
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }
}
