/*
 * Implements InputPanelDynamicAbSettings by resolving the lv_dynamic_ab_inputpanel key through
 * layered lookups: a mock value first, then a sticky map, then a parse cache, then a JSON string
 * read from Storage and parsed with Gson, and finally a default instance built through
 * InstanceCache with the local InstanceCreator. updateSettings is the write side: it copies the
 * key's raw JSON text from incoming SettingsData into Storage and drops the parse-cache entry so a
 * later uncached read reparses it. The init block must finish its normal path before config is
 * read, since the getter uses the lateinit mExposedManager and mInstanceCreator that it assigns.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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

/**
 * The Storage argument may be null; the getter then falls back to defaults, and updateSettings
 * returns without writing anything.
 */
class `InputPanelDynamicAbSettings$$Impl`(mStorage: Storage?) : InputPanelDynamicAbSettings {
    /**
     * Holds the value this instance first returned for a key; once present, the getter returns it
     * on every later call without checking the cache or Storage, so values written later by
     * updateSettings are not seen here.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Parsed values by key; updateSettings removes the entry when it writes new JSON, which only
     * leads to a reparse if the sticky map does not already hold the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager

    /**
     * Every ensureNotReachHere call goes through a safe call, so reports are dropped while this is
     * null.
     */
    private var iEnsure: IEnsure? = null

    /**
     * When changeQuickRedirect is non-null, init, the config getter and updateSettings first call
     * PatchProxy.a and, if the result's a flag is true, use its payload or return early instead of
     * running their bodies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Shared by all instances; turns the stored JSON string into an InputPanelDynamicAbConfig.
         */
        private val GSON: Gson = Gson()
    }

    init {
        val proxy = changeQuickRedirect
        // The body runs only when no redirect is set or its a flag is false; otherwise
        // mockManager, mStorage, mExposedManager, mInstanceCreator and iEnsure stay unassigned.
        if (proxy == null || !PatchProxy.a(mStorage, this, proxy, false, 35957).a) {
            mockManager = MockManager.f
            // Creator handed to InstanceCache for defaults; it builds only
            // InputPanelDynamicAbConfig, through its no-argument constructor, and returns null for
            // any other class.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null
                override fun <T> create(c: Class<T>): T? {
                    val proxy = changeQuickRedirect
                    if (proxy != null) {
                        val proxyResult = PatchProxy.a(c, this, proxy, false, 35953)
                        if (proxyResult.a) {
                            return proxyResult.b as T
                        }
                    }
                    if (c.equals(InputPanelDynamicAbConfig::class.java)) {
                        return InputPanelDynamicAbConfig() as T
                    }
                    return null
                }
            }
            // The constructor parameter shadows the property of the same name, hence the explicit
            // this.
            this.mStorage = mStorage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: InputPanelDynamicAbConfig?
        get() {
            val proxy = changeQuickRedirect
            if (proxy != null) {
                val proxyResult = PatchProxy.a(this, proxy, false, 35960)
                if (proxyResult.a) {
                    return proxyResult.b as InputPanelDynamicAbConfig?
                }
            }
            // When mockManager.a passes for the key, mockManager.b's value is returned directly
            // and never enters either map; if that call throws, the trace is printed and the
            // lookup goes on to the normal sources.
            val mockManager: MockManager? = this.mockManager
            if (mockManager != null && mockManager.a("lv_dynamic_ab_inputpanel")) {
                try {
                    return mockManager.b<InputPanelDynamicAbConfig>("lv_dynamic_ab_inputpanel",
                        object :
                            TypeToken<InputPanelDynamicAbConfig?>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Every non-mock read passes through these exposure calls before any map is checked;
            // when ExposedManager.d(key) is true a report is raised with ExposedManager.d() and
            // the thread name, but the read still continues.
            mExposedManager.a("lv_dynamic_ab_inputpanel")
            if (ExposedManager.d("lv_dynamic_ab_inputpanel")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = lv_dynamic_ab_inputpanel time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                        .name
                )
            }
            // Lookup order is sticky map, then parse cache, then Storage; a value taken from the
            // cache or loaded from Storage is then pinned in the sticky map.
            var config: InputPanelDynamicAbConfig? = null
            if (mStickySettings.containsKey("lv_dynamic_ab_inputpanel")) {
                config = mStickySettings["lv_dynamic_ab_inputpanel"] as InputPanelDynamicAbConfig?
            } else {
                if (mCachedSettings.containsKey("lv_dynamic_ab_inputpanel")) {
                    config = mCachedSettings["lv_dynamic_ab_inputpanel"] as InputPanelDynamicAbConfig?
                    if (config == null) {
                        config =
                            InstanceCache.a(
                                InputPanelDynamicAbConfig::class.java,
                                mInstanceCreator
                            ).e()
                        iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_inputpanel")
                    }
                } else {
                    val storage: Storage? = mStorage
                    // Storage is read only when it exists and storage.g passes for the key; the
                    // raw string from storage.a goes to Gson.
                    if (storage != null && storage.g("lv_dynamic_ab_inputpanel")) {
                        val result: String? = storage.a("lv_dynamic_ab_inputpanel")
                        // A parse exception falls back to the InstanceCache default and reports
                        // the offending string; if Gson returns null without throwing (as it does
                        // for a null input), the null branch below supplies the default.
                        try {
                            config = GSON.fromJson<InputPanelDynamicAbConfig>(
                                result,
                                object :
                                    TypeToken<InputPanelDynamicAbConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            config =
                                InstanceCache.a(
                                    InputPanelDynamicAbConfig::class.java,
                                    mInstanceCreator
                                ).e()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$result")
                            e.printStackTrace()
                        }
                    } else {
                        config =
                            InstanceCache.a(
                                InputPanelDynamicAbConfig::class.java,
                                mInstanceCreator
                            ).e()
                    }
                    // Puts are guarded because ConcurrentHashMap rejects null values; a null
                    // result is replaced by the default and reported, and that default is not
                    // added to the parse cache.
                    if (config != null) {
                        mCachedSettings["lv_dynamic_ab_inputpanel"] = config
                    } else {
                        config =
                            InstanceCache.a(
                                InputPanelDynamicAbConfig::class.java,
                                mInstanceCreator
                            ).e()
                        iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_inputpanel")
                    }
                }
                // Whatever this branch produced gets pinned: for example, a first read with no
                // stored entry pins the default, and a later updateSettings write never reaches
                // this instance's getter.
                if (config != null) {
                    mStickySettings["lv_dynamic_ab_inputpanel"] = config
                }
            }
            return config
        }

    /**
     * Persists the key's raw value from SettingsData into Storage; with null input it may first
     * load SettingsData from LocalCache, depending on MetaInfo state held under this interface's
     * common_settings key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult =
                PatchProxy.a(settingsData, this, proxy, false, 35958)
            if (proxyResult.a) {
                return
            }
        }
        var settingsData: SettingsData? = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // With null input, if metaInfo.c(key) differs from 88252003, local data is loaded and
        // metaInfo.a(key, 88252003) is called: always when ExposedManager.b() is false, and only
        // when data was loaded if it is true or if that step throws.
        if (settingsData == null) {
            if (88252003 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings",
                                88252003
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings",
                            88252003
                        )
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings",
                            88252003
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (!metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings",
                    ""
                )
            ) {
                // When the constant matches and the two-argument metaInfo.c check is false, local
                // data is loaded only if ExposedManager.b() is true and metaInfo.e(key) is false,
                // and metaInfo.d(key) is then called.
                try {
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Otherwise the local data is loaded without further checks.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            }
        }
        // Without Storage nothing is written, and this return also skips the MetaInfo update
        // below.
        val storage: Storage = mStorage ?: return
        if (settingsData != null) {
            val rawJson: JSONObject? = settingsData.a()
            if (rawJson != null) {
                // Only a present key is written, as text through optString, so an object value is
                // stored in its string form; dropping the cache entry lets the next getter miss
                // reparse it.
                if (rawJson.has("lv_dynamic_ab_inputpanel")) {
                    storage.a(
                        "lv_dynamic_ab_inputpanel",
                        rawJson.optString("lv_dynamic_ab_inputpanel")
                    )
                    mCachedSettings.remove("lv_dynamic_ab_inputpanel")
                }
            }
            // storage.b() and the MetaInfo update run whenever SettingsData is non-null, even if
            // its JSON is null or lacks the key.
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings",
                settingsData.c()
            )
        }
    }
}
