/*
 * Serves the single key gallery_video_media_optimize_config for VideoMediaOptimizeConfigSettings.
 * updateSettings takes incoming settings data, or, when that is null, may read data from
 * LocalCache depending on MetaInfo checks. It then passes the key's string to mStorage and drops
 * the key from mCachedSettings. The config getter resolves a value in layers: a mockManager
 * result, then mStickySettings, then mCachedSettings, then JSON from mStorage parsed with Gson,
 * falling back to the instance obtained through InstanceCache and mInstanceCreator. Once resolved,
 * a value sits in mStickySettings, which nothing here clears, so later reads on this instance keep
 * returning it.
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

class `VideoMediaOptimizeConfigSettings$$Impl`: VideoMediaOptimizeConfigSettings {

    /**
     * With a null storage, updateSettings applies nothing and the getter goes straight to the
     * fallback instance.
     */
    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {

        private val GSON = Gson()

    }

    /**
     * Checked before every layer except the mock, so it pins the first value that config resolved.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Consulted only until mStickySettings holds the key; ConcurrentHashMap rejects null values,
     * hence the null checks before each put.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Yields a new VideoMediaOptimizeConfig for that class and null for any other class; used only
     * for the fallback through InstanceCache.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>?): T? {
            var localType = type
            if (localType == VideoMediaOptimizeConfig::class.java) return (VideoMediaOptimizeConfig() as T?)
            return null
        }
    }
    /**
     * Kotlin runs property initializers before the secondary constructor body, so the
     * constructor's assignments replace these nulls.
     */
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure?= null

    override fun updateSettings(data: SettingsData?) {
        var localData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (localData == null) {
            // Reload from the local cache when the recorded settings version differs
            val selfCurMetaInfo = metaInfo.c("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings")
            // Whether the constant is then passed to metaInfo.a depends on ExposedManager.b(): if
            // true, only when local data was found; if false, always; if anything throws, only
            // when local data was found, and the error goes to iEnsure.
            if (1706099800 != selfCurMetaInfo) {
                localData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localData != null) {
                            metaInfo.a("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings", 1706099800)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings", 1706099800)
                    }
                } catch (e: Throwable) {
                    if (localData != null) {
                        metaInfo.a("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings", 1706099800)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // When the number matches, metaInfo.c(key, "") returning true forces a LocalCache
                // read; otherwise the read happens only if ExposedManager.b() is true and
                // metaInfo.e(key) is false, after which metaInfo.d(key) is called.
                if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings", "")) {
                    localData =
                        LocalCache.a(GlobalConfig.b())
                            .a("")
                } else {
                    try {
                        if (localData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings")) {
                            localData =
                                LocalCache.a(GlobalConfig.b())
                                    .a("")
                            metaInfo.d("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        // A local val can be smart-cast to non-null; the mutable field cannot.
        val storage = mStorage
        if (localData != null && storage != null) {
            // If the JSON lacks the key, nothing is written for it and the cache entry stays, yet
            // storage.b() and metaInfo.b still run.
            val jsonObject = localData.a()
            if (jsonObject != null) {
                if (jsonObject.has("gallery_video_media_optimize_config")) {
                    storage.a("gallery_video_media_optimize_config", jsonObject.optString("gallery_video_media_optimize_config"))
                    // Clearing the parsed copy makes the next read that misses mStickySettings
                    // parse the new string; a value already in mStickySettings is left untouched.
                    mCachedSettings.remove("gallery_video_media_optimize_config")
                }
            }
            storage.b()
            metaInfo.b("common_settings_com.mimenix.gallery.opt.config.VideoMediaOptimizeConfigSettings", localData.c())
        }
    }

    /**
     * The mExposedManager call and the ExposedManager.d check run on every read, before any cached
     * value is returned.
     */
    override val config: VideoMediaOptimizeConfig
         get() {
            // A non-null mock result returns at once and is never cached; a null result or an
            // exception falls through to the normal lookup.
            if (mockManager != null && mockManager!!.a("gallery_video_media_optimize_config")) {
                try {
                    val reallyValue = mockManager!!.b<VideoMediaOptimizeConfig?>("gallery_video_media_optimize_config", object : TypeToken<VideoMediaOptimizeConfig?>() {}.type)
                    if (reallyValue != null) {
                        return (reallyValue as VideoMediaOptimizeConfig)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager!!.a("gallery_video_media_optimize_config")
            if (ExposedManager.d("gallery_video_media_optimize_config")) {
                if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("get settings key = gallery_video_media_optimize_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
                }
            }
            var value: VideoMediaOptimizeConfig?
            if (mStickySettings.containsKey("gallery_video_media_optimize_config")) {
                value = mStickySettings["gallery_video_media_optimize_config"] as VideoMediaOptimizeConfig?
            } else {
                if (mCachedSettings.containsKey("gallery_video_media_optimize_config")) {
                    value = mCachedSettings["gallery_video_media_optimize_config"] as VideoMediaOptimizeConfig?
                    if (value == null) {
                        value = InstanceCache.a(VideoMediaOptimizeConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null gallery_video_media_optimize_config")
                        }
                    }
                } else {
                    // When storage is null or mStorage.g(key) is false, the fallback instance is
                    // used and then cached like a parsed value.
                    if (mStorage != null && mStorage!!.g("gallery_video_media_optimize_config")) {
                            var json = mStorage!!.a("gallery_video_media_optimize_config")
                        try {
                            value = GSON.fromJson(json, object : TypeToken<VideoMediaOptimizeConfig?>() {}.type)
                        } catch (e: Exception) {
                            // Malformed JSON lands here, and the raw JSON goes into the iEnsure
                            // report. A null JSON string does not throw but parses to null, which
                            // the check below catches.
                            value = InstanceCache.a(VideoMediaOptimizeConfig::class.java, mInstanceCreator).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(VideoMediaOptimizeConfig::class.java, mInstanceCreator).b()
                    }
                    if (value != null) {
                        mCachedSettings["gallery_video_media_optimize_config"] = value
                    } else {
                        value = InstanceCache.a(VideoMediaOptimizeConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = gallery_video_media_optimize_config")
                        }
                    }
                }
                if (value != null) {
                    mStickySettings["gallery_video_media_optimize_config"] = value
                }
            }
            return value!!
        }
}
