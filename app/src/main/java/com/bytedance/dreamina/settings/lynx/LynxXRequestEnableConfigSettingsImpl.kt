/*
 * Implements LynxXRequestEnableConfigSettings by serving a LynxXRequestEnableConfig stored under
 * the key lv_dynamic_ab_enable_x_request. A config read passes through a mock hook, then the
 * sticky map, then the cache map, then Gson parsing of the JSON string in Storage. If all of these
 * give nothing, the read ends on a default whose enableXRequest is false. The first value produced
 * is pinned in mStickySettings, which takes priority on every later read. updateSettings takes the
 * given SettingsData, or loads one from LocalCache when none is given. It writes the key's string
 * into Storage and removes only the cached parse, so a value already pinned is not replaced by
 * updates.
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
 * A null Storage leaves config on the default unless the value is mocked or pinned, and it makes
 * updateSettings return before writing.
 */
class `LynxXRequestEnableConfigSettings$$Impl` constructor(mStorage: Storage?) :
    LynxXRequestEnableConfigSettings {
    /**
     * Holds the pinned value per key. No code here removes from it, so it survives every
     * updateSettings call.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed values. updateSettings removes the entry when the payload carries the key.
     * Being a ConcurrentHashMap, it cannot hold null, hence the null checks before each put.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Produces LynxXRequestEnableConfig() with enableXRequest false for that class, and null for
     * any other class. It is given to InstanceCache.a at each fallback.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T?>?): T? {
            if (c == LynxXRequestEnableConfig::class.java) return LynxXRequestEnableConfig() as T
            return null as T?
        }
    }
    companion object {
        /**
         * A single Gson instance is shared across all instances of this class.
         */
        private val GSON = Gson()
    }
    /**
     * init runs after this initializer and sets the constructor argument. Moving the init block
     * above this line would let `= null` overwrite it.
     */
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    override val config: LynxXRequestEnableConfig
    get() {
        // If the hook exists and mockManager.a accepts the key, mockManager.b's result is returned
        // directly, unpinned and uncached. Any exception is printed and the normal lookup follows.
        if (mockManager != null) {
            if (mockManager.a("lv_dynamic_ab_enable_x_request")) {
                try {
                    return mockManager.b(
                        "lv_dynamic_ab_enable_x_request",
                        object : TypeToken<LynxXRequestEnableConfig?>() {}.type
                    )
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Each non-mocked read passes the key to mExposedManager.a. When ExposedManager.d(key) is
        // true, iEnsure receives the key, ExposedManager.d() and the thread name, and the lookup
        // continues.
        mExposedManager.a("lv_dynamic_ab_enable_x_request")
        if (ExposedManager.d("lv_dynamic_ab_enable_x_request")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = lv_dynamic_ab_enable_x_request time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: LynxXRequestEnableConfig? = null
        // A pinned value is returned before cache or storage is considered.
        if (mStickySettings.containsKey("lv_dynamic_ab_enable_x_request")) {
            value = mStickySettings["lv_dynamic_ab_enable_x_request"] as LynxXRequestEnableConfig?
        } else {
            // Only reached before the first value has been pinned.
            if (mCachedSettings.containsKey("lv_dynamic_ab_enable_x_request")) {
                value = mCachedSettings["lv_dynamic_ab_enable_x_request"] as LynxXRequestEnableConfig?
                if (value == null) {
                    value =
                        InstanceCache.a<LynxXRequestEnableConfig>(
                            LynxXRequestEnableConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null lv_dynamic_ab_enable_x_request")
                    }
                }
            } else {
                // Only a miss in both maps reaches Storage. mStorage.g decides whether mStorage.a
                // supplies the JSON string.
                if (mStorage != null && mStorage!!.g("lv_dynamic_ab_enable_x_request")) {
                    val jsonStr = mStorage!!.a("lv_dynamic_ab_enable_x_request")
                    try {
                        // For example, a stored string of {"enable_x_request":true} gives
                        // enableXRequest = true through the SerializedName mapping. A null or
                        // empty string makes Gson return null, which is handled further below.
                        value = GSON.fromJson(
                            jsonStr,
                            object : TypeToken<LynxXRequestEnableConfig?>() {}.type
                        )
                    } catch (ex: Exception) {
                        // If parsing throws, the default is used, and the raw string is included
                        // in the message passed to iEnsure.
                        value =
                            InstanceCache.a<LynxXRequestEnableConfig>(
                                LynxXRequestEnableConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(ex, "gson from json error$jsonStr")
                        }
                        ex.printStackTrace()
                    }
                } else {
                    // When there is no storage or no stored entry for the key, the InstanceCache
                    // default is used.
                    value =
                        InstanceCache.a<LynxXRequestEnableConfig>(
                            LynxXRequestEnableConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                }

                // 往缓存中放入正常的值
                if (value != null) {
                    // Parsed values and defaults from the branches above enter the cache only when
                    // non-null. A value from the null branch below is pinned but never cached.
                    mCachedSettings["lv_dynamic_ab_enable_x_request"] = value
                } else {
                    //数据失败
                    value =
                        InstanceCache.a<LynxXRequestEnableConfig>(
                            LynxXRequestEnableConfig::class.java,
                            mInstanceCreator
                        )
                            .create()
                    // Reached when Gson returned null. The default replaces the null and the key
                    // is reported.
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = lv_dynamic_ab_enable_x_request")
                    }
                }
            }
            // The chosen value, even a default, is pinned. A read before any data exists therefore
            // locks this instance to enableXRequest = false, even after later updates.
            if (value != null) {
                //stickyMode 保证在updateSettings不被刷新
                mStickySettings["lv_dynamic_ab_enable_x_request"] = value
            }
        }
        // This can throw NullPointerException only when every fallback returned null.
        return value!!
    }

    /**
     * Without an argument, the source depends on whether metaInfo.c(key) equals 1660732725.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData =
            data ?: if ((1660732725 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings"))) {
                // On a match, LocalCache data is used outright when metaInfo.c(key, "") is true.
                // Otherwise it is used only when ExposedManager.b() is true and metaInfo.e(key) is
                // false, in which case metaInfo.d(key) follows. In every other case the value is
                // null, and a throw is reported with the value left null.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings",
                        ""
                    )
                ) {
                    LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    var tmp: SettingsData? = null
                    try {
                        if (tmp == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings")) {
                                tmp = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings")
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
                // On a mismatch, LocalCache data is loaded and 1660732725 is recorded via
                // metaInfo.a. When ExposedManager.b() is true this happens only with non-null
                // data, and when it is false it happens unconditionally. After a throw, the number
                // is recorded only with non-null data and the error goes to iEnsure. The loaded
                // data is returned in all cases.
                val tmp = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        tmp?.run {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings",
                                1660732725
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings",
                            1660732725
                        )
                    }
                } catch (ex: Throwable) {
                    tmp?.run {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings",
                            1660732725
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                tmp
            }
        val storage = mStorage
        // A null settingsData or storage skips the write as well as the metaInfo.b call.
        if (settingsData == null || storage == null) {
            return
        }
        var jsonData = settingsData.a()
        // The key's string is written, and the cached parse is removed so the next unpinned read
        // re-parses it. A payload lacking the key leaves both the stored string and the cache
        // untouched.
        if (null != jsonData && jsonData.has("lv_dynamic_ab_enable_x_request")) {
            storage.a(
                "lv_dynamic_ab_enable_x_request",
                jsonData.optString("lv_dynamic_ab_enable_x_request")
            )
            mCachedSettings.remove("lv_dynamic_ab_enable_x_request")
        }
        // This call, like metaInfo.b with settingsData.c() below, runs whether or not the payload
        // had the key.
        storage.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.lynx.LynxXRequestEnableConfigSettings",
            settingsData.c()
        )
    }

    /**
     * mExposedManager is a val without an initializer, so this assignment is required before
     * config calls mExposedManager.a.
     */
    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }
}
