/*
 * Resolves the "subtitle_panel_optimize" value for the settings interface and keeps it in step
 * with new settings data. The config getter first tries the mock manager, then the sticky map,
 * then the cached map, then Gson parsing of the stored string, and finally a default instance
 * built through mInstanceCreator. Whatever the getter resolves is pinned in the sticky map.
 * updateSettings writes fresh JSON for the key into storage and removes the cached copy. Because
 * the sticky map is read first, that removal only changes what a getter returns if it has not yet
 * read the key.
 */
package com.mimenix.libeffect.settings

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
 * Storage may be null; then every non-mock, uncached read yields the default instance and
 * updateSettings writes nothing.
 */
class `SubtitlePanelOptimizeSettings$$Impl`(mStorage: Storage?) : SubtitlePanelOptimizeSettings {
    /**
     * Holds the value last returned by the getter; nothing in this class ever removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value built from storage; updateSettings removes it when new JSON for the key
     * arrives, so the next miss re-reads storage.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    init {
        this.mockManager = MockManager.f
        // Builds only SubtitlePanelOptimize through its no-argument constructor; any other class
        // yields null.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                return (if (c == SubtitlePanelOptimize::class.java) SubtitlePanelOptimize() else null) as T?
            }
        }
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    // Lookup order: mock value, sticky value, cached value, stored JSON, default instance.
    override val config: SubtitlePanelOptimize
        get() {
            var robustCopy: SubtitlePanelOptimize?
            if (this.mockManager != null && this.mockManager.a("subtitle_panel_optimize")) {
                try {
                    return this.mockManager.b<Any>("subtitle_panel_optimize", object : TypeToken<SubtitlePanelOptimize?>() {}.type) as SubtitlePanelOptimize
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.mExposedManager.a("subtitle_panel_optimize")
            // When this check flags the key, the read is reported together with the thread name,
            // but a value is still returned.
            if (ExposedManager.d("subtitle_panel_optimize") && this.iEnsure != null) {
                this.iEnsure.ensureNotReachHere("get settings key = subtitle_panel_optimize time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            // ConcurrentHashMap rejects null values, so a key found here always maps to a non-null
            // value.
            if (this.mStickySettings.containsKey("subtitle_panel_optimize")) {
                robustCopy = this.mStickySettings["subtitle_panel_optimize"] as SubtitlePanelOptimize?
            } else if (this.mCachedSettings.containsKey("subtitle_panel_optimize")) {
                robustCopy = this.mCachedSettings["subtitle_panel_optimize"] as SubtitlePanelOptimize?
                if (robustCopy == null) {
                    robustCopy = InstanceCache.a(SubtitlePanelOptimize::class.java, this.mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null subtitle_panel_optimize")
                    }
                }
            } else {
                // Without storage, or when its check for the key fails, the default instance is
                // used and then cached below.
                if (this.mStorage == null || !this.mStorage.g("subtitle_panel_optimize")) {
                    robustCopy = InstanceCache.a(SubtitlePanelOptimize::class.java, this.mInstanceCreator).a()
                } else {
                    val storedJson = this.mStorage.a("subtitle_panel_optimize")
                    try {
                        // Gson yields null for empty input; that null is replaced by an uncached
                        // default further down.
                        val javaClass: SubtitlePanelOptimize? = GSON!!.fromJson<SubtitlePanelOptimize>(storedJson, object : TypeToken<SubtitlePanelOptimize?>() {}.type)
                        robustCopy = javaClass
                    } catch (e2: Exception) {
                        // On a parse error the default is reported with the raw JSON and still
                        // cached, so the bad string is not parsed again until updateSettings
                        // removes the cached copy.
                        robustCopy = InstanceCache.a(SubtitlePanelOptimize::class.java, this.mInstanceCreator).a()
                        if (this.iEnsure != null) {
                            this.iEnsure.ensureNotReachHere(e2, "gson from json error$storedJson")
                        }
                        e2.printStackTrace()
                    }
                }
                // Only non-null results go into the cache, since the map cannot hold null.
                if (robustCopy != null) {
                    this.mCachedSettings["subtitle_panel_optimize"] = robustCopy
                } else {
                    robustCopy = InstanceCache.a(SubtitlePanelOptimize::class.java, this.mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null key = subtitle_panel_optimize")
                    }
                }
            }
            // Example: the first read parses storage and fills both maps; after updateSettings
            // clears the cached map, a second read still returns the first object from the sticky
            // map.
            if (robustCopy != null) {
                this.mStickySettings["subtitle_panel_optimize"] = robustCopy
            }
            return robustCopy!!
        }

    // Without new data, falls back to the locally cached settings depending on the stored meta info.
    override fun updateSettings(settingsData: SettingsData?) {
        var localCache: SettingsData? = settingsData
        // Meta info is read under a key made from "common_settings_" and the interface's full
        // name.
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (localCache == null) {
            // If the meta value differs from the fixed constant, the local cache is loaded and the
            // constant is handed back to metaInfo.
            if (-1345327681 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings")) {
                localCache = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // In this mode the constant is passed back only when the local cache produced
                    // data; otherwise it always is.
                    if (ExposedManager.b()) {
                        if (localCache != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings", -1345327681)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings", -1345327681)
                    }
                } catch (th: Throwable) {
                    if (localCache != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings", -1345327681)
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings", "")) {
                localCache = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads the local cache only when ExposedManager.b() holds and metaInfo.e() is
                    // false, then calls metaInfo.d() for the key.
                    if (localCache == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings")) {
                        localCache = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings")
                    }
                } catch (th: Throwable) {
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Runs for both passed-in and locally loaded data; with neither, or without storage,
        // nothing is written.
        if (localCache != null && this.mStorage != null) {
            val json = localCache.a()
            if (json != null && json.has("subtitle_panel_optimize")) {
                // The value is kept as a string and is parsed with Gson only on a later read that
                // misses both maps.
                this.mStorage.a("subtitle_panel_optimize", json.optString("subtitle_panel_optimize"))
                this.mCachedSettings.remove("subtitle_panel_optimize")
            }
            // Called even when the JSON lacks the key, as is the meta update that follows.
            this.mStorage.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.SubtitlePanelOptimizeSettings", localCache.c())
        }
    }

    companion object {
        /**
         * One Gson instance serves every read; Gson is safe to share across threads.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }
}
