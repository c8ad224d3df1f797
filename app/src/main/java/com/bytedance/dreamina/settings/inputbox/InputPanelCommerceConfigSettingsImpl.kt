/*
 * Implements InputPanelCommerceConfigSettings by turning one JSON-backed key into an
 * InputPanelCommerceConfig. updateSettings picks a SettingsData source, writes the key's raw
 * string into mStorage and evicts the parsed copy. The config getter tries a mock value first,
 * then a sticky map, then a cache map, then the stored string parsed with Gson, and finally a
 * default from InstanceCache. Both memo maps are concurrent, so reads may come from any thread.
 * Exceptions caught while reading MetaInfo, exposure state or JSON go to an optional IEnsure hook
 * instead of being rethrown.
 */
package com.bytedance.dreamina.settings.inputbox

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
 * The Storage may be null; then updateSettings persists nothing, and non-mock reads go straight to
 * the InstanceCache default.
 */
class `InputPanelCommerceConfigSettings$$Impl`(mStorage: Storage?) : InputPanelCommerceConfigSettings {
    /**
     * Filled by the getter on any non-mock read that ends with a non-null value. updateSettings
     * never removes entries here, so once filled, later updates do not change what this instance
     * returns.
     */
    private val mStickySettings = ConcurrentHashMap<String, InputPanelCommerceConfig?>()
    private val mTransientSettings = ConcurrentHashMap<String, InputPanelCommerceConfig?>()
    /**
     * Holds only non-null parsed or default objects. updateSettings removes the key when a new
     * string arrives, so a read that misses the sticky map parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, InputPanelCommerceConfig?>()
    private val mStorage: Storage? = mStorage
    /**
     * When present and holding the key, this takes precedence over every stored value in the
     * getter.
     */
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // InstanceCache gets this factory. It builds only InputPanelCommerceConfig, through its
        // no-argument constructor, and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == InputPanelCommerceConfig::class.java) {
                    return InputPanelCommerceConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(
            GlobalConfig.b()
        )
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * If settingsData is null, the method may read a LocalCache value depending on MetaInfo calls
     * made with this class's settings key. It persists only when it ends up with data and a
     * Storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data = settingsData
        // Without fresh data, fall back to the locally cached settings.
        if (data == null) {
            // Branches on whether metaInfo.c for the key equals the fixed constant that the other
            // branch writes back with metaInfo.a. The two paths differ in when LocalCache is read.
            if (-1025121738 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings")) {
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings",
                        ""
                    )
                ) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // In this path, LocalCache is read only when ExposedManager.b() is true
                        // and metaInfo.e for the key is false. metaInfo.d then records the key, so
                        // a second call that reaches here does not read it again unless metaInfo.e
                        // changes.
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings")
                        }
                    } catch (e: Throwable) {
                        val ensure = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // Here LocalCache is read unconditionally. The constant is written when
                // ExposedManager.b() is false, or when it is true and a value was found.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings",
                                -1025121738
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings",
                            -1025121738
                        )
                    }
                } catch (e: Throwable) {
                    // If ExposedManager.b() throws, the constant is still written as long as
                    // LocalCache returned data. The error is reported but not rethrown.
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings",
                            -1025121738
                        )
                    }
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // With no data or no Storage, nothing is written, and the getter keeps serving whatever
        // its maps already hold.
        if (!(data == null || mStorage == null)) {
            val settingsJson = data.a()
            // Only this one entry is copied, read through optString; any other keys in the payload
            // are ignored by this class.
            if (settingsJson != null && settingsJson.has("lv_dynamic_inputpanel_commerce_config")) {
                mStorage.a(
                    "lv_dynamic_inputpanel_commerce_config",
                    settingsJson.optString("lv_dynamic_inputpanel_commerce_config")
                )
                // Evicting the cached object forces the next read that misses the sticky map to
                // parse the new string.
                mCachedSettings.remove("lv_dynamic_inputpanel_commerce_config")
            }
            // These calls run whenever data and Storage are present, even when the payload lacks
            // the commerce key.
            mStorage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelCommerceConfigSettings",
                data.c()
            )
        }
    }

    /**
     * Example: with no mock and empty maps, a stored string is parsed, put into both maps and
     * returned. The next call returns it from the sticky map without touching storage.
     */
    override val config: InputPanelCommerceConfig?
        get() {
            // A mock that fails to deserialize is only printed, and lookup continues down the
            // normal path. A successful mock is returned without being cached.
            if (mockManager != null && mockManager.a("lv_dynamic_inputpanel_commerce_config")) {
                try {
                    return mockManager.b<Any?>(
                        "lv_dynamic_inputpanel_commerce_config",
                        object :
                            TypeToken<InputPanelCommerceConfig>() {}.type
                    ) as InputPanelCommerceConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The exposure calls run on every non-mock read. When ExposedManager.d for the key is
            // true, a report with the thread name is sent, but the read still goes on.
            mExposedManager.a("lv_dynamic_inputpanel_commerce_config")
            if (ExposedManager.d("lv_dynamic_inputpanel_commerce_config") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = lv_dynamic_inputpanel_commerce_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
            var inputPanelCommerceConfig: InputPanelCommerceConfig? = null
            return if (mStickySettings.containsKey("lv_dynamic_inputpanel_commerce_config")) {
                mStickySettings["lv_dynamic_inputpanel_commerce_config"]
            } else {
                if (mCachedSettings.containsKey("lv_dynamic_inputpanel_commerce_config")) {
                    inputPanelCommerceConfig = mCachedSettings["lv_dynamic_inputpanel_commerce_config"]
                    // The getter never caches null, so a null here falls back to the InstanceCache
                    // default and is reported.
                    if (inputPanelCommerceConfig == null) {
                        inputPanelCommerceConfig =
                            InstanceCache.a<InputPanelCommerceConfig>(
                                InputPanelCommerceConfig::class.java,
                                mInstanceCreator
                            ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null lv_dynamic_inputpanel_commerce_config")
                        }
                    }
                } else {
                    // With no Storage or no entry under the key, the default instance is used and
                    // then memoised in both maps, just like a parsed value.
                    if (mStorage == null || !mStorage.g("lv_dynamic_inputpanel_commerce_config")) {
                        inputPanelCommerceConfig =
                            InstanceCache.a<InputPanelCommerceConfig>(
                                InputPanelCommerceConfig::class.java,
                                mInstanceCreator
                            ).b()
                    } else {
                        val json = mStorage.a("lv_dynamic_inputpanel_commerce_config")
                        try {
                            // Malformed JSON falls back to the default and reports the offending
                            // string. Gson yields null for a null or empty string, and the check
                            // below handles that.
                            inputPanelCommerceConfig = GSON.fromJson<Any>(
                                json,
                                object :
                                    TypeToken<InputPanelCommerceConfig>() {}.type
                            ) as InputPanelCommerceConfig?
                        } catch (e: Exception) {
                            inputPanelCommerceConfig =
                                InstanceCache.a<InputPanelCommerceConfig>(
                                    InputPanelCommerceConfig::class.java,
                                    mInstanceCreator
                                ).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                            }
                            e.printStackTrace()
                        }
                    }
                    // A null result is replaced by the default without entering mCachedSettings,
                    // though it can still become sticky below.
                    if (inputPanelCommerceConfig != null) {
                        mCachedSettings["lv_dynamic_inputpanel_commerce_config"] =
                            inputPanelCommerceConfig
                    } else {
                        inputPanelCommerceConfig =
                            InstanceCache.a<InputPanelCommerceConfig>(
                                InputPanelCommerceConfig::class.java,
                                mInstanceCreator
                            ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_inputpanel_commerce_config")
                        }
                    }
                }
                // If InstanceCache also returned null, nothing is stored and the next read repeats
                // the whole lookup.
                if (inputPanelCommerceConfig != null) {
                    mStickySettings["lv_dynamic_inputpanel_commerce_config"] =
                        inputPanelCommerceConfig
                }
                inputPanelCommerceConfig
            }
        }

    companion object {
        /**
         * One Gson instance is shared by all getters. Gson is thread-safe, so concurrent reads can
         * use it.
         */
        private val GSON = Gson()
    }
}
