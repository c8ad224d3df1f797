/*
 * Supplies one JSON-backed config value for the settings interface and stores new settings data
 * for it. The getter tries the sources in order: the mock manager, the sticky map, the cache map,
 * then the Storage text parsed with Gson. If none of these gives a value, it falls back to a
 * default built through InstanceCache with the local creator. updateSettings takes the given data,
 * or loads it from LocalCache depending on MetaInfo state, and writes the key's raw JSON into
 * Storage. It clears only the cache entry, so a value the getter has already pinned keeps being
 * returned by this instance.
 */
package com.bytedance.dreamina.settings.framework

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

class `FrameworkUpdateV2SubExploreFirstScreenOptSettings$$Impl` : FrameworkUpdateV2SubExploreFirstScreenOptSettings {

    /**
     * Checked before mCachedSettings on every read, and no code in this class removes its entries.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed or fallback value; updateSettings removes the key so that the next unpinned
     * read parses Storage again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    /**
     * When non-null and its check for the key passes, the getter returns the mocked value before
     * looking at any other source.
     */
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds the default config only when asked for
     * FrameworkUpdateV2SubExploreFirstScreenOptConfig and returns null for any other class; it is
     * passed to InstanceCache.a at every fallback.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
            return if (cls == FrameworkUpdateV2SubExploreFirstScreenOptConfig::class.java) {
                FrameworkUpdateV2SubExploreFirstScreenOptConfig() as T
            } else {
                null
            }
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null

    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * A single shared Gson, used only to parse the stored JSON text in the getter.
         */
        private val GSON: Gson = Gson()
    }

    /**
     * storage may be null, in which case the getter skips parsing and updateSettings returns
     * before storing anything.
     */
    constructor(storage: Storage?) {
        this.mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FrameworkUpdateV2SubExploreFirstScreenOptConfig?
    get() {
        // If the mock lookup or the cast throws, the exception is printed and the read continues
        // down the normal path.
        if (mockManager != null && mockManager!!.a("dreamina_explore_first_screen_opt_config")) {
            try {
                return mockManager!!.b(
                    "dreamina_explore_first_screen_opt_config",
                    object : TypeToken<FrameworkUpdateV2SubExploreFirstScreenOptConfig?>() {}.type
                ) as FrameworkUpdateV2SubExploreFirstScreenOptConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var value: FrameworkUpdateV2SubExploreFirstScreenOptConfig?
        mExposedManager!!.a("dreamina_explore_first_screen_opt_config")
        // Reports through iEnsure with the timing value and thread name when the check for the key
        // is true, but the read still goes ahead.
        if (ExposedManager.d("dreamina_explore_first_screen_opt_config")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_explore_first_screen_opt_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Once read, a value stays in the sticky map and is returned from there afterwards
        if (mStickySettings.containsKey("dreamina_explore_first_screen_opt_config")) {
            value =
                mStickySettings["dreamina_explore_first_screen_opt_config"] as FrameworkUpdateV2SubExploreFirstScreenOptConfig
        } else {
            if (mCachedSettings.containsKey("dreamina_explore_first_screen_opt_config")) {
                value =
                    mCachedSettings["dreamina_explore_first_screen_opt_config"] as FrameworkUpdateV2SubExploreFirstScreenOptConfig?
                if (value == null) {
                    // A null cache entry is replaced by the default instance and reported, and
                    // that default is then pinned below.
                    value = InstanceCache.a(
                        FrameworkUpdateV2SubExploreFirstScreenOptConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_explore_first_screen_opt_config")
                }
            } else {
                // Parses the stored text only when storage exists and its g check for the key
                // passes; a parse exception yields the default instance and reports the raw text.
                value = if (mStorage != null && mStorage!!.g("dreamina_explore_first_screen_opt_config")) {
                    val temp = mStorage!!.a("dreamina_explore_first_screen_opt_config")
                    try {
                        GSON.fromJson<FrameworkUpdateV2SubExploreFirstScreenOptConfig>(temp, object :
                            TypeToken<FrameworkUpdateV2SubExploreFirstScreenOptConfig?>() {}.type)
                    } catch (e: Exception) {
                        val fallback = InstanceCache.a(
                            FrameworkUpdateV2SubExploreFirstScreenOptConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$temp")
                        e.printStackTrace()
                        fallback
                    }
                } else {
                    // With no storage, or when the check fails, the default instance is used
                    // without any report.
                    InstanceCache.a(
                        FrameworkUpdateV2SubExploreFirstScreenOptConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Only non-null results go into the cache; a null parse result is replaced by the
                // default and reported instead.
                if (value != null) {
                    mCachedSettings["dreamina_explore_first_screen_opt_config"] = value
                } else {
                    value = InstanceCache.a(
                        FrameworkUpdateV2SubExploreFirstScreenOptConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_explore_first_screen_opt_config")
                }
            }
            // Pins the resolved value, so every later read on this instance returns it, whatever
            // the cache or Storage hold.
            if (value != null) {
                mStickySettings["dreamina_explore_first_screen_opt_config"] = value
            }
        }
        return value
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With no data passed in, MetaInfo state decides whether settings are loaded from
        // LocalCache.
        if (settingsData == null) {
            val settingId =
                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreFirstScreenOptSettings"
            val lastSettingId = metaInfo.c(settingId)
            // A differing stored id means the local cache has to be read again
            if (402550592 != lastSettingId) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the id is recorded only if data actually
                    // loaded; otherwise it is recorded unconditionally.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(settingId, 402550592)
                        }
                    } else {
                        metaInfo.a(settingId, 402550592)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(settingId, 402550592)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(settingId, "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads at most once per id: metaInfo.d is called after loading, so while e
                    // stays true for the id this branch is skipped.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(settingId)) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(settingId)
                    }
                } catch (ex: Throwable) {
                    iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without data or storage, nothing is written and MetaInfo is not updated.
        if (settingsData == null || mStorage == null) {
            return
        }
        val settingsDataJson = settingsData.a()
        val storage = mStorage!!
        // For data JSON {"dreamina_explore_first_screen_opt_config":{...}}, optString yields the
        // object's text, which is stored as is, and the cache entry is dropped.
        if (settingsDataJson != null && settingsDataJson.has("dreamina_explore_first_screen_opt_config")) {
            storage.a(
                "dreamina_explore_first_screen_opt_config",
                settingsDataJson.optString("dreamina_explore_first_screen_opt_config")
            )
            mCachedSettings.remove("dreamina_explore_first_screen_opt_config")
        }
        // Runs even when the key is absent, after which settingsData.c() is recorded in MetaInfo
        // under the settings id.
        storage.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreFirstScreenOptSettings",
            settingsData.c()
        )
    }
}
