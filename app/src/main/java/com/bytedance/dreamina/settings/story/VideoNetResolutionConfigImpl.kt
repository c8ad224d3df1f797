/*
 * Implements the resolution-mapping setting for one JSON key on top of a settings storage. A read
 * first asks the mock manager, then calls the exposed manager, then looks in a sticky map, a cache
 * map and finally storage, whose string is parsed with Gson. Any value found is put into the maps
 * it missed. updateSettings takes new settings data, or loads it from the local cache when none is
 * given. It then writes the raw string for the key into storage and evicts the cached entry, so
 * parsing waits for the next read.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class `VideoNetResolutionConfig$$Impl` : VideoNetResolutionConfig {

    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * Holds the first non-null value the getter returns; updateSettings never clears it, so this
     * instance keeps returning that value even after new data is stored.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed values from storage; updateSettings removes the entry when it writes a new raw
     * string, so a later miss in the sticky map re-parses it.
     */
    private val mCachedSettings: MutableMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    /**
     * Storage may be null; then the getter can only return mock or in-memory values, and
     * updateSettings writes nothing.
     */
    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun getResolutionMapping(): NetResolutionMapping? {
        // A mock value for the key short-circuits every later step, including the exposed-manager
        // call; an exception there is printed and the normal path continues.
        mockManager?.let {
            if (it.a("short_video_network_quality_resolution_mapping")) {
                try {
                    return it.b(
                        "short_video_network_quality_resolution_mapping",
                        object : TypeToken<NetResolutionMapping?>() {}.type
                    ) as NetResolutionMapping?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The exposed manager is called with the key on every non-mock read, before any map is
        // checked.
        mExposedManager!!.a("short_video_network_quality_resolution_mapping")
        // When the static check on the key passes and an IEnsure exists, a message with the key,
        // ExposedManager.d() and the thread name goes to ensureNotReachHere; the read still
        // continues.
        if (ExposedManager.d("short_video_network_quality_resolution_mapping") && iEnsure != null) {
            val stringBuilder = StringBuilder()
            stringBuilder.append("get settings ")
            stringBuilder.append("key = ")
            stringBuilder.append("short_video_network_quality_resolution_mapping")
            stringBuilder.append(" ")
            stringBuilder.append("time = ")
            stringBuilder.append(ExposedManager.d())
            stringBuilder.append(" ")
            stringBuilder.append("thread name = ")
            stringBuilder.append(Thread.currentThread().name)
            iEnsure?.ensureNotReachHere(stringBuilder.toString())
        }
        var res: NetResolutionMapping? = null
        // A sticky hit skips the cache and storage entirely.
        if (mStickySettings.containsKey("short_video_network_quality_resolution_mapping")) {
            res = mStickySettings["short_video_network_quality_resolution_mapping"] as NetResolutionMapping?
        } else {
            if (mCachedSettings.containsKey("short_video_network_quality_resolution_mapping")) {
                res = mCachedSettings["short_video_network_quality_resolution_mapping"] as NetResolutionMapping?
            } else {
                mStorage?.let {
                    if (it.g("short_video_network_quality_resolution_mapping")) {
                        val data =
                            it.a("short_video_network_quality_resolution_mapping")
                        // A parse failure is printed and leaves res null.
                        try {
                            res = GSON.fromJson<NetResolutionMapping>(
                                data,
                                object : TypeToken<NetResolutionMapping?>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    // Only non-null results are cached, so a missing or unparsable entry is read
                    // from storage again on each call.
                    res?.let {
                        mCachedSettings.put(
                            "short_video_network_quality_resolution_mapping",
                            it
                        )
                    }
                }
            }
            // A value from the cache or storage is promoted here, so later reads stop at the
            // sticky map.
            res?.let {
                mStickySettings.put(
                    "short_video_network_quality_resolution_mapping",
                    it
                )
            }

        }
        return res
    }

    /**
     * A null argument makes the method load data from the local cache; which branch does that
     * depends on the meta info kept for this class's key.
     */
    override fun updateSettings(updatedSettings: SettingsData?) {
        val mm: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data = updatedSettings
        // The same key string is used at the end when data.c() is saved.
        val key =
            "common_settings_" + VideoNetResolutionConfig::class.java.name
        if (data == null) {
            // Reload from the local cache when the stored marker for this key differs from this class's marker
            if (-1061412141 != mm.c(key)) {
                data = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                // mm.a(key, marker) runs unconditionally when ExposedManager.b() is false, but
                // only with non-null data when it is true or when that check throws.
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            mm.a(key, -1061412141)
                        }
                    } else {
                        mm.a(key, -1061412141)
                    }
                } catch (t: Throwable) {
                    if (data != null) {
                        mm.a(key, -1061412141)
                    }
                    iEnsure?.ensureNotReachHere(
                        t,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else if (mm.c(key, "")) {
                data = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                try {
                    // data is always null here, since this path runs only for a null argument; the
                    // load and mm.d(key) happen only when ExposedManager.b() holds and mm.e(key)
                    // is false.
                    if (data == null && ExposedManager.b() && !mm.e(key)) {
                        data =
                            LocalCache.a(
                                GlobalConfig.b()
                            ).a("")
                        mm.d(key)
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        t,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }
        // Without data or storage nothing is written, the cached entry stays, and data.c() is not
        // saved.
        if (data != null && mStorage != null) {
            val settings: JSONObject? = data.a()
            // Only the raw string is stored, and removing the cached entry makes the next read
            // re-parse it, though a sticky entry still wins.
            if (settings != null && settings.has("short_video_network_quality_resolution_mapping")) {
                var value =
                    settings.optString("short_video_network_quality_resolution_mapping")
                mStorage!!.a("short_video_network_quality_resolution_mapping", value)
                mCachedSettings.remove("short_video_network_quality_resolution_mapping")
            }
            // This commit call and the data.c() save run even when the JSON lacks this setting.
            mStorage!!.b()
            mm.b(
                "common_settings_" + VideoNetResolutionConfig::class.java.name,
                data.c()
            )
        }
    }
}
