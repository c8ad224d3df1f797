/*
 * Serves the gallery_paged_config setting as a GalleryPagedConfig and takes in new settings data.
 * The config getter tries these sources in order: a mock value, the sticky map, the cached map,
 * JSON in mStorage parsed with the shared Gson, and finally a default built through
 * mInstanceCreator. Whatever it resolves is pinned in mStickySettings. updateSettings takes the
 * data it is given, or loads it from LocalCache when none is passed, writes the key's JSON string
 * into mStorage and drops the cached entry. Nothing here removes the sticky entry, so a value
 * already returned keeps being returned after updates.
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
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class `GalleryPagedConfigSetting$$Impl` : GalleryPagedConfigSetting {
    /**
     * Once the getter stores a value here, later reads return it without looking at the cache or
     * storage.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed value. updateSettings removes the entry when new JSON for the key arrives,
     * so a later uncached read parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    /**
     * May be null: the getter then falls back to the default instance, and updateSettings writes
     * nothing.
     */
    private var mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?
    override val config: GalleryPagedConfig get() {
        val manager = mockManager
        // When manager.a accepts the key, the result of manager.b is returned directly and
        // bypasses both maps. Any failure, including a null result whose cast throws, is printed
        // and the read falls through to the normal path.
        if (manager != null && manager.a("gallery_paged_config")) {
            try {
                // The anonymous TypeToken subclass keeps the generic type at runtime for the mock
                // lookup.
                val type: Type = object : TypeToken<GalleryPagedConfig?>() {}.type
                val mocked: Any? = manager.b("gallery_paged_config", type)
                return mocked as GalleryPagedConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every read is passed to mExposedManager. When ExposedManager.d(key) is true, the read is
        // also reported with the time and thread name, but it still proceeds.
        mExposedManager.a("gallery_paged_config")
        if (ExposedManager.d("gallery_paged_config")) {
            val ensure = iEnsure
            ensure?.ensureNotReachHere("get settings key = gallery_paged_config time = " + ExposedManager.d().toString() + " thread name = " + Thread.currentThread().name)
        }
        var config: GalleryPagedConfig?
        if (mStickySettings.containsKey("gallery_paged_config")) {
            config = mStickySettings["gallery_paged_config"] as GalleryPagedConfig?
        }
        else {
            // ConcurrentHashMap cannot hold null values, so a null here means updateSettings
            // removed the entry between containsKey and get. The default is then used.
            if (mCachedSettings.containsKey("gallery_paged_config")) {
                config = mCachedSettings["gallery_paged_config"] as GalleryPagedConfig?
                if (config == null) {
                    config = InstanceCache.a(GalleryPagedConfig::class.java, mInstanceCreator).m()
                    val ensure = iEnsure
                    ensure?.ensureNotReachHere("value == null gallery_paged_config")
                }
            }
            else {
                val storage = mStorage
                // When storage.g accepts the key, the string from storage.a is parsed. Malformed
                // JSON is reported and replaced by the default. A JSON null parses to null and
                // reaches the null branch below.
                if (storage != null && storage.g("gallery_paged_config")) {
                    val json = storage.a("gallery_paged_config")
                    try {
                        val type: Type = object : TypeToken<GalleryPagedConfig?>() {}.type
                        config = GSON.fromJson<Any>(json, type) as GalleryPagedConfig?
                    } catch (e: Exception) {
                        config = InstanceCache.a(GalleryPagedConfig::class.java, mInstanceCreator).m()
                        val ensure = iEnsure
                        ensure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                }
                else {
                    // The default comes from InstanceCache.a with mInstanceCreator, whose create
                    // builds a plain GalleryPagedConfig.
                    config = InstanceCache.a(GalleryPagedConfig::class.java, mInstanceCreator).m()
                }
                // Only non-null values are cached, because ConcurrentHashMap rejects null values.
                if (config != null) {
                    mCachedSettings["gallery_paged_config"] = config
                }
                else {
                    config = InstanceCache.a(GalleryPagedConfig::class.java, mInstanceCreator).m()
                    val ensure = iEnsure
                    ensure?.ensureNotReachHere("value == null key = gallery_paged_config")
                }
            }
            if (config != null) {
                mStickySettings["gallery_paged_config"] = config
            }
        }
        // Throws if every source, including the default path, left config null.
        return config as GalleryPagedConfig
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // When the marker stored for this class differs from the constant, settings are loaded
            // from LocalCache and the constant is recorded. If ExposedManager.b() is true, the
            // constant is recorded only when data was actually loaded.
            if (-785886503 != info.c("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting", -785886503)
                        }
                    }
                    else {
                        info.a("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting", -785886503)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        info.a("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting", -785886503)
                    }
                    val ensure = iEnsure
                    ensure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
            else if (info.c("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            }
            else {
                try {
                    // In the remaining case data is loaded only if ExposedManager.b() is true and
                    // info.e rejects the key. info.d is then called for it.
                    if (data == null && ExposedManager.b() && !info.e("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting")
                    }
                } catch (e: Throwable) {
                    val ensure = iEnsure
                    ensure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written without both data and storage. Only this key's string is stored.
        // storage.b() and info.b run even when the JSON lacks the key.
        if (data != null && storage != null) {
            val json: JSONObject? = data.a()
            if (json != null && json.has("gallery_paged_config")) {
                storage.a("gallery_paged_config", json.optString("gallery_paged_config"))
                mCachedSettings.remove("gallery_paged_config")
            }
            storage.b()
            info.b("common_settings_com.mimenix.gallery.opt.config.GalleryPagedConfigSetting", data.c())
        }
    }

    /**
     * The mock manager is fixed at construction. The creator answers only for GalleryPagedConfig
     * and returns null for any other class.
     */
    constructor(storage: Storage?) : super() {
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                return (if (clazz == GalleryPagedConfig::class.java) GalleryPagedConfig() else null) as T
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * One Gson instance is shared by all instances and set up in the companion init.
         */
        private lateinit var GSON: Gson
        init {
            GSON = Gson()
        }
    }
}
