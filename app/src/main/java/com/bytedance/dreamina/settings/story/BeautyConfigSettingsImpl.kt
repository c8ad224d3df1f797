/*
 * Serves a BeautyConfig for the gugu_recorder_face_parameter key and keeps it current from
 * settings data. The getter tries a mock value first, then a sticky map, then a cached map, then
 * JSON in the injected Storage parsed with one shared Gson, and falls back to a default built by
 * the instance creator. It then pins the result in the sticky map. updateSettings copies the key's
 * JSON string into Storage and drops the cached parse; when no data is passed, it may load data
 * from LocalCache based on a marker kept in MetaInfo. The sticky entry is never removed, so the
 * first value a read returns is kept for the life of this object.
 */
package com.bytedance.dreamina.settings.story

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * When mStorage is null, reads fall back to the default instance and updateSettings writes
 * nothing.
 */
class `BeautyConfigSettings$$Impl`(
    private var mStorage: Storage?
): BeautyConfigSettings {
    /**
     * Once the getter sets this, it answers every later read, even after updateSettings replaces
     * the stored JSON.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the parsed value; updateSettings removes it so that a read which misses the sticky map
     * parses Storage again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mockManager = MockManager.f

    /**
     * Builds a default instance only for BeautyConfig; any other class gives null.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == BeautyConfig::class.java) {
                return BeautyConfig() as T
            }
            return null
        }
    }
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure = IEnsureWrapper.getInstance()
    override val config: BeautyConfig?
    get() {
        var inner = mockManager
        // A mock entry for the key is returned directly without touching the maps; if the
        // conversion throws, the normal lookup runs instead.
        if (inner != null && inner.a("gugu_recorder_face_parameter")) {
            try {
                return mockManager.b("gugu_recorder_face_parameter", object : TypeToken<BeautyConfig?>() {}.getType()) as BeautyConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("gugu_recorder_face_parameter")
        // When ExposedManager.d flags the key, the read is reported with a time value and the
        // current thread name.
        if (ExposedManager.d("gugu_recorder_face_parameter") && iEnsure != null) {
            iEnsure.ensureNotReachHere((("get settings key = gugu_recorder_face_parameter time = ".toString() + ExposedManager.d()).toString() + " thread name = ") + Thread.currentThread().getName())
        }
        var value: BeautyConfig? = null
        if (mStickySettings.containsKey("gugu_recorder_face_parameter")) {
            value = mStickySettings.get("gugu_recorder_face_parameter") as BeautyConfig?
        } else {
            if (mCachedSettings.containsKey("gugu_recorder_face_parameter")) {
                value = mCachedSettings.get("gugu_recorder_face_parameter") as BeautyConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        BeautyConfig::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null gugu_recorder_face_parameter")
                }
            } else {
                val storage = mStorage
                // Storage.g is checked before Storage.a reads the JSON; if it is false, or there
                // is no storage, the default is used.
                if (storage != null && storage.g("gugu_recorder_face_parameter")) {
                    val jsonData = storage.a("gugu_recorder_face_parameter")
                    try {
                        // If jsonData is null, fromJson returns null and the branch below supplies
                        // a default. If the JSON is malformed, Gson throws, and the catch supplies
                        // the default and reports the raw text.
                        value = GSON.fromJson(jsonData, object : TypeToken<BeautyConfig?>() {}.getType())
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            BeautyConfig::class.java,
                            mInstanceCreator
                        ).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error".toString() + jsonData)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        BeautyConfig::class.java,
                        mInstanceCreator
                    ).create()
                }
                // ConcurrentHashMap rejects null values, so only a non-null result is cached; a
                // null is replaced by a default and reported.
                if (value != null) {
                    mCachedSettings.put("gugu_recorder_face_parameter", value!!)
                } else {
                    value = InstanceCache.a(
                        BeautyConfig::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null key = gugu_recorder_face_parameter")
                }
            }
            // Pinning the result, even a default, makes later reads skip the cache and storage.
            if (value != null) {
                mStickySettings.put("gugu_recorder_face_parameter", value!!)
            }
        }
        return value
    }

    override fun updateSettings(data: SettingsData?) {
        var valueCache = data
        var info = MetaInfo.a(GlobalConfig.b())
        if (valueCache == null) {
            // If the stored marker differs from 1566354693, local data is loaded and the marker is
            // written. When ExposedManager.b() is true, the marker is written only if data was
            // found.
            if (1566354693 != info.c("common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings")) {
                valueCache = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (valueCache != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings",
                                1566354693
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings",
                            1566354693
                        )
                    }
                } catch (throwable: Throwable) {
                    // On failure the marker is still written when data was loaded, and the error
                    // is reported.
                    if (valueCache != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings",
                            1566354693
                        )
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c("common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings", "")) {
                // This loads local data without writing the marker.
                valueCache = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Here data loads only when ExposedManager.b() holds and info.e is false for
                    // this class key, after which info.d is called.
                    if (valueCache == null && ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings")) {
                        valueCache = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings")
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written unless both data and Storage exist.
        if (valueCache != null && null != storage) {
            var settings = valueCache!!.a()
            if (null != settings) {
                // optString stores the value as text, so a JSON object becomes a string for the
                // getter to parse later. A key missing from the data leaves the old stored value
                // in place.
                if (settings!!.has("gugu_recorder_face_parameter")) {
                    storage.a("gugu_recorder_face_parameter", settings!!.optString("gugu_recorder_face_parameter"))
                    mCachedSettings.remove("gugu_recorder_face_parameter")
                }
            }
            // storage.b() runs even when the key was absent. MetaInfo then records the data's c()
            // value against this class key.
            storage.b()
            info.b(
                "common_settings_com.bytedance.dreamina.settings.story.BeautyConfigSettings",
                valueCache!!.c()
            )
        }
    }
    companion object {

        /**
         * Parses stored JSON for every read that reaches Storage.
         */
        private val GSON = Gson()
    }
}
