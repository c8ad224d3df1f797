/*
 * Implements GalleryCreationOptimizeConfigSettings for the settings framework. updateSettings
 * passes the "gallery_creation_optimize" string from incoming settings data, or from LocalCache
 * when none is given, to mStorage. The config getter turns that string into a
 * GalleryCreationOptimizeConfig, checking sources in a fixed order: a MockManager override, then
 * mStickySettings, then mCachedSettings, then a parse of the mStorage string, then a default built
 * through mInstanceCreator. Because the first result is pinned in mStickySettings, later updates
 * do not change what this instance returns.
 */
package com.mimenix.gallery.opt.config

import org.json.JSONObject

class `GalleryCreationOptimizeConfigSettings$$Impl` : GalleryCreationOptimizeConfigSettings {

    /**
     * May be null; then updateSettings writes nothing and the getter falls to the InstanceCache
     * default.
     */
    private val mStorage: com.bytedance.news.common.settings.api.Storage?

    constructor(mStorage: com.bytedance.news.common.settings.api.Storage?) {
        this.mStorage = mStorage
    }

    private val mExposedManager = com.bytedance.news.common.settings.api.exposed.ExposedManager.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())

    /**
     * Filled by the getter with its first non-null result and never cleared here, so later reads
     * on this instance return that same object, even after updateSettings.
     */
    private val mStickySettings = java.util.concurrent.ConcurrentHashMap<String, Any>()

    private val mTransientSettings = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /**
     * Parsed value per setting name; updateSettings removes it when a new string arrives.
     */
    private val mCachedSettings = java.util.concurrent.ConcurrentHashMap<String, Any>()

    private val iEnsure: com.bytedance.services.apm.api.IEnsure? = com.bytedance.news.common.settings.internal.IEnsureWrapper.getInstance()

    private var mockManager: com.bytedance.news.common.settings.MockManager? = com.bytedance.news.common.settings.MockManager.f

    /**
     * Answers only for GalleryCreationOptimizeConfig, with the all-false no-arg instance; any
     * other class gets null.
     */
    private val mInstanceCreator: com.bytedance.news.common.settings.internal.InstanceCreator = object : com.bytedance.news.common.settings.internal.InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == GalleryCreationOptimizeConfig::class.java) {
                return GalleryCreationOptimizeConfig() as T
            }
            return null
        }
    }

    override fun updateSettings(settingsData: com.bytedance.news.common.settings.api.SettingsData?) {
        var settingsData = settingsData
        val metaInfo = com.bytedance.news.common.settings.internal.MetaInfo.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
        // With no data passed in, the branches below use metaInfo to decide whether to take
        // settings data from LocalCache instead.
        if (settingsData == null) {
            // Runs when metaInfo.c for this key returns anything but 1867862160; that same number
            // is then passed to metaInfo.a under the conditions below.
            if (1867862160 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings")) {
                settingsData = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
                try {
                    val isUseOneSpForAppSettingsStatic = com.bytedance.news.common.settings.api.exposed.ExposedManager.b()
                    // When ExposedManager.b() is true, the number is passed only if LocalCache
                    // produced data; otherwise it is passed unconditionally.
                    if (isUseOneSpForAppSettingsStatic) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings", 1867862160)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings", 1867862160)
                    }
                } catch (e: Throwable) {
                    // If ExposedManager.b() throws, the number is still passed when data was
                    // found, and the error goes to iEnsure if it is present.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings", 1867862160)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings", "")) {
                settingsData = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null) {
                        if (com.bytedance.news.common.settings.api.exposed.ExposedManager.b()) {
                            // LocalCache is read only when ExposedManager.b() is true and
                            // metaInfo.e returns false, after which metaInfo.d is called for the
                            // key.
                            if (!metaInfo.e("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings")) {
                                settingsData = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings")
                            }
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without data or storage, nothing is written and metaInfo.b is not called.
        if (settingsData == null || mStorage == null) {
            return
        }
        val resource: JSONObject? = settingsData.a()
        // If the key is missing, the stored string and the cache stay as they are, yet
        // mStorage.b() and metaInfo.b still run.
        if (null != resource && resource.has("gallery_creation_optimize")) {
            mStorage.a("gallery_creation_optimize", resource.optString("gallery_creation_optimize"))
            // Dropping the cached entry only affects reads that reach the cache; once
            // mStickySettings holds a value, the getter returns that value instead.
            mCachedSettings.remove("gallery_creation_optimize")
        }
        mStorage.b()
        metaInfo.b("common_settings_com.mimenix.gallery.opt.config.GalleryCreationOptimizeConfigSettings", settingsData.c())
    }

    override val config: GalleryCreationOptimizeConfig get() {
        // When mockManager.a is true for the key, its value wins; a failing conversion is printed,
        // and the normal lookup continues.
        if (null != mockManager && mockManager!!.a("gallery_creation_optimize")) {
            try {
                return mockManager!!.b<Any>("gallery_creation_optimize", object : com.google.gson.reflect.TypeToken<GalleryCreationOptimizeConfig>() {

                }.type) as GalleryCreationOptimizeConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mExposedManager.a("gallery_creation_optimize")
        val isTimeOut = com.bytedance.news.common.settings.api.exposed.ExposedManager.d("gallery_creation_optimize")
        // A true result only adds a report through iEnsure; the read still proceeds.
        if (isTimeOut) {
            iEnsure?.ensureNotReachHere("get settings key = gallery_creation_optimize time = " + com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
        }
        val sticky = if (mStickySettings.containsKey("gallery_creation_optimize")) mStickySettings["gallery_creation_optimize"] as GalleryCreationOptimizeConfig? else null
        var result: GalleryCreationOptimizeConfig? = sticky
        if (null == result) {
            result = if (mCachedSettings.containsKey("gallery_creation_optimize")) {
                val obj = mCachedSettings["gallery_creation_optimize"]
                // ConcurrentHashMap holds no null values, so null here means the entry was removed
                // between containsKey and get, as updateSettings can do; the default is used
                // instead.
                var value: GalleryCreationOptimizeConfig? = obj as GalleryCreationOptimizeConfig?
                if (null == value) {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(GalleryCreationOptimizeConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null gallery_creation_optimize")
                }
                value
            } else {
                var value: GalleryCreationOptimizeConfig? = null
                if (null != mStorage && mStorage.g("gallery_creation_optimize")) {
                    val json: String? = mStorage.a("gallery_creation_optimize")
                    try {
                        // Missing fields keep their constructor defaults, e.g.
                        // {"removeScaleAnimation":true} gives (true, false, false). Gson returns
                        // null for a null string, which reaches the uncached default below, while
                        // a parse error yields a default that is cached.
                        value = GSON.fromJson<GalleryCreationOptimizeConfig?>(json, object : com.google.gson.reflect.TypeToken<GalleryCreationOptimizeConfig>() {

                        }.type)
                    } catch (e: Exception) {
                        value = com.bytedance.news.common.settings.internal.InstanceCache.a(GalleryCreationOptimizeConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(GalleryCreationOptimizeConfig::class.java, mInstanceCreator).a()
                }
                if (null != value) {
                    mCachedSettings.put("gallery_creation_optimize", value)
                } else {
                    value = com.bytedance.news.common.settings.internal.InstanceCache.a(GalleryCreationOptimizeConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = gallery_creation_optimize")
                }
                value
            }
            // If every fallback yields null, nothing is pinned, and the !! below throws
            // NullPointerException.
            if (null != result) {
                mStickySettings.put("gallery_creation_optimize", result)
            }
        }
        return result!!
    }

    companion object {
        /**
         * A single Gson instance is shared by all instances of this class.
         */
        private val GSON = com.google.gson.Gson()
    }
}
