/*
 * Serves the crop config setting by resolving it in a fixed order and keeping the stored raw JSON
 * in step with incoming settings payloads. Reads through config first honour a mock value, then a
 * per-instance sticky map, then a parsed-value cache, then Gson parsing of the string held in
 * Storage, and finally a default instance built through InstanceCache with mInstanceCreator.
 * updateSettings is the write path: it may pull a payload from LocalCache when none is passed,
 * writes this key's raw string to Storage and drops the cached parse. The sticky map is never
 * cleared, so a value once read stays fixed for this instance.
 */
package com.tordetix.settings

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

class `RemixTheaterVideoPlayerCropConfigSettings$$Impl`(
    private var mStorage: Storage?,
) : RemixTheaterVideoPlayerCropConfigSettings {

    private val iEnsure: IEnsure?
    private val mExposedManager: ExposedManager

    /**
     * Only the crop config class gets a fresh default instance, and any other class yields null;
     * this is the fallback factory passed to InstanceCache on every default path in config.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>?): T? {
            if (type == RemixTheaterVideoPlayerCropConfig::class.java) {
                return RemixTheaterVideoPlayerCropConfig() as T?
            }
            return null
        }
    }

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Holds the value first returned for the key; updateSettings never touches it, so later
     * storage writes do not change what config returns from this instance.
     */
    private val mStickySettings: MutableMap<String, Any?> =
        ConcurrentHashMap<String, Any?>()
    private val mTransientSettings: MutableMap<String, Any?> =
        ConcurrentHashMap<String, Any?>()
    /**
     * Parsed values read from Storage; updateSettings removes the key so that a read missing the
     * sticky map parses the new string.
     */
    private val mCachedSettings: MutableMap<String, Any?> =
        ConcurrentHashMap<String, Any?>()
    private val mockManager: MockManager? = MockManager.f

    override val config: RemixTheaterVideoPlayerCropConfig? get() {
        val key = "remix_theater_video_player_crop_config"

        // A mocked value is returned directly and bypasses both maps; if fetching it throws,
        // lookup continues normally.
        if (mockManager != null && mockManager.a(key)) {
            try {
                val value = mockManager.b(key, object : TypeToken<RemixTheaterVideoPlayerCropConfig?>() {
                }.type) as RemixTheaterVideoPlayerCropConfig?
                return value
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(key)
        // When ExposedManager.d(key) holds, the read is reported with timing and thread name, but
        // lookup still goes on.
        if (ExposedManager.d(key) && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: RemixTheaterVideoPlayerCropConfig?
        if (mStickySettings.containsKey(key)) {
            value = mStickySettings[key] as RemixTheaterVideoPlayerCropConfig?
        } else {

            if (mCachedSettings.containsKey(key)) {
                // Only non-null values are put here and ConcurrentHashMap rejects nulls, so null
                // means updateSettings removed the key between containsKey and this read; the
                // default is used and reported.
                value = mCachedSettings[key] as RemixTheaterVideoPlayerCropConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        RemixTheaterVideoPlayerCropConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null " + key)
                    }
                }
            } else {
                // Storage is read only when g(key) holds; the string from a(key) goes to Gson, and
                // a parse exception swaps in the default and reports the raw text.
                if (mStorage != null && mStorage!!.g(key)) {
                    val result = mStorage!!.a(key)
                    try {
                        value = GSON.fromJson(
                            result, object : TypeToken<RemixTheaterVideoPlayerCropConfig?>() {
                            }.type
                        ) as RemixTheaterVideoPlayerCropConfig?
                    } catch (e: java.lang.Exception) {
                        value = InstanceCache.a(
                            RemixTheaterVideoPlayerCropConfig::class.java,
                            mInstanceCreator
                        )
                            .b()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(
                                e,
                                "gson from json error" + result
                            )
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        RemixTheaterVideoPlayerCropConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                }
                // Gson returns null for empty input, so a stored empty string lands in the else
                // branch: the default is built and reported but not cached.
                if (value != null) {
                    mCachedSettings[key] = value
                } else {
                    value = InstanceCache.a(
                        RemixTheaterVideoPlayerCropConfig::class.java,
                        mInstanceCreator
                    )
                        .b()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = $key")
                    }
                }
            }
            // Pins whatever was resolved, defaults included, so later reads that miss the mock
            // path skip the lookup.
            if (value != null) {
                mStickySettings[key] = value
            }
        }
        return value
    }

    /**
     * With no payload passed, one of three meta-info branches may load one from LocalCache; then
     * the key's raw JSON is written, the cache entry dropped, storage.b() run and settingsData.c()
     * recorded.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val oneSpForAppSettingsStatic =
            MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the stored meta value differs from META_INFO_INIT_VALUE, the local cache is
            // loaded and the key set to that value; under ExposedManager.b() the key is set only
            // if loading produced data.
            if (META_INFO_INIT_VALUE != oneSpForAppSettingsStatic.c(META_INFO_KET)) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            oneSpForAppSettingsStatic.a(META_INFO_KET, META_INFO_INIT_VALUE)
                        }
                    } else {
                        oneSpForAppSettingsStatic.a(META_INFO_KET, META_INFO_INIT_VALUE)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        oneSpForAppSettingsStatic.a(META_INFO_KET, META_INFO_INIT_VALUE)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (oneSpForAppSettingsStatic.c(
                    META_INFO_KET,
                    META_INFO_VALUE_DEFAULT
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads the local cache only while e(key) is false, then calls d(key) on the
                    // meta info.
                    if (settingsData == null && ExposedManager.b()) {
                        if (!oneSpForAppSettingsStatic.e(META_INFO_KET)) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            oneSpForAppSettingsStatic.d(META_INFO_KET)
                        }
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }


        val storage = mStorage
        // Without a payload or storage nothing is written and the meta info is left unchanged.
        if (settingsData == null || storage == null) {
            return
        }
        val data = settingsData.a()
        val key = "remix_theater_video_player_crop_config"
        // A payload lacking the key leaves the stored string untouched; optString hands the value
        // over as raw text.
        if (data != null && data.has(key)) {
            storage.a(key, data.optString(key))
            mCachedSettings.remove(key)
        }
        storage.b()
        oneSpForAppSettingsStatic.b(
            META_INFO_KET,
            settingsData.c()
        )
    }

    companion object {
        private val META_INFO_KET: String =
            "common_settings_com.tordetix.settings.RemixTheaterVideoPlayerCropConfigSettings"
        private val META_INFO_INIT_VALUE = 1229705307
        private val META_INFO_VALUE_DEFAULT = ""
        private val GSON = Gson()
    }
}
