/*
 * Keeps the subtitle_panel_fetch_pages setting. updateSettings copies its raw JSON string into the
 * Storage given to the constructor, and config turns that string into a SubtitlePanelFetchPages. A
 * read tries a MockManager override, then mStickySettings, then mCachedSettings, then parses the
 * stored string with the shared Gson, and falls back to an InstanceCache object built through
 * mInstanceCreator. Each non-mocked result is put into mStickySettings, so later reads on the same
 * instance return that object even after a new string is stored.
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
 *  SubtitlePanelFetchPages setting impl
 * */
class `SubtitlePanelFetchPagesSettings$$Impl`: SubtitlePanelFetchPagesSettings {
    /**
     * Checked first by config and filled on every non-mocked read; nothing here removes its
     * entries.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Parsed values by key; updateSettings drops the entry whenever it stores a new string.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Handles only SubtitlePanelFetchPages, returning a new default (fixBugs true,
     * subtitleTemplate FetchPagesModel()); other classes get null.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            return when (c) {
                SubtitlePanelFetchPages::class.java -> SubtitlePanelFetchPages() as T
                else -> null
            }
        }
    }
    /**
     * When null, updateSettings writes nothing and config skips parsing and uses the fallback.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Non-null data goes straight to storing; null data may be loaded here with
     * LocalCache.a(...).a("") depending on metaInfo results for this class's key.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // If metaInfo.c for the key isn't 827181021, data is loaded and that constant goes to
            // metaInfo.a, always when ExposedManager.b() is false and only if data was found when
            // it is true.
            if (827181021 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings", 827181021)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings", 827181021)
                    }
                } catch (e: Throwable) {
                    // On failure the constant is still passed if data was loaded, and the error is
                    // reported through iEnsure, not rethrown.
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings", 827181021)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // Otherwise data is loaded when metaInfo.c(key, "") is true, or when
                // ExposedManager.b() holds and metaInfo.e is false, followed by metaInfo.d for the
                // key.
                if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.let { it.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error") }
                    }

                }
            }
        }

        val storage = mStorage
        // Both data and storage are required; if either is missing, nothing is written and neither
        // storage.b() nor metaInfo.b runs, though both run even when the payload lacks the key.
        if (data != null && storage != null) {
            val allSettingsTemp = data.a()
            if (allSettingsTemp != null) {
                if (allSettingsTemp.has("subtitle_panel_fetch_pages")) {
                    storage.a("subtitle_panel_fetch_pages", allSettingsTemp.optString("subtitle_panel_fetch_pages"))
                    // A read reaching the cache step now parses the new string, but a value
                    // already in mStickySettings is still returned first.
                    mCachedSettings.remove("subtitle_panel_fetch_pages")
                }
            }
            storage.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.SubtitlePanelFetchPagesSettings", data.c())
        }

    }

    override val config: SubtitlePanelFetchPages
    get() {
        val map = mockManager
        // A mock replaces the stored value; if converting it throws, the trace is printed and
        // normal lookup continues.
        if (map != null && map.a("subtitle_panel_fetch_pages")) {
            try {
                return map.b("subtitle_panel_fetch_pages", object : TypeToken<SubtitlePanelFetchPages>() {}
                    .getType()) as SubtitlePanelFetchPages
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
        // Each non-mocked read calls mExposedManager.a; if ExposedManager.d(key) is true, the read
        // is reported with time and thread name but proceeds.
        mExposedManager.a("subtitle_panel_fetch_pages")
        if (ExposedManager.d("subtitle_panel_fetch_pages")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = subtitle_panel_fetch_pages time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        // Whatever the branches below produce is stored here by the trailing also.
        return if (mStickySettings.containsKey("subtitle_panel_fetch_pages")) mStickySettings["subtitle_panel_fetch_pages"] as SubtitlePanelFetchPages else {
            val value: SubtitlePanelFetchPages?
            (if (mCachedSettings.containsKey("subtitle_panel_fetch_pages")) {
                value = mCachedSettings["subtitle_panel_fetch_pages"] as SubtitlePanelFetchPages?
                if (value == null) {
                    val temp = InstanceCache.a(SubtitlePanelFetchPages::class.java, mInstanceCreator).a() as SubtitlePanelFetchPages
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null subtitle_panel_fetch_pages")
                    }
                    temp
                } else {
                    value
                }
            } else {
                var config: SubtitlePanelFetchPages?
                val storage = mStorage
                // Without storage, or when storage.g is false for the key, the default is used and
                // cached without a report.
                if (storage != null && storage.g("subtitle_panel_fetch_pages")) {
                    val str = storage.a("subtitle_panel_fetch_pages")
                    try {
                        // Missing fields keep Kotlin defaults via the generated no-arg
                        // constructor, so stored {"fix_bugs":false} gives fixBugs false and
                        // subtitleTemplate FetchPagesModel().
                        config = GSON.fromJson<SubtitlePanelFetchPages>(str, object : TypeToken<SubtitlePanelFetchPages>() {}.getType())
                    } catch (e: Exception) {
                        // Malformed JSON yields the default, reports the string, and the default
                        // is still cached.
                        config = InstanceCache.a(SubtitlePanelFetchPages::class.java, mInstanceCreator).a() as SubtitlePanelFetchPages?
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error" + str)
                        }
                        e.printStackTrace()
                    }

                } else {
                    config = InstanceCache.a(SubtitlePanelFetchPages::class.java, mInstanceCreator).a() as SubtitlePanelFetchPages?
                }

                value = config
                // Gson returns null for an empty string, leading to the uncached, reported default
                // below.
                if (value != null) {
                    mCachedSettings.put("subtitle_panel_fetch_pages", value)
                    value
                } else {
                    val temp = InstanceCache.a(SubtitlePanelFetchPages::class.java, mInstanceCreator).a() as SubtitlePanelFetchPages
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = subtitle_panel_fetch_pages")
                    }
                    temp
                }
            })
            .also { mStickySettings.put("subtitle_panel_fetch_pages", it) }
        }
    }


    companion object {
        private val GSON: Gson = Gson()
    }
}
