/*
 * Implements GridCountConfigSetting by resolving the GalleryUselessFuncOpt stored under the key
 * gallery_might_useless_func_opt. The getter tries these sources in order: a MockManager override,
 * then the sticky map, then the cached map, then JSON from storage parsed with Gson, and finally a
 * default instance built by InstanceCache through the local InstanceCreator. updateSettings writes
 * the raw JSON for the key into storage and drops the cached entry, so the next cache miss parses
 * it again. The value pinned in the sticky map is not cleared by updateSettings, so after the
 * first read this instance keeps returning the same object.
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
 * Storage may be null; then the getter always falls through to the default instance and
 * updateSettings writes nothing.
 */
class `GridCountConfigSetting$$Impl` constructor(mStorage: Storage?) : GridCountConfigSetting {
    /**
     * Holds the first value the getter resolves, and later reads return it before the cache or
     * storage is consulted.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed value until updateSettings stores new JSON for the key and removes it.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    init {
        // The creator knows only GalleryUselessFuncOpt and returns null for any other class it is
        // asked for.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                //此处添加实例化对象逻辑
                if (clazz == GalleryUselessFuncOpt::class.java) {
                    return GalleryUselessFuncOpt() as T?
                }
                return null
            }
        }

        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: GalleryUselessFuncOpt
        get() {
            // The mock is checked before the normal lookup; if reading it throws, the trace is
            // printed and the normal lookup continues.
            if (mockManager != null && mockManager!!.a("gallery_might_useless_func_opt")) {
                try {
                    return mockManager!!.b("gallery_might_useless_func_opt",
                            object : TypeToken<GalleryUselessFuncOpt>() {
                            }.type) as GalleryUselessFuncOpt
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            var value: GalleryUselessFuncOpt?
            mExposedManager!!.a("gallery_might_useless_func_opt")
            // When the static d check is true for this key, the read is reported through iEnsure
            // with the current thread name, but the value is still returned.
            if (ExposedManager.d("gallery_might_useless_func_opt")) {
                iEnsure?.ensureNotReachHere("get settings key = gallery_might_useless_func_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
            }
            if (mStickySettings.containsKey("gallery_might_useless_func_opt")) {
                value = mStickySettings["gallery_might_useless_func_opt"] as GalleryUselessFuncOpt?
            } else {
                // An entry that is present but null is replaced by the default instance and
                // reported.
                if (mCachedSettings.containsKey("gallery_might_useless_func_opt")) {
                    value = mCachedSettings["gallery_might_useless_func_opt"] as GalleryUselessFuncOpt?
                    if (value == null) {
                        value = InstanceCache.a(GalleryUselessFuncOpt::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere("value == null gallery_might_useless_func_opt")
                    }
                } else {
                    // Example: on a first read with nothing stored, the default instance is
                    // created, placed in the cache and pinned as sticky, so later reads return it
                    // without touching storage.
                    if (mStorage != null && mStorage!!.g("gallery_might_useless_func_opt")) {
                        var json: String?
                        json = mStorage!!.a("gallery_might_useless_func_opt")
                        try {
                            // Gson returns null for null input, which reaches the default branch
                            // below; malformed JSON throws and is caught here instead.
                            value = GSON.fromJson<GalleryUselessFuncOpt>(json, object : TypeToken<GalleryUselessFuncOpt>() {

                            }.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(GalleryUselessFuncOpt::class.java, mInstanceCreator).c()
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                            e.printStackTrace()
                        }

                    } else {
                        value = InstanceCache.a(GalleryUselessFuncOpt::class.java, mInstanceCreator).c()
                    }
                    // Only a non-null result goes into mCachedSettings, while the fallback default
                    // below is pinned only in the sticky map.
                    if (value != null) {
                        mCachedSettings.put("gallery_might_useless_func_opt", value)
                    } else {
                        value = InstanceCache.a(GalleryUselessFuncOpt::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere("value == null key = gallery_might_useless_func_opt")
                    }
                }
                if (value != null) {
                    mStickySettings.put("gallery_might_useless_func_opt", value)
                }
            }
            return value!!
        }

    /**
     * A null settingsData makes the method decide from the meta info whether to load the locally
     * cached settings instead.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var localSettings: SettingsData? = settingsData

        // Without fresh data, fall back to the locally cached settings depending on the stored meta state
        if (localSettings == null) {
            // When the stored meta value for this class differs from 1411988140, local settings
            // are loaded. The value is recorded unconditionally when ExposedManager.b() is false,
            // and only if something was loaded when it is true.
            if (1411988140 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting")) {
                localSettings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localSettings != null) {
                            metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting", 1411988140)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting", 1411988140)
                    }
                } catch (t: Throwable) {
                    // If the check throws, the value is recorded only when settings were actually
                    // loaded.
                    if (localSettings != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting", 1411988140)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting", "")) {
                localSettings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Otherwise local settings are loaded at most once, guarded by metaInfo.e and
                // marked afterwards with metaInfo.d.
                try {
                    if (localSettings == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting")) {
                        localSettings = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // A local copy lets the compiler smart-cast the mutable field after the null check.
        val mStorage = this.mStorage
        // Both the data and the storage must be present; otherwise nothing is written and the
        // cache is left alone.
        if (localSettings != null && mStorage != null) {
            val configObject = localSettings!!.a()
            if (configObject != null && configObject.has("gallery_might_useless_func_opt")) {
                // The JSON is stored as a raw string and parsed only on the next getter cache
                // miss.
                mStorage.a("gallery_might_useless_func_opt", configObject.optString("gallery_might_useless_func_opt"))
                mCachedSettings.remove("gallery_might_useless_func_opt")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.mimenix.gallery.opt.config.GridCountConfigSetting", localSettings!!.c())
        }
    }

    companion object {
        /**
         * A single Gson instance is shared by all instances of this class.
         */
        private val GSON = Gson()
    }
}
