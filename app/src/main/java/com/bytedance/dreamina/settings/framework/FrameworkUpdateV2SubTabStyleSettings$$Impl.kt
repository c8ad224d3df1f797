/*
 * Implements FrameworkUpdateV2SubTabStyleSettings for the single key dreamina_framework_tab_style.
 * The config getter tries the mock manager, then the sticky map, then the cached map, then storage
 * text parsed by the shared Gson, and falls back to an instance built through InstanceCache with
 * the constructor's creator. Whatever the getter resolves is put in the sticky map, so later reads
 * return that same object. updateSettings writes the key's JSON text into storage and drops only
 * the cached entry, so a value already in the sticky map stays.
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

class `FrameworkUpdateV2SubTabStyleSettings$$Impl` : FrameworkUpdateV2SubTabStyleSettings {

    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds only FrameworkUpdateV2SubTabConfig; any other requested type gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(type: Class<T>): T? {
                if (type == FrameworkUpdateV2SubTabConfig::class.java) {
                    return FrameworkUpdateV2SubTabConfig() as T?
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FrameworkUpdateV2SubTabConfig
    get() {
        // A mock wins when the mock manager's a returns true for the key, and its b result is cast
        // and returned. If b throws or the cast fails, the trace is printed and lookup continues
        // down the normal path.
        mockManager?.let {
            if (it.a("dreamina_framework_tab_style")) {
                val type =
                    object : TypeToken<FrameworkUpdateV2SubTabConfig>() {}.type
                try {
                    return it.b("dreamina_framework_tab_style", type) as FrameworkUpdateV2SubTabConfig
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        mExposedManager.a("dreamina_framework_tab_style")
        // This check only sends a report through iEnsure with the key, ExposedManager.d() and the
        // thread name; the read still goes on.
        if (ExposedManager.d("dreamina_framework_tab_style")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = dreamina_framework_tab_style " +
                        "time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}",
            )
        }
        // A sticky hit returns before the cache or storage is consulted, and nothing in this class
        // removes sticky entries.
        mStickySettings["dreamina_framework_tab_style"]?.let {
            return it as FrameworkUpdateV2SubTabConfig
        }
        var value: FrameworkUpdateV2SubTabConfig? = null
        // ConcurrentHashMap holds no null values, so null here means the entry vanished between
        // containsKey and get, as when updateSettings removes it on another thread; a reported
        // default instance is used instead.
        if (mCachedSettings.containsKey("dreamina_framework_tab_style")) {
            value = mCachedSettings["dreamina_framework_tab_style"] as FrameworkUpdateV2SubTabConfig?
            if (value == null) {
                value = InstanceCache.a(FrameworkUpdateV2SubTabConfig::class.java, mInstanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null dreamina_framework_tab_style")
            }
        } else {
            // When storage's g is true for the key, its a text is parsed by Gson. A parse
            // exception yields a reported default instance, and a null text makes fromJson return
            // null, handled below. Without storage, or with g false, a default instance is used.
            if (mStorage?.g("dreamina_framework_tab_style") == true) {
                val frameworkString = mStorage?.a("dreamina_framework_tab_style")
                try {
                    val type =
                        object : TypeToken<FrameworkUpdateV2SubTabConfig>() {}.type
                    value = GSON.fromJson(frameworkString, type)
                } catch (e: Exception) {
                    value = InstanceCache.a(FrameworkUpdateV2SubTabConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$frameworkString")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(FrameworkUpdateV2SubTabConfig::class.java, mInstanceCreator).a()
            }
            // Only non-null results enter the cache; a null is replaced by a reported default that
            // skips the cache but still becomes sticky below.
            if (value != null) {
                mCachedSettings["dreamina_framework_tab_style"] = value
            } else {
                value = InstanceCache.a(FrameworkUpdateV2SubTabConfig::class.java, mInstanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null key = dreamina_framework_tab_style")
            }
        }
        value?.let {
            mStickySettings["dreamina_framework_tab_style"] = it
            return it
        }
        return value!!
    }

    /**
     * A non-null data argument is used as is. With null, metaInfo picks one of three branches that
     * load data from LocalCache, and a null result leaves storage untouched.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        val settingsData = data ?: when {
            // When metaInfo.c for the class key differs from 1663321920, LocalCache data is loaded
            // and 1663321920 is passed to metaInfo.a: only for non-null data when
            // ExposedManager.b() is true, always when it is false, and only for non-null data if
            // that call throws, which is also reported.
            metaInfo.c(
                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
            ) != 1663321920 -> {
                val tmpSettingsData: SettingsData? = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    val isUseOneSp = ExposedManager.b()
                    if (isUseOneSp) {
                        if (tmpSettingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                                1663321920,
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                            1663321920,
                        )
                    }
                } catch (throwable: Throwable) {
                    if (tmpSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                            1663321920,
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                tmpSettingsData
            }
            // When this boolean metaInfo.c overload is true, LocalCache data is returned with no
            // metaInfo writes.
            metaInfo.c(
                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                "",
            ) -> LocalCache.a(GlobalConfig.b()).a("")
            else -> {
                // Data is loaded only when ExposedManager.b() is true and metaInfo.e is false for
                // the class key, and metaInfo.d then follows; otherwise the result is null.
                var tmpSettingsData: SettingsData? = null
                try {
                    if (tmpSettingsData == null &&
                        ExposedManager.b() &&
                        !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                        )
                    ) {
                        tmpSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                        )
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                tmpSettingsData
            }
        }
        // Local copy so the null check and the writes below see the same storage reference.
        val tempStorage = mStorage
        settingsData?.let { tempSettingsData ->
            tempStorage?.let { tempStorage ->
                val json = tempSettingsData.a()
                // The value is stored as text via optString, and the cached entry is dropped so a
                // read that misses the sticky map parses the new text. JSON without the key leaves
                // storage and the cache unchanged.
                if (json != null && json.has("dreamina_framework_tab_style")) {
                    tempStorage.a(
                        "dreamina_framework_tab_style",
                        json.optString("dreamina_framework_tab_style"),
                    )
                    mCachedSettings.remove("dreamina_framework_tab_style")
                }
                // These calls run whenever data and storage are non-null, even if the key was
                // absent.
                tempStorage.b()
                metaInfo.b(
                    "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubTabStyleSettings",
                    tempSettingsData.c(),
                )
            }
        }
    }

    companion object {
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
