/*
 * Serves gallery_recover_config from the common_settings group as a GalleryCommonConfig. The
 * config getter looks first at a mock override, then mStickySettings, then mCachedSettings, then
 * the Storage's stored JSON, and finally builds a default from mInstanceCreator. Whatever value it
 * resolves is pinned in mStickySettings. updateSettings hands new JSON to the Storage and evicts
 * only the mCachedSettings entry, so a value already pinned keeps being returned by this instance.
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

class `CommonConfigSetting$$Impl` : CommonConfigSetting {
    /**
     * Pinned results; the getter returns from here first, and nothing in this class removes
     * entries.
     */
    private val mStickySettings =
        ConcurrentHashMap<String, Any>()
    private val mTransientSettings =
        ConcurrentHashMap<String, Any>()
    /**
     * Per-key parsed or default config, evicted by updateSettings when a payload carries the key.
     */
    private val mCachedSettings =
        ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? =
        MockManager.f

    private var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    override val config: GalleryCommonConfig
        get() {
            var value: GalleryCommonConfig?
            val mockManager = this.mockManager
            // A mock value accepted by the manager's a check is returned directly; a failure while
            // reading or casting it is printed and ignored.
            if (mockManager != null && mockManager.a("gallery_recover_config")) {
                try {
                    return mockManager.b(
                        "gallery_recover_config",
                        object : TypeToken<GalleryCommonConfig?>() {}.type
                    ) as GalleryCommonConfig
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            mExposedManager.a("gallery_recover_config")
            val mStorage: Storage? =
                this.mStorage
            // When the static d check flags the key, iEnsure receives a message with
            // ExposedManager.d() and the calling thread's name; the read is not blocked.
            if (ExposedManager.d("gallery_recover_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = gallery_recover_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
            // Returns the pinned instance directly, skipping the cache and storage steps, even
            // after updateSettings has stored newer JSON.
            if (mStickySettings.containsKey("gallery_recover_config")) {
                return mStickySettings["gallery_recover_config"] as GalleryCommonConfig
            }
            if (mCachedSettings.containsKey("gallery_recover_config")) {
                value = mCachedSettings["gallery_recover_config"] as GalleryCommonConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        GalleryCommonConfig::class.java,
                        mInstanceCreator
                    ).createInstance()
                    iEnsure?.ensureNotReachHere("value == null gallery_recover_config")
                }
            } else {
                // Stored JSON is consulted only when the storage's g check accepts the key; a null
                // storage goes straight to a default.
                if (mStorage != null
                    && mStorage.g("gallery_recover_config")
                ) {
                    val json: String? = mStorage.a("gallery_recover_config")
                    // A parse failure falls back to a default and reports the raw JSON text
                    // alongside the exception.
                    try {
                        value = GSON.fromJson<GalleryCommonConfig>(
                            json,
                            object : TypeToken<GalleryCommonConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            GalleryCommonConfig::class.java,
                            mInstanceCreator
                        ).createInstance()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        GalleryCommonConfig::class.java,
                        mInstanceCreator
                    ).createInstance()
                }
                // As ConcurrentHashMap rejects null values, a null Gson result is replaced by a
                // reported default instead of being cached.
                if (value != null) {
                    mCachedSettings["gallery_recover_config"] = value
                } else {
                    value = InstanceCache.a(
                        GalleryCommonConfig::class.java,
                        mInstanceCreator
                    ).createInstance()
                    iEnsure?.ensureNotReachHere("value == null key = gallery_recover_config")
                }
            }
            if (value != null) {
                mStickySettings["gallery_recover_config"] = value
            }
            return value!!
        }

    constructor(iStorage: Storage?) : super() {
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(paramClass: Class<T>): T? {
                return if (paramClass === GalleryCommonConfig::class.java) {
                    GalleryCommonConfig() as T
                } else null
            }
        }
        mStorage = iStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Applies a settings payload to storage; a null payload may first be replaced by a LocalCache
     * load, chosen by the MetaInfo state stored under this class's key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // A metaInfo.c value other than the fixed constant triggers a LocalCache load, after
            // which the constant is passed to metaInfo.a, subject to the ExposedManager.b()
            // condition below.
            if (-1264753910 != metaInfo.c("common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting")) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() is true, recording waits for a non-null load; if
                    // false, the constant is recorded even when nothing loaded.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting",
                                -1264753910
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting",
                            -1264753910
                        )
                    }
                } catch (th: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting",
                            -1264753910
                        )
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting", "")) {
                // With the constant matched, a true metaInfo.c answer for an empty second argument
                // reloads from LocalCache.
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Remaining case: reload only while ExposedManager.b() is true and metaInfo.e
                    // does not accept the key, then mark it with metaInfo.d.
                    if (settingsData == null && ExposedManager.b()
                        && !metaInfo.e("common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting")
                    ) {
                        settingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting")
                    }
                } catch (th: Throwable) {
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage: Storage? = mStorage
        if (settingsData != null
            && storage != null
        ) {
            val settings: JSONObject? = settingsData.a()
            // Persisted only when the payload has the key; optString turns a nested JSON object
            // into text that the getter later feeds to Gson.
            if (settings != null && settings.has("gallery_recover_config")) {
                storage.a("gallery_recover_config", settings.optString("gallery_recover_config"))
                mCachedSettings.remove("gallery_recover_config")
            }
            // Runs for every non-null payload with a storage, whether or not it carried this key,
            // and passes settingsData.c() to metaInfo.b under this class's key.
            storage.b()
            metaInfo.b(
                "common_settings_com.mimenix.gallery.opt.config.CommonConfigSetting",
                settingsData.c()
            )
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
