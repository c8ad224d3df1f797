/*
 * Implements MaterialMergeApiOptimizeV2Settings by copying the "material_panel_load_opt_v6" entry
 * of incoming settings data into Storage as raw JSON text, then turning that text back into a
 * MaterialMergeApiOptimizeV2 when config is read. updateSettings writes to storage and drops the
 * cached object. The config getter checks, in order, a mock, the sticky map, the cached map,
 * storage and finally a default instance. Once a value has been read it is held in
 * mStickySettings, which nothing here clears, so later updates are not seen by this instance.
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

class `MaterialMergeApiOptimizeV2Settings$$Impl`(
    private val mStorage: Storage?
) : MaterialMergeApiOptimizeV2Settings {
    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * Filled only by the config getter and never removed from, so the first non-null value read
     * stays for the object's lifetime.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Holds parsed values until updateSettings removes the key.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    // 本地mock开关功能
    private val mockManager: MockManager? = MockManager.f
    private val mInstanceCreator: InstanceCreator = object :
        InstanceCreator {
        // Supplies the no-argument MaterialMergeApiOptimizeV2 that InstanceCache uses as the
        // default; any other class yields null.
        override fun <T> create(c: Class<T>): T? {
            if (c == MaterialMergeApiOptimizeV2::class.java) {
                return MaterialMergeApiOptimizeV2() as T?
            }
            return null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(
        GlobalConfig.b()
    )

    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val info = MetaInfo.a(
            GlobalConfig.b()
        )
        // With no data passed in, a fallback may be loaded from LocalCache, guided by MetaInfo
        // entries for an id made of the "common_settings" name and this interface's full name.
        if (data == null) {
            // When MetaInfo's number for the id differs from this fixed number, LocalCache is read
            // and info.a then stores the pair; if ExposedManager.b() is true, that call is made
            // only when data was found.
            if (-1145118158 != info.c("common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings")) {
                data = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a(
                                "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings",
                                -1145118158
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings",
                            -1145118158
                        )
                    }
                } catch (ignore: Throwable) {
                    // If the check throws, the pair is still stored when data was found, and the
                    // error is reported to iEnsure.
                    if (data != null) {
                        info.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings",
                            -1145118158
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        ignore,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else {
                // When the number matches, LocalCache is read if info.c(id, "") holds; otherwise
                // it is read only when ExposedManager.b() is true and info.e(id) is false, after
                // which info.d(id) is called.
                if (info.c(
                        "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings",
                        ""
                    )
                ) {
                    data = LocalCache.a(GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            if (!info.e("common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings")) {
                                data = LocalCache.a(GlobalConfig.b())
                                    .a("")
                                info.d(
                                    "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings"
                                )
                            }
                        }
                    } catch (ignore: Throwable) {
                        iEnsure?.ensureNotReachHere(
                            ignore,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        // Without data or storage, nothing is written and MetaInfo is left untouched.
        if (data == null || mStorage == null) {
            return
        }
        val jsonObject = data.a()
        if (jsonObject != null) {
            if (jsonObject.has("material_panel_load_opt_v6")) {
                val key = "material_panel_load_opt_v6"
                // optString on a nested object returns its JSON text:
                // {"material_panel_load_opt_v6":{"a":1}} stores {"a":1}, which the config getter
                // later parses with Gson.
                val text: String = jsonObject.optString(key)
                mStorage.a(key, text)
                // Removing the cached object makes the next read parse the new text, unless
                // mStickySettings already holds the key.
                mCachedSettings.remove(key)
            }
        }
        mStorage.b()
        info.b(
            "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV2Settings",
            data.c()
        )
    }

    override val config: MaterialMergeApiOptimizeV2?
    get() {
        var value: MaterialMergeApiOptimizeV2? = null
        val key = "material_panel_load_opt_v6"
        // A mocked value takes precedence and is returned without being cached; if reading it
        // throws, the normal lookup continues.
        if (mockManager != null) {
            if (mockManager.a(key)) {
                try {
                    value = mockManager.b(
                        key,
                        object : TypeToken<MaterialMergeApiOptimizeV2?>() {}.type
                    ) as MaterialMergeApiOptimizeV2?
                    return value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a(key)
        // When ExposedManager.d(key) holds, iEnsure receives a report with the key,
        // ExposedManager.d() and the current thread name.
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        if (mStickySettings
                .containsKey(key)
        ) {
            value = mStickySettings.get(
                key
            ) as MaterialMergeApiOptimizeV2?
        } else {
            if (mCachedSettings
                    .containsKey(key)
            ) {
                value = mCachedSettings.get(key) as MaterialMergeApiOptimizeV2?
                if (value == null) {
                    value = InstanceCache
                        .a(MaterialMergeApiOptimizeV2::class.java, mInstanceCreator)
                        .a()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
            } else {
                val s: String?
                if (mStorage != null && mStorage.g(key)) {
                    s = mStorage.a(key)
                    try {
                        // Gson returns null for null or empty text, so an empty stored string
                        // reaches the null branch below, where the default instance is reported
                        // and made sticky but never put in mCachedSettings.
                        value = GSON.fromJson<MaterialMergeApiOptimizeV2>(
                            s,
                            object :
                                TypeToken<MaterialMergeApiOptimizeV2?>() {}.type
                        ) as MaterialMergeApiOptimizeV2?
                    } catch (e: Exception) {
                        // Malformed JSON yields the default instance and is reported together with
                        // the offending text; that default is then cached and made sticky like a
                        // parsed value.
                        value = InstanceCache
                            .a(
                                MaterialMergeApiOptimizeV2::class.java,
                                mInstanceCreator
                            ).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + s)
                        e.printStackTrace()
                    }
                } else {
                    // With no stored text, the default instance is used and cached like a parsed
                    // value.
                    value = InstanceCache
                        .a(MaterialMergeApiOptimizeV2::class.java, mInstanceCreator)
                        .a()
                }
                if (value != null) {
                    mCachedSettings[key] = value
                } else {
                    value = InstanceCache
                        .a(MaterialMergeApiOptimizeV2::class.java, mInstanceCreator)
                        .a()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }
            // Any non-null result, default instances included, is pinned in mStickySettings.
            if (value != null) {
                mStickySettings[key] = value
            }
        }
        return value
    }

    /**
     * Declared after the other fields but read only inside methods, which run after construction;
     * when it is null, every report is skipped through ?. .
     */
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
}
