/*
 * Implements the bitrate settings under the key "short_video_bitrate_limits". A read returns a
 * mock value when one is supplied. Otherwise it looks in the sticky map, then the cache map, then
 * the JSON in storage, and last builds a default instance. updateSettings writes new JSON into
 * storage and drops the cache entry. The getter and updateSettings share the concurrent maps and
 * the storage passed to the constructor.
 */
package com.bytedance.dreamina.settings.ve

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

// The settings framework locates this class by the interface name plus "$$Impl".
class `VideoBitrateLimitsSettings$$Impl`(storage: Storage?) : VideoBitrateLimitsSettings {

    /**
     * Once the getter resolves a value, it is kept here and returned on every later read.
     * updateSettings never clears this map, so a value read before an update keeps being served.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Returns a default VideoBitrateLimitsConfig for that class and null for any other class. It
     * is passed to InstanceCache.a as the fallback when nothing usable was parsed.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T {
            if (c == VideoBitrateLimitsConfig::class.java) {
                return VideoBitrateLimitsConfig() as T
            }
            return null as T
        }
    }
    private var mStorage: Storage? = storage
    private val mExposedManager: ExposedManager =
        ExposedManager.a(GlobalConfig.b())

    private var iEnsure: IEnsure? = null

    init {
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: VideoBitrateLimitsConfig?
    get() {
        // A mock value takes precedence over everything else. If reading it throws, the exception
        // is printed and the normal lookup below runs instead.
        this.mockManager?.let { mockManager ->
            if (mockManager.a("short_video_bitrate_limits")) {
                try {
                    return mockManager.b<VideoBitrateLimitsConfig>(
                        "short_video_bitrate_limits", object :
                            TypeToken<VideoBitrateLimitsConfig?>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        this.mExposedManager.a("short_video_bitrate_limits")
        // When ExposedManager.d is true for the key, the read is reported through iEnsure with the
        // ExposedManager.d() time and the current thread name. The lookup then continues as usual.
        if (ExposedManager.d("short_video_bitrate_limits")) {
            iEnsure?.ensureNotReachHere("get settings key = short_video_bitrate_limits time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: VideoBitrateLimitsConfig? = null
        if (this.mStickySettings.containsKey("short_video_bitrate_limits")) {
            value = this.mStickySettings["short_video_bitrate_limits"] as VideoBitrateLimitsConfig?
        } else {
            // A ConcurrentHashMap cannot store null, so a null cache hit is unexpected; it is
            // replaced by a default instance and reported.
            if (this.mCachedSettings.containsKey("short_video_bitrate_limits")) {
                value = this.mCachedSettings["short_video_bitrate_limits"] as VideoBitrateLimitsConfig?
                if (value == null) {
                    value =
                        InstanceCache.a<VideoBitrateLimitsConfig>(VideoBitrateLimitsConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null short_video_bitrate_limits")
                }
            } else {
                val storage = this.mStorage
                // Stored JSON is parsed only when storage exists and storage.g is true for the
                // key. If parsing fails, the default instance is used and the raw JSON is
                // reported.
                if (storage != null && storage.g("short_video_bitrate_limits")) {
                    val json = storage.a("short_video_bitrate_limits")

                    try {
                        value = GSON.fromJson(
                            json, object :
                                TypeToken<VideoBitrateLimitsConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        value =
                            InstanceCache.a<VideoBitrateLimitsConfig>(VideoBitrateLimitsConfig::class.java, mInstanceCreator)
                                .a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value =
                        InstanceCache.a<VideoBitrateLimitsConfig>(VideoBitrateLimitsConfig::class.java, mInstanceCreator).a()
                }

                // ConcurrentHashMap rejects null values, so only non-null results are cached. A
                // null result, such as Gson's result for a JSON null, becomes the default instance
                // instead.
                if (value != null) {
                    mCachedSettings["short_video_bitrate_limits"] = value
                } else {
                    value =
                        InstanceCache.a<VideoBitrateLimitsConfig>(VideoBitrateLimitsConfig::class.java, mInstanceCreator)
                            .a()
                    this.iEnsure?.ensureNotReachHere("value == null key = short_video_bitrate_limits")
                }
            }

            // Promotes the result to the sticky map, so later reads skip the cache and storage.
            if (value != null) {
                this.mStickySettings["short_video_bitrate_limits"] = value
            }
        }
        return value
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var result = settingsData

        val isUseOneSpForAppSettingsStatic: Boolean
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        // Without new data, fall back to the locally cached settings data.
        if (result == null) {
            val cachedSp: Int = metaInfo.c("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings")

            // The stored meta value is compared with a fixed marker. When they differ, local
            // cached data is loaded and the marker is written; under ExposedManager.b() it is
            // written only if data was found.
            if (-1981523631 != cachedSp) {
                result = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        result?.let {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings", -1981523631)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings", -1981523631)
                    }
                } catch (e: Throwable) {
                    // Even when writing fails, the marker is still written if data was loaded, so
                    // later calls take the else branch.
                    if (result != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings", -1981523631)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Once the marker matches, metaInfo.c decides between two paths. Either local data
                // is always reloaded, or it is loaded only while ExposedManager.b() holds and
                // metaInfo.e is false, followed by a metaInfo.d call.
                isUseOneSpForAppSettingsStatic = metaInfo.c("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings", "")
                if (isUseOneSpForAppSettingsStatic) {
                    result = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (result == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings")) {
                            result = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        val storage = mStorage
        if (result != null && storage != null) {
            val json = result.a()
            if (json != null) {
                // Storage is overwritten only when the key is present. Removing the cache entry
                // makes the next read that misses the sticky map parse the new JSON.
                if (json.has("short_video_bitrate_limits")) {
                    storage.a("short_video_bitrate_limits", json.optString("short_video_bitrate_limits"))
                    mCachedSettings.remove("short_video_bitrate_limits")
                }
            }
            // Runs for every non-null result, even when the key was absent, as does the metaInfo.b
            // call below.
            storage.b()

            metaInfo.b("common_settings_com.bytedance.dreamina.settings.ve.VideoBitrateLimitsSettings", result.c())
        }
    }

    companion object {
        /**
         * A single Gson instance, shared by all instances, parses stored JSON.
         */
        private val GSON = Gson()
    }
}
