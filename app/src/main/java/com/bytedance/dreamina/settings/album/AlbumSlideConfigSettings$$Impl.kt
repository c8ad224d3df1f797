/*
 * Resolves the dreamina_album_slide setting into an AlbumSlideConfig and refreshes its stored
 * JSON. The config getter tries the mock manager first, then mStickySettings, then
 * mCachedSettings, then Storage parsed with Gson. When none of these gives a value, it falls back
 * to InstanceCache fed by mInstanceCreator. Every non-null result is pinned in mStickySettings.
 * updateSettings writes new JSON into Storage and drops the cached entry. Because sticky entries
 * are checked first and never removed here, a value already returned keeps being returned after an
 * update.
 */
package com.bytedance.dreamina.settings.album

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

class `AlbumSlideConfigSettings$$Impl`
constructor(mStorage: Storage?) : AlbumSlideConfigSettings {
    // Values already handed out by config. They are checked before any other source, so a key
    // keeps its first returned value for the life of this instance.
    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()
    // Parsed values from Storage. updateSettings removes the key so that a later lookup without a
    // sticky entry re-reads Storage.
    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()
    private val mockManager: MockManager? = MockManager.f
    private val mInstanceCreator: InstanceCreator?
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    init {
        // Supplies the fallback instance to InstanceCache. It builds AlbumSlideConfig with its
        // defaults (useNewSlide = false) and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {

            override fun <T> create(c: Class<T>): T? {
                if (c == AlbumSlideConfig::class.java) {
                    return AlbumSlideConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: AlbumSlideConfig?
    get() {
        val key = "dreamina_album_slide"
        // While mockManager.a(key) holds, the mocked value wins and nothing is cached. If fetching
        // or casting it throws, the trace is printed and lookup continues normally.
        if (mockManager != null && mockManager.a(key)) {
            try {
                return mockManager.b(key,
                    object : TypeToken<AlbumSlideConfig>() {
                    }.type
                ) as AlbumSlideConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // ExposedManager is told of every read. When ExposedManager.d(key) holds, a report with
        // the time and thread name is raised, but the lookup still returns a value.
        mExposedManager.a(key)
        if (ExposedManager.d(key) && iEnsure != null) {
            iEnsure.ensureNotReachHere(
                "get settings key = " + key
                        + " time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name
            )
        }
        var config: AlbumSlideConfig? = null
        // Lookup order is sticky, then cached, then Storage, so Storage is parsed at most once per
        // cached key.
        if (mStickySettings.containsKey(key)) {
            config = mStickySettings[key] as AlbumSlideConfig?
        } else if (mCachedSettings.containsKey(key)) {
            config = mCachedSettings[key] as AlbumSlideConfig?
            if (config == null) {
                config =
                    InstanceCache.a(AlbumSlideConfig::class.java, mInstanceCreator).b()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null $key")
                }
            }
        } else {
            // Reads raw JSON only when mStorage.g(key) is true. Otherwise the InstanceCache value
            // is used directly.
            if (mStorage != null && mStorage.g(key)) {
                val value = mStorage.a(key)
                try {
                    config = GSON.fromJson(value,
                        object : TypeToken<AlbumSlideConfig>() {
                        }.type
                    )
                } catch (e: Exception) {
                    // Malformed JSON falls back to InstanceCache and is reported together with the
                    // offending string.
                    config =
                        InstanceCache.a(AlbumSlideConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "gson from json error$value")
                    }
                    e.printStackTrace()
                }
            } else {
                config =
                    InstanceCache.a(AlbumSlideConfig::class.java, mInstanceCreator).b()
            }
            // Only non-null results are cached. Gson returns null for empty input, so such a
            // stored string is not cached and is re-read on the next uncached lookup.
            if (config != null) {
                mCachedSettings[key] = config
            } else {
                config =
                    InstanceCache.a(AlbumSlideConfig::class.java, mInstanceCreator).b()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null key = $key")
                }
            }
        }
        // Pins the result so later reads skip the cache and Storage, even after updateSettings.
        if (config != null) {
            mStickySettings[key] = config
        }
        return config
    }

    // With null input, settingsData may be reloaded from LocalCache depending on metaInfo state
    // for this class key. Any data found is then written into Storage.
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the number stored for the class key differs from 1097166235, data is loaded
            // from LocalCache and the number is stored. If ExposedManager.b() is true, it is
            // stored only when data was actually loaded.
            if (1097166235 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings")) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings",
                                1097166235
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings",
                            1097166235
                        )
                    }
                } catch (t: Throwable) {
                    // Even when the check throws, the number is still recorded if data was loaded,
                    // so this branch is not retried needlessly.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings",
                            1097166235
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings",
                    ""
                )
            ) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Reloads only while ExposedManager.b() holds and metaInfo.e is false for the
                    // key, then calls metaInfo.d for it.
                    if (settingsData == null && ExposedManager.b()
                        && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings")
                    ) {
                        settingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(
                            "common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings"
                        )
                    }
                } catch (t2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        var storage: Storage? = null
        if (mStorage != null) {
            storage = mStorage
        }
        // Without data or Storage, nothing is written and metaInfo is left unchanged.
        if (settingsData != null && storage != null) {
            val allSettings = settingsData.a()
            // An absent key leaves the stored JSON untouched. A present key overwrites it and
            // invalidates the cache.
            if (allSettings != null && allSettings.has("dreamina_album_slide")) {
                storage.a(
                    "dreamina_album_slide",
                    allSettings.optString("dreamina_album_slide")
                )
                mCachedSettings.remove("dreamina_album_slide")
            }
            // Called even when the key was absent, before recording settingsData.c() for the class
            // key.
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance shared by all instances for parsing stored JSON.
         */
        private val GSON: Gson = Gson()
    }
}
