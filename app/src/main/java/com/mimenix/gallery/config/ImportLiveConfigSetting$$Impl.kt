/*
 * Resolves the ImportLiveConfig stored under key import_live_photo and accepts new settings for
 * it. The config getter tries the mock manager first, then mStickySettings, then mCachedSettings,
 * then JSON read from mStorage and parsed with Gson, and finally a default built through
 * mInstanceCreator. Any value resolved outside the mock path is pinned in mStickySettings for the
 * life of this instance. updateSettings writes fresh JSON to mStorage and drops only the
 * mCachedSettings entry.
 */
package com.mimenix.gallery.config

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

class `ImportLiveConfigSetting$$Impl` constructor(
        mStorage: Storage
) :
        ImportLiveConfigSetting {
    /**
     * Holds the first value the getter resolved; nothing in this class removes it, so it shadows
     * every later storage update.
     */
    private val mStickySettings =
            ConcurrentHashMap<String, Any>()
    private val mTransientSettings =
            ConcurrentHashMap<String, Any>()
    /**
     * Parsed value per key; updateSettings removes the entry whenever new JSON for the key is
     * written.
     */
    private val mCachedSettings =
            ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null

    private var iEnsure: IEnsure? = null

    override val config: ImportLiveConfig get() {
        var value: ImportLiveConfig? = null

        // A mocked value wins over all stored data and is not pinned; if fetching or casting it
        // throws, the normal lookup runs instead.
        mockManager?.let {
            if (it.a("import_live_photo")) {
                try {
                    return it.b<Any>(
                            "import_live_photo",
                            object : TypeToken<ImportLiveConfig>() {}.type
                    ) as ImportLiveConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        mExposedManager?.a("import_live_photo")
        if (ExposedManager.d("import_live_photo")) {
            iEnsure?.ensureNotReachHere(
                    "get settings key = import_live_photo time = ${ExposedManager.d()}" +
                            " thread name = ${Thread.currentThread().name}"
            )
        }

        if (mStickySettings.containsKey("import_live_photo")) {
            value = mStickySettings["import_live_photo"] as ImportLiveConfig?
        } else {
            if (mCachedSettings.containsKey("import_live_photo")) {
                // ConcurrentHashMap holds no null values, so null here means the entry was removed
                // between containsKey and get, for example by updateSettings on another thread.
                value = mCachedSettings["import_live_photo"] as ImportLiveConfig?
                if (value == null) {
                    //兜底 （理想状态下不会走到这里，但如果走到了，兜底不影响功能）
                    value = InstanceCache.a<ImportLiveConfig>(
                            ImportLiveConfig::class.java,
                            mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null import_live_photo")
                }
            } else {
                // Stored JSON that fails to parse falls back to the default and reports the raw
                // string, so callers still receive a config object.
                if (mStorage?.g("import_live_photo") == true) {
                    val stringValue = mStorage?.a("import_live_photo")
                    try {
                        value = GSON.fromJson(
                                stringValue,
                                object : TypeToken<ImportLiveConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        //兜底 （理想状态下不会走到这里，但如果走到了，兜底不影响功能）
                        value = InstanceCache.a<ImportLiveConfig>(
                                ImportLiveConfig::class.java,
                                mInstanceCreator
                        ).create()

                        iEnsure?.ensureNotReachHere(e, "gson from json error$stringValue")
                        e.printStackTrace()
                    }
                } else {
                    // With no stored value, mInstanceCreator builds ImportLiveConfig() with its
                    // constructor defaults, e.g. enableImport false and filterOnceCount 500.
                    value = InstanceCache.a(
                            ImportLiveConfig::class.java,
                            mInstanceCreator
                    ).create()
                }
                // Defaults are cached as well, so a later storage write is seen only after
                // updateSettings removes this entry.
                if (value != null) {
                    mCachedSettings["import_live_photo"] = value
                } else {
                    //兜底 （理想状态下不会走到这里，但如果走到了，兜底不影响功能）
                    value = InstanceCache.a<ImportLiveConfig>(
                            ImportLiveConfig::class.java,
                            mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null key = import_live_photo")
                }
            }
            if (value != null) {
                // Pinning here makes the getter return this object even after updateSettings
                // stores newer JSON.
                mStickySettings["import_live_photo"] = value
            }
        }
        return value!!
    }

    /**
     * With non-null data only the persist step below runs; with null data the method first
     * decides, from meta info stored under the class key, whether to load the data from
     * LocalCache.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            //检查是否有标记位
            if (-1681159687 != metaInfo.c(
                            "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting"
                    )
            ) {
                //无标记
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true the constant is recorded only if data was
                    // actually loaded; otherwise it is recorded even when the read returned null.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                    "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting",
                                    -1681159687
                            )
                        }
                    } else {
                        metaInfo.a(
                                "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting",
                                -1681159687
                        )
                    }
                } catch (throwable: Throwable) {
                    // On failure the constant is still recorded when data was loaded, and the
                    // error is reported instead of thrown.
                    if (settingsData != null) {
                        metaInfo.a(
                                "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting",
                                -1681159687
                        )
                    }

                    iEnsure?.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else
            //有标记 并且为true
                if (metaInfo.c(
                                "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting",
                                ""
                        )
                ) {
                    //兜底，重新读取一次
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    // Reached when the constant matches and the two-argument c call is false; the
                    // cache is read only when ExposedManager.b() is true and metaInfo.e is false
                    // for the class key, and d is then called with that key.
                    try {
                        if (settingsData == null && ExposedManager.b()) {
                            if (!metaInfo.e(
                                            "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting"
                                    )
                            ) {
                                //读取当前缓存
                                settingsData =
                                        LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d(
                                        "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting"
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(
                                e,
                                "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
        }

        // Nothing is persisted when no data was obtained or no storage was given; a payload
        // without the key still reaches mStorage.b() and the metaInfo.b call with
        // settingsData.c().
        if (settingsData != null && mStorage != null) {
            val data = settingsData.a()
            if (data != null && data.has("import_live_photo")) {
                mStorage?.a(
                        "import_live_photo",
                        data.optString(
                                "import_live_photo"
                        )
                )
                // Dropping the parsed copy makes the next getter miss read the new string from
                // storage, unless a sticky value is already pinned.
                mCachedSettings.remove("import_live_photo")
            }
            mStorage?.b()
            metaInfo.b(
                    "common_settings_com.mimenix.gallery.config.ImportLiveConfigSetting",
                    settingsData.c()
            )
        }
    }

    companion object {
        /**
         * One Gson shared by all instances; Gson instances are thread-safe.
         */
        private val GSON = Gson()
    }


    init {
        mockManager = MockManager.f
        // Creates only ImportLiveConfig defaults and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == ImportLiveConfig::class.java) {
                    return ImportLiveConfig() as T
                }
                return null
            }
        }
        // Copies the constructor parameter into the nullable property that the getter and
        // updateSettings check.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

}
