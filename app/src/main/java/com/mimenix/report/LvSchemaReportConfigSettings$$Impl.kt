/*
 * Resolves the LvSchemaReportConfig stored under the settings key "promotion_feature_event_list",
 * and feeds new settings data into storage. A read tries, in order, a mock override, the sticky
 * map, the cached map, JSON parsed from the Storage, and finally a default instance built through
 * InstanceCache with mInstanceCreator. Whatever a read resolves is kept in mStickySettings, so
 * later reads return that same instance. updateSettings writes the raw JSON string for the key
 * into the Storage and evicts only the cached-map entry, leaving the sticky map untouched.
 */
package com.mimenix.report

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

class `LvSchemaReportConfigSettings$$Impl`(mStorage: Storage?): LvSchemaReportConfigSettings {
    /**
     * Holds the instance the getter hands out. Once it is set for the key, every later read
     * returns it, and nothing in this class removes it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap();
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap();
    /**
     * Holds the parsed or default value per key. updateSettings removes the entry, so the next
     * read that misses the sticky map parses the stored JSON again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap();
    private var mockManager: MockManager? = null;
    private lateinit var mInstanceCreator: InstanceCreator;
    private var mStorage: Storage? = null;
    private lateinit var mExposedManager: ExposedManager;
    private var iEnsure: IEnsure? = null;
    override val config: LvSchemaReportConfig
        get() {
            // A mock value takes precedence and returns before any exposure bookkeeping or
            // caching. If the mock lookup or cast throws, the error is printed and the normal
            // lookup continues.
            if (mockManager != null && mockManager!!.a("promotion_feature_event_list")) {
                try {
                    return mockManager!!.b(
                        "promotion_feature_event_list",
                        object : TypeToken<LvSchemaReportConfig?>() {}.type
                    ) as LvSchemaReportConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("promotion_feature_event_list")

            // When ExposedManager.d reports true for the key and an IEnsure is present, a
            // diagnostic with ExposedManager.d() and the current thread name is sent, but the read
            // still proceeds.
            if (ExposedManager.d("promotion_feature_event_list")
                && iEnsure != null
            ) {
                iEnsure!!.ensureNotReachHere("get settings key = promotion_feature_event_list time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            var value: LvSchemaReportConfig? = null

            var cacheValue =
                mStickySettings.get("promotion_feature_event_list");
            if (cacheValue != null) {
                value = cacheValue as LvSchemaReportConfig;
            } else {
                // A key that is present with a null value is treated as a broken cache: a default
                // instance is returned and the case is reported.
                if (mCachedSettings.containsKey("promotion_feature_event_list")) {
                    value = mCachedSettings.get("promotion_feature_event_list") as LvSchemaReportConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            LvSchemaReportConfig::class.java,
                            mInstanceCreator
                        )
                            .a() as LvSchemaReportConfig
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null promotion_feature_event_list")
                        }
                    }
                } else {
                    // IO
                    if (mStorage != null && mStorage!!.g("promotion_feature_event_list")) {
                        val json = mStorage!!.a("promotion_feature_event_list")
                        // Malformed JSON yields a default LvSchemaReportConfig instead of an
                        // exception, and the offending text is reported along with the error.
                        try {
                            value = GSON.fromJson<Any>(
                                json,
                                object : TypeToken<LvSchemaReportConfig?>() {}.type
                            ) as LvSchemaReportConfig?
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                LvSchemaReportConfig::class.java,
                                mInstanceCreator
                            )
                                .a() as LvSchemaReportConfig
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                            }
                            e.printStackTrace()
                        }
                    } else {
                        // With no Storage, or no entry for the key in it, the default instance is
                        // used and cached just like a parsed value.
                        value = InstanceCache.a(
                            LvSchemaReportConfig::class.java,
                            mInstanceCreator
                        )
                            .a() as LvSchemaReportConfig
                    }
                    // Gson returns null for the JSON literal null. That case gets a reported
                    // default instance, which is not put in mCachedSettings but still reaches the
                    // sticky map below.
                    if (value != null) {
                        cacheValue = value as Any
                        mCachedSettings.put("promotion_feature_event_list", cacheValue)
                    } else {
                        value = InstanceCache.a(
                            LvSchemaReportConfig::class.java,
                            mInstanceCreator
                        )
                            .a() as LvSchemaReportConfig
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = promotion_feature_event_list")
                        }
                    }
                }

                if (value != null) {
                    cacheValue = value as Any
                    mStickySettings.put("promotion_feature_event_list", cacheValue)
                }
            }
            // Every branch above either assigns a non-null value or has already thrown from a
            // non-null cast.
            return value!!
        }

    /**
     * With null settingsData, one of three branches may load data from LocalCache, depending on
     * what settingsInfo reports for this settings name. A non-null argument skips all three.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData;
        var settingsInfo = MetaInfo.a(GlobalConfig.b());
        if (settingsData == null) {
            // The first branch runs when settingsInfo.c for the name differs from the fixed
            // number. The number is then passed to settingsInfo.a, which under ExposedManager.b()
            // happens only if local data was found.
            if (-1583852248 != settingsInfo.c("common_settings_com.mimenix.report.LvSchemaReportConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            settingsInfo.a(
                                "common_settings_com.mimenix.report.LvSchemaReportConfigSettings",
                                -1583852248
                            );
                        }
                    } else {
                        settingsInfo.a(
                            "common_settings_com.mimenix.report.LvSchemaReportConfigSettings",
                            -1583852248
                        );
                    }
                } catch (e: Throwable) {
                    // If the block throws, the number is still passed on when data was loaded, and
                    // the error is reported.
                    if (settingsData != null) {
                        settingsInfo.a(
                            "common_settings_com.mimenix.report.LvSchemaReportConfigSettings",
                            -1583852248
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (settingsInfo.c(
                    "common_settings_com.mimenix.report.LvSchemaReportConfigSettings",
                    ""
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // This branch loads local data only when ExposedManager.b() is true and
                // settingsInfo.e is false for the name, then calls settingsInfo.d for it.
                try {
                    if (settingsData == null && ExposedManager.b() && !settingsInfo.e(
                            "common_settings_com.mimenix.report.LvSchemaReportConfigSettings"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        settingsInfo.d("common_settings_com.mimenix.report.LvSchemaReportConfigSettings")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Nothing is written unless there is both data and a Storage. When the JSON lacks the key,
        // the Storage keeps its old string, but mStorage.b() and settingsInfo.b with
        // settingsData.c() still run.
        if (settingsData != null && mStorage != null) {
            val jsonData: JSONObject? = settingsData.a();
            val empty: String
            if (jsonData != null && jsonData.has("promotion_feature_event_list")) {
                empty = jsonData.optString("promotion_feature_event_list")
                mStorage!!.a(
                    "promotion_feature_event_list",
                    empty
                )
                // Evicting the cached entry makes a read that misses the sticky map re-parse the
                // new string. A value already in mStickySettings keeps being returned.
                mCachedSettings.remove("promotion_feature_event_list")
            }
            mStorage!!.b()
            settingsInfo.b(
                "common_settings_com.mimenix.report.LvSchemaReportConfigSettings",
                settingsData.c()
            )
        }
    }

    companion object {

        private val GSON: Gson = Gson()

    }

    /**
     * This block runs after the property initializers, so mStorage, null at that point, is set
     * here from the constructor parameter of the same name.
     */
    init {
        mockManager = MockManager.f;
        mInstanceCreator = object : InstanceCreator {
            // Only LvSchemaReportConfig is built here, with its no-argument defaults. Any other
            // class gets null.
            override fun <T> create(c: Class<T>): T? {
                if (c == LvSchemaReportConfig::class.java) {
                    return LvSchemaReportConfig() as T;
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager =
            ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
