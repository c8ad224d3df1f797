/*
 * Implements LynxSyncSettings by serving one LynxSyncSettingConfig stored under the key
 * lynx_sync_settings_directly. A read of config tries a mock hook first, then the sticky map, then
 * the cache map, then the JSON string in Storage parsed with Gson, and falls back to a default
 * instance. The first value a read produces is pinned in mStickySettings. updateSettings picks a
 * SettingsData: the argument, or one loaded from LocalCache when the argument is null. It writes
 * the key's string into Storage and drops only the cached copy. Because config checks the sticky
 * map first, a value already read is still returned after later updates on the same instance.
 */
package com.bytedance.dreamina.settings.lynx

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
 * Storage may be null. Then config yields a default unless mocked or already pinned, and
 * updateSettings returns without writing anything.
 */
class `LynxSyncSettings$$Impl` constructor(mStorage: Storage?) : LynxSyncSettings {
    /**
     * Holds the first value config produced for the key. Nothing in this class removes entries
     * from it, so a pinned value outlives every updateSettings call.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed values per key. updateSettings removes the entry when new data for the key
     * arrives. ConcurrentHashMap rejects null values, so only non-null configs are put here.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Returns a fresh LynxSyncSettingConfig when asked for that class and null for any other
     * class. It is passed to InstanceCache.a at every fallback site in config.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T?>?): T? {
            if (c == LynxSyncSettingConfig::class.java) return LynxSyncSettingConfig() as T
            return null as T?
        }
    }
    companion object {
        /**
         * One Gson instance is shared by all instances of this class.
         */
        private val GSON = Gson()
    }
    /**
     * The init block at the bottom runs after this `= null` initializer and assigns the
     * constructor argument. The init block must therefore stay below this declaration, or the
     * argument would be overwritten with null.
     */
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    override val config: LynxSyncSettingConfig
    get() {
        // When the mock hook exists and mockManager.a accepts the key, the result of mockManager.b
        // is returned as is. That result skips the maps and is not pinned. If mockManager.b
        // throws, the trace is printed and the normal lookup continues.
        if (mockManager != null) {
            if (mockManager.a("lynx_sync_settings_directly")) {
                try {
                    return mockManager.b(
                        "lynx_sync_settings_directly",
                        object : TypeToken<LynxSyncSettingConfig?>() {}.type
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Every non-mocked read passes the key to mExposedManager.a. If ExposedManager.d(key)
        // holds, a message carrying the key, ExposedManager.d() and the thread name goes to
        // iEnsure, and the read still proceeds.
        mExposedManager.a("lynx_sync_settings_directly")
        if (ExposedManager.d("lynx_sync_settings_directly")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = lynx_sync_settings_directly time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: LynxSyncSettingConfig? = null
        // A sticky entry takes priority over cache and storage, so once pinned, this key yields
        // the same object for the life of the instance.
        if (mStickySettings.containsKey("lynx_sync_settings_directly")) {
            value = mStickySettings["lynx_sync_settings_directly"] as LynxSyncSettingConfig?
        } else {
            // This path is reached only while nothing is pinned yet.
            if (mCachedSettings.containsKey("lynx_sync_settings_directly")) {
                value = mCachedSettings["lynx_sync_settings_directly"] as LynxSyncSettingConfig?
                if (value == null) {
                    value =
                        InstanceCache.a<LynxSyncSettingConfig>(
                            LynxSyncSettingConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null lynx_sync_settings_directly")
                    }
                }
            } else {
                // Storage is consulted only on a full miss. mStorage.g gates whether mStorage.a is
                // read as the JSON string.
                if (mStorage != null && mStorage!!.g("lynx_sync_settings_directly")) {
                    val jsonStr = mStorage!!.a("lynx_sync_settings_directly")
                    try {
                        // Gson returns null for a null or empty string rather than throwing. That
                        // case goes on to the null branch below, not to the catch.
                        value = GSON.fromJson(
                            jsonStr,
                            object : TypeToken<LynxSyncSettingConfig?>() {}.type
                        )
                    } catch (ex: Exception) {
                        // Malformed JSON lands here. The default instance is used, and the
                        // offending string is appended to the message sent to iEnsure.
                        value =
                            InstanceCache.a<LynxSyncSettingConfig>(
                                LynxSyncSettingConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(ex, "gson from json error$jsonStr")
                        }
                        ex.printStackTrace()
                    }
                } else {
                    // With no storage or no stored entry, the value is the InstanceCache default,
                    // built from the same creator as the other fallbacks.
                    value =
                        InstanceCache.a<LynxSyncSettingConfig>(
                            LynxSyncSettingConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                }

                // 往缓存中放入正常的值
                if (value != null) {
                    // Both parsed values and defaults from the branches above are cached when
                    // non-null. A value from the null branch below is pinned but never cached.
                    mCachedSettings["lynx_sync_settings_directly"] = value
                } else {
                    //数据失败
                    value =
                        InstanceCache.a<LynxSyncSettingConfig>(
                            LynxSyncSettingConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                    // A null result from parsing falls through to here. The default is used, and
                    // the report names the key.
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = lynx_sync_settings_directly")
                    }
                }
            }
            // Whatever value this path chose, a default included, is pinned. For example, a first
            // read before any data has arrived pins the default, and later updateSettings calls
            // leave that read result unchanged.
            if (value != null) {
                //stickyMode 保证在updateSettings不被刷新
                mStickySettings["lynx_sync_settings_directly"] = value
            }
        }
        // This throws NullPointerException only if every fallback above produced null.
        return value!!
    }

    /**
     * settingsData is the argument when it is non-null. Otherwise the branch depends on whether
     * metaInfo.c(key) equals 246004822.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData =
            data ?: if ((246004822 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings"))) {
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings",
                        ""
                    )
                ) {
                    LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    var tmp: SettingsData? = null
                    try {
                        if (tmp == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings")) {
                                tmp = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings")
                            }
                        }
                    } catch (ex: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                    tmp
                }
            } else {
                // In the non-matching branch, LocalCache data is loaded and 246004822 is recorded
                // with metaInfo.a. The record is made only for non-null data when
                // ExposedManager.b() is true, and always when it is false. If that throws, the
                // number is recorded only for non-null data and the error is reported. The loaded
                // data is used either way.
                val tmp = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        tmp?.run {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings",
                                246004822
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings",
                            246004822
                        )
                    }
                } catch (ex: Throwable) {
                    tmp?.run {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings",
                            246004822
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                tmp
            }
        val storage = mStorage
        // Without data or without storage, nothing is written and metaInfo.b is not called.
        if (settingsData == null || storage == null) {
            return
        }
        var jsonData = settingsData.a()
        // Storage changes only when the payload contains the key. The new string is stored and the
        // cached parse is dropped. The sticky entry stays, so a read after an earlier read still
        // returns the old object. A payload without the key keeps the old stored string.
        if (null != jsonData && jsonData.has("lynx_sync_settings_directly")) {
            storage.a(
                "lynx_sync_settings_directly",
                jsonData.optString("lynx_sync_settings_directly")
            )
            mCachedSettings.remove("lynx_sync_settings_directly")
        }
        // These calls run even when the payload lacked the key; metaInfo.b receives
        // settingsData.c().
        storage.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.lynx.LynxSyncSettings",
            settingsData.c()
        )
    }

    /**
     * mExposedManager has no initializer, so it must be assigned here before the getter calls
     * mExposedManager.a.
     */
    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }
}
