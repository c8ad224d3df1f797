/*
 * Implements VideoUploadExperimentSettings for the single key "lv_dynamic_ab_video_upload",
 * reading a VideoUploadExperimentConfig and writing incoming settings data to storage. The getter
 * first tries the mock manager, then mStickySettings, then mCachedSettings, then the raw JSON
 * string in mStorage parsed with Gson. Any gap falls back to a default built through
 * mInstanceCreator. Each value the getter resolves is put in mStickySettings, which the getter
 * checks before anything else. So once a value is held, later storage updates do not change what
 * this instance returns.
 */
package com.bytedance.dreamina.settings.inputbox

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
import java.util.concurrent.ConcurrentHashMap

@Suppress("serial", "UNCHECKED_CAST")
class `VideoUploadExperimentSettings$$Impl`(private val mStorage: Storage?) : VideoUploadExperimentSettings {
    companion object {
        /**
         * One Gson instance, created once in the companion init and shared by every instance of
         * this class.
         */
        private var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    /**
     * Holds the value already returned per key; because it is checked first, that value is kept
     * for the instance's lifetime.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the parsed value per key; updateSettings removes the entry whenever it writes a new
     * string for the key.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    override val config: VideoUploadExperimentConfig
    get() {
        val mockManager = mockManager

        // If the mock lookup throws, the exception is printed and the normal lookup below runs
        // instead.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_video_upload")) {
            try {
                return mockManager.b<VideoUploadExperimentConfig>("lv_dynamic_ab_video_upload",  object : com.google.gson.reflect.TypeToken<VideoUploadExperimentConfig>() {}.type)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }


        val key = "lv_dynamic_ab_video_upload"

        // Called on every read; the report below does not stop the lookup, which always continues.
        mExposedManager.a(key)
        if(ExposedManager.d(key)) {
            if(iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = lv_dynamic_ab_video_upload time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }

        var value : VideoUploadExperimentConfig ?= null
        // Lookup order: sticky values, then cached values, then persisted storage.
        if (mStickySettings.containsKey(key)) {
            return mStickySettings[key] as VideoUploadExperimentConfig
        }
        // ConcurrentHashMap cannot store null, so a null here can come from updateSettings
        // removing the entry between containsKey and get. A default is substituted and reported.
        if (mCachedSettings.containsKey(key)) {
            value = mCachedSettings[key] as VideoUploadExperimentConfig?
            if (value == null) {
                value = InstanceCache.a(VideoUploadExperimentConfig::class.java, mInstanceCreator).c()
                if(iEnsure != null ) {
                    iEnsure.ensureNotReachHere("value == null lv_dynamic_ab_video_upload")
                }
            }
        }
        else {
            val storage = mStorage
            // A stored string that fails to parse yields a default instance, and the report
            // includes the raw string.
            if (storage != null && storage.g(key)) {
                val vale = storage.a(key)

                try {
                    value = GSON.fromJson<VideoUploadExperimentConfig>(
                        vale,
                        object : com.google.gson.reflect.TypeToken<VideoUploadExperimentConfig>() {}.type
                    )
                } catch (exception: Exception) {
                    value = InstanceCache.a(VideoUploadExperimentConfig::class.java, mInstanceCreator)
                        .c()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(exception, "gson from json error$vale")
                    }
                    exception.printStackTrace()
                }
            } else {
                value = InstanceCache.a(VideoUploadExperimentConfig::class.java, mInstanceCreator)
                    .c()
            }
            // Gson can return null, for example for a JSON null, so only non-null results are
            // cached. The default fallback in the else branch is not cached.
            if (value != null) {
                mCachedSettings["lv_dynamic_ab_video_upload"] = value
            } else {
                value = InstanceCache.a(VideoUploadExperimentConfig::class.java, mInstanceCreator)
                    .c()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = lv_dynamic_ab_video_upload")
                }
            }
        }
        if (value != null) {
            mStickySettings["lv_dynamic_ab_video_upload"] = value
        }
        // Throws NullPointerException only if the default from the instance cache was also null.
        return value!!
    }

    /**
     * With non-null data it skips the branches below and writes directly. With null data it may
     * load data from the local cache, depending on the meta info checks. It then stores the key's
     * string, calls mStorage.b() and records settingsData.c() in meta info.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val MMKV_KEY_VERSION = "common_settings_com.bytedance.dreamina.settings.inputbox.VideoUploadExperimentSettings"
        val MMKV_KEY_STORHASHCODE = 444255726
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // This branch runs only when no data is passed and metaInfo.c(MMKV_KEY_VERSION) differs
        // from the constant. The constant is then passed to metaInfo.a under the same key.
        if (settingsData == null && MMKV_KEY_STORHASHCODE != metaInfo.c(MMKV_KEY_VERSION)) {
            settingsData = LocalCache.a(GlobalConfig.b()).a("")
            try {
                // When ExposedManager.b() is true, the constant is written only if loading
                // produced data; otherwise it is written unconditionally.
                if (ExposedManager.b()) {
                    if (settingsData != null) {
                        metaInfo.a(MMKV_KEY_VERSION, MMKV_KEY_STORHASHCODE)
                    }
                } else {
                    metaInfo.a(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.VideoUploadExperimentSettings",
                        MMKV_KEY_STORHASHCODE
                    )
                }
            } catch (t: Throwable) {
                // On failure, the constant is still written when data was loaded, and the error is
                // reported rather than rethrown.
                if (settingsData != null) {
                    metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.VideoUploadExperimentSettings",
                        MMKV_KEY_STORHASHCODE)
                }

                val ensureReporter = iEnsure
                ensureReporter?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
            }
        } else if (settingsData == null) {
            if (metaInfo.c(MMKV_KEY_VERSION, "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Data is loaded here only when ExposedManager.b() is true and
                    // metaInfo.e(MMKV_KEY_VERSION) is false; metaInfo.d is then called.
                    if (settingsData != null || !ExposedManager.b() || metaInfo.e(
                            MMKV_KEY_VERSION
                        )
                    ) {
                    } else {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(MMKV_KEY_VERSION)
                    }
                } catch (t: Throwable) {
                    val ensureReporter = iEnsure
                    ensureReporter?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Without data or storage nothing is written, and the mStorage.b() and meta info calls
        // below are skipped too.
        if (settingsData == null || mStorage == null) {
            return
        }
        val jsonObject = settingsData.a()
        if (jsonObject != null) {
            // The raw string is stored and parsed later by the getter. Removing the cached entry
            // makes the getter re-parse it, unless the sticky map already holds a value.
            if (jsonObject.has("lv_dynamic_ab_video_upload")) {
                mStorage.a(
                    "lv_dynamic_ab_video_upload",
                    jsonObject.optString("lv_dynamic_ab_video_upload")
                )
                mCachedSettings.remove("lv_dynamic_ab_video_upload")
            }
        }
        // Runs even when the JSON lacks the key or settingsData.a() returned null.
        mStorage.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.inputbox.VideoUploadExperimentSettings",
            settingsData.c()
        )
    }

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds only VideoUploadExperimentConfig, through its no-argument constructor, and
        // returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(t: Class<T>): T? {
                if (t == VideoUploadExperimentConfig::class.java) {
                    return VideoUploadExperimentConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
