/*
 * Serves the settings key lv_dynamic_ab_native_asset_input_box as a NativeAssetInputBoxConfig and
 * takes in new settings data for it. updateSettings may load data from LocalCache when none is
 * passed, writes the key's raw JSON string into mStorage and drops the parsed copy from
 * mCachedSettings. The config getter checks, in order, a mock override, mStickySettings,
 * mCachedSettings, the JSON in mStorage parsed with Gson, and finally a default built through
 * mInstanceCreator. A resolved value is put in both mCachedSettings and mStickySettings.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `NativeAssetInputBoxSettings$$Impl`(mStorage: Storage?) : NativeAssetInputBoxSettings {
    /**
     * Once the getter puts a value here, each later read returns it; updateSettings never removes
     * entries from this map.
     */
    private val mStickySettings = ConcurrentHashMap<String?, Any>()
    private val mTransientSettings = ConcurrentHashMap<String?, Any>()
    /**
     * Holds the parsed config between reads; updateSettings removes the key so the next read
     * re-parses storage, but only if mStickySettings has no entry yet.
     */
    private val mCachedSettings = ConcurrentHashMap<String?, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Assigned once in init; used for every fallback default.
     */
    private val mInstanceCreator: InstanceCreator?
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null
    /**
     * With null data, one of three MetaInfo checks below decides whether to load data from
     * LocalCache instead; with non-null data, those checks are skipped.
     */
    public override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // Branch taken when the number info.c returns for this key differs from the constant;
            // the constant is then recorded with info.a.
            if (1884596616
                != info.c("common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings")
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if LocalCache
                    // returned data; otherwise it is recorded either way.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings",
                                1884596616
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings",
                            1884596616
                        )
                    }
                } catch (e: Throwable) {
                    // The constant is still recorded if data was loaded before the throw, and the
                    // error is reported through iEnsure.
                    if (settingsData != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings",
                            1884596616
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (info.c(
                    "common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings",
                    ""
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads LocalCache data at most once here, because info.d marks the key, which
                    // the info.e check then sees.
                    if (settingsData == null && ExposedManager.b()
                        && !info.e("common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings")
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Without storage, nothing is persisted and no MetaInfo entry is written, even if data
        // exists.
        if (settingsData != null && mStorage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            // Stores the string, not a parsed object; parsing is deferred to the getter.
            if (jsonObject != null && jsonObject.has("lv_dynamic_ab_native_asset_input_box")) {
                mStorage!!.a(
                    "lv_dynamic_ab_native_asset_input_box",
                    jsonObject.optString("lv_dynamic_ab_native_asset_input_box")
                )
                mCachedSettings.remove("lv_dynamic_ab_native_asset_input_box")
            }
            // Runs even when the JSON lacks the key, so the MetaInfo update below always follows a
            // storage call.
            mStorage!!.b()
            info.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings",
                settingsData.c()
            )
        }
    }

    override val config: NativeAssetInputBoxConfig
    get() {
        val mockManager = mockManager
        // A mocked value wins over all stored values; if reading it throws, lookup falls through
        // to the normal path.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_native_asset_input_box")) {
            try {
                val type = object : TypeToken<NativeAssetInputBoxConfig?>() {}.type
                return mockManager.b("lv_dynamic_ab_native_asset_input_box", type) as NativeAssetInputBoxConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager!!.a("lv_dynamic_ab_native_asset_input_box")
        // Reports the access with time and thread name when ExposedManager.d flags this key.
        if (ExposedManager.d("lv_dynamic_ab_native_asset_input_box") && iEnsure != null) {
            val log: String =
                ("get settings key = lv_dynamic_ab_native_asset_input_box time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name)
            iEnsure!!.ensureNotReachHere(log)
        }
        var config: NativeAssetInputBoxConfig? = null
        // Example: the first read parses stored JSON and puts the object in both maps; after
        // updateSettings writes new JSON, this branch still returns the first object.
        if (mStickySettings.containsKey("lv_dynamic_ab_native_asset_input_box")) {
            config = mStickySettings["lv_dynamic_ab_native_asset_input_box"] as NativeAssetInputBoxConfig?
        } else {
            if (mCachedSettings.containsKey("lv_dynamic_ab_native_asset_input_box")) {
                config = mCachedSettings["lv_dynamic_ab_native_asset_input_box"] as NativeAssetInputBoxConfig?
                if (config == null) {
                    config =
                        InstanceCache.a<NativeAssetInputBoxConfig?>(NativeAssetInputBoxConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null lv_dynamic_ab_native_asset_input_box")
                    }
                }
            } else {
                if ((mStorage != null)
                    && mStorage!!.g("lv_dynamic_ab_native_asset_input_box")
                ) {
                    val value = mStorage!!.a("lv_dynamic_ab_native_asset_input_box")
                    try {
                        // A parse failure, such as malformed JSON, yields a default and a report,
                        // and that default is then cached like a parsed value.
                        config = GSON!!.fromJson<NativeAssetInputBoxConfig?>(
                            value,
                            object : TypeToken<NativeAssetInputBoxConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        config =
                            InstanceCache.a<NativeAssetInputBoxConfig?>(NativeAssetInputBoxConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$value")
                        }
                        e.printStackTrace()
                    }
                } else {
                    // No stored value: the default object is cached, so later reads reuse it until
                    // updateSettings clears the cache.
                    config =
                        InstanceCache.a<NativeAssetInputBoxConfig?>(NativeAssetInputBoxConfig::class.java, mInstanceCreator).a()
                }
                if (config != null) {
                    mCachedSettings.put("lv_dynamic_ab_native_asset_input_box", config)
                } else {
                    config =
                        InstanceCache.a<NativeAssetInputBoxConfig?>(NativeAssetInputBoxConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_ab_native_asset_input_box")
                    }
                }
            }
            if (config != null) {
                mStickySettings.put("lv_dynamic_ab_native_asset_input_box", config)
            }
        }
        // Throws if every fallback, including mInstanceCreator, produced null.
        return config!!
    }

    companion object {
        /**
         * Shared by all instances for parsing the stored JSON.
         */
        private val GSON: Gson? = Gson()
    }

    init {
        // Builds only NativeAssetInputBoxConfig through its no-argument constructor; any other
        // class gets null.
        mInstanceCreator = object : InstanceCreator {
            public override fun <T> create(c: Class<T>): T? {
                val cls = c
                if (cls == NativeAssetInputBoxConfig::class.java) {
                    return cls.cast(NativeAssetInputBoxConfig())
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
