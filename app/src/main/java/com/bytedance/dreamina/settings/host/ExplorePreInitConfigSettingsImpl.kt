/*
 * Resolves the setting stored under lv_dynamic_detail_imagesrc_ctr into an ExplorePreInitConfig
 * each time config is read. A mock value is tried first. After that come a sticky per-instance
 * map, a parsed-value cache, the JSON string in the given Storage, and a default
 * ExplorePreInitConfig with counts 10 and 20 built by mInstanceCreator. updateSettings either uses
 * the SettingsData passed in or, for null, may pull one from LocalCache depending on MetaInfo
 * state. It then stores the key's JSON text and evicts the cached parse. Since the sticky map is
 * consulted before the cache and is only ever added to, an update reaches config only on an
 * instance that has not been read yet.
 */
package com.bytedance.dreamina.settings.host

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
import org.json.JSONObject

open class `ExplorePreInitConfigSettings$$Impl`(storage: Storage?) : ExplorePreInitConfigSettings {
    /**
     * Once a non-mocked read stores its result here, that exact object is returned by every later
     * non-mocked read on this instance, whatever storage later holds.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Keeps the parse result so repeated misses of the sticky map avoid Gson. updateSettings
     * removes the key whenever it writes a new string.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds ExplorePreInitConfig() only for that exact class and returns null otherwise. Every
     * fallback below goes through InstanceCache.a with this creator.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(c: Class<T>): T? {
            if (c == ExplorePreInitConfig::class.java) {
                return ExplorePreInitConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    /**
     * Nullable. Each call site checks it, so a missing instance just means no report is sent while
     * the result stays the same.
     */
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    // Lookup order: mock value, sticky value, cached value, stored JSON, then a default instance.
    override val config: ExplorePreInitConfig
    get() {
        // Applies only when mockManager.a(key) is true. An exception from mockManager.b or the
        // cast is printed and the lookup falls through to the stored value.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("lv_dynamic_detail_imagesrc_ctr")) {
            try {
                return mockManager.b("lv_dynamic_detail_imagesrc_ctr",
                        object : TypeToken<ExplorePreInitConfig>() {}.type) as ExplorePreInitConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // mExposedManager.a runs on every non-mocked read. If ExposedManager.d(key) is true, a
        // report with ExposedManager.d() and the current thread name is sent, and the read still
        // completes.
        mExposedManager.a("lv_dynamic_detail_imagesrc_ctr")
        if (ExposedManager.d("lv_dynamic_detail_imagesrc_ctr")) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = lv_dynamic_detail_imagesrc_ctr time = "
                        + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var config: ExplorePreInitConfig? = null
        if (mStickySettings.containsKey("lv_dynamic_detail_imagesrc_ctr")) {
            config = mStickySettings["lv_dynamic_detail_imagesrc_ctr"] as ExplorePreInitConfig?
        } else {
            // ConcurrentHashMap cannot hold null values, so this null check only fires if the
            // entry is removed concurrently. The default used then is made sticky but not
            // re-cached.
            if (mCachedSettings.containsKey("lv_dynamic_detail_imagesrc_ctr")) {
                config = mCachedSettings["lv_dynamic_detail_imagesrc_ctr"] as ExplorePreInitConfig?
                if (config == null) {
                    config = InstanceCache.a(ExplorePreInitConfig::class.java, mInstanceCreator).create()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null lv_dynamic_detail_imagesrc_ctr")
                    }
                }
            } else {
                val mStorage = this.mStorage
                // Needs a non-null storage and mStorage.g(key) true. A malformed string gives a
                // default and a report carrying that string. Without a stored entry the default is
                // built straight away.
                if (mStorage != null && mStorage.g("lv_dynamic_detail_imagesrc_ctr")) {
                    val s = mStorage.a("lv_dynamic_detail_imagesrc_ctr")
                    try {
                        config = GSON.fromJson(s, object : TypeToken<ExplorePreInitConfig>() {}.type)
                    } catch (e: Exception) {
                        config = InstanceCache.a(ExplorePreInitConfig::class.java, mInstanceCreator).create()
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + s)
                        }
                        e.printStackTrace()
                    }
                } else {
                    config = InstanceCache.a(ExplorePreInitConfig::class.java, mInstanceCreator).create()
                }
                // Gson yields null for a null or empty string. That case ends in this else branch
                // with a reported default that is not cached.
                if (config != null) {
                    mCachedSettings["lv_dynamic_detail_imagesrc_ctr"] = config
                } else {
                    config = InstanceCache.a(ExplorePreInitConfig::class.java, mInstanceCreator).create()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = lv_dynamic_detail_imagesrc_ctr")
                    }
                }
            }
            // Only a non-null result is pinned, so a null one would let the next read walk the
            // branches again.
            if (config != null) {
                mStickySettings["lv_dynamic_detail_imagesrc_ctr"] = config
            }
        }
        // This throws only if InstanceCache's create also returned null on the path taken.
        return config!!
    }

    /**
     * Has no effect unless data (given or loaded) and storage are both present. A null argument
     * picks one of three LocalCache paths according to MetaInfo.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val info = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings.
        if (data == null) {
            // If info.c(key) is not the fixed constant, LocalCache is read and the constant is
            // saved with info.a. If ExposedManager.b() is true or the check throws, the save
            // happens only when data came back, and a throw is also reported.
            if (-1296829564
                    != info.c("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings",
                                    -1296829564)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings",
                                -1296829564)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings",
                                -1296829564)
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (info.c("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings", "")) {
                // Taken when info.c(key) matches the constant and the two-argument info.c check is
                // true. The LocalCache data is used with no further MetaInfo writes.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The data == null test is always true inside this block. LocalCache is loaded
                    // only if ExposedManager.b() is true and info.e(key) is false, and info.d(key)
                    // follows the load.
                    if (data == null && ExposedManager.b()
                            && !info.e("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings")
                    }
                } catch (e: Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // The key's value goes into storage as raw JSON text from optString and is parsed only
        // when config later misses both maps. A payload without the key keeps the previous string.
        if (data != null && mStorage != null) {
            val jsonObject: JSONObject? = data.a()
            if (jsonObject != null && jsonObject.has("lv_dynamic_detail_imagesrc_ctr")) {
                mStorage.a("lv_dynamic_detail_imagesrc_ctr", jsonObject.optString("lv_dynamic_detail_imagesrc_ctr"))
                mCachedSettings.remove("lv_dynamic_detail_imagesrc_ctr")
            }
            // mStorage.b() and info.b(key, data.c()) run whenever data and storage exist, whether
            // or not the key was present.
            mStorage.b()
            info.b("common_settings_com.bytedance.dreamina.settings.host.ExplorePreInitConfigSettings", data.c())
        }
    }

    companion object {
        /**
         * A single Gson instance, shared across all instances of this class, is used only by
         * config to parse stored strings.
         */
        private val GSON = Gson()
    }
}
