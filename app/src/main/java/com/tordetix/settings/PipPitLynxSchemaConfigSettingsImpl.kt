/*
 * Serves the lynx_schema setting as a LynxSchemaConfig and takes in new settings payloads. The
 * config getter tries a mock override, then the sticky map, then the parsed cache, then the raw
 * JSON in Storage parsed with Gson, and falls back to a default built through InstanceCache.
 * updateSettings writes new raw JSON for lynx_schema into Storage and drops the parsed cache
 * entry. The sticky map is filled on the first read and is not cleared in this class, so an
 * instance keeps returning its first value after later updates.
 */
package com.tordetix.settings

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

class `PipPitLynxSchemaConfigSettings$$Impl`(
    private var mStorage: Storage?
) :PipPitLynxSchemaConfigSettings {
    /**
     * Keyed by setting name; the first value config resolves is put here and returned on every
     * later read.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Gson-parsed values from Storage; updateSettings removes the key when a payload brings new
     * JSON for it.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Lets InstanceCache build a LynxSchemaConfig for the fallback paths; any other class gets
     * null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>?): T? {
            return if (c == LynxSchemaConfig::class.java) {
                LynxSchemaConfig() as T?
            } else null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    override val config: LynxSchemaConfig get() {
        // A mocked value wins over everything else; if reading it throws, the trace is printed and
        // the normal lookup below runs.
        if (mockManager != null && mockManager!!.a("lynx_schema")) {
            try {
                return mockManager!!.b(
                    "lynx_schema",
                    object :
                        TypeToken<LynxSchemaConfig?>() {}
                        .type
                ) as LynxSchemaConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
       mExposedManager.a("lynx_schema")

        // When ExposedManager.d flags the key, the read is reported with the time and thread name,
        // but the lookup still goes on.
        if (ExposedManager.d("lynx_schema")) {
            iEnsure?.ensureNotReachHere("get settings key = lynx_schema time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        val value : LynxSchemaConfig
        if (mStickySettings.containsKey("lynx_schema")) {
            value = mStickySettings["lynx_schema"] as LynxSchemaConfig
        } else {
            // If the key is cached but the cast gives null, a default is built and reported
            // instead.
            if (mCachedSettings.containsKey("lynx_schema")) {
                value = mCachedSettings["lynx_schema"] as LynxSchemaConfig? ?: kotlin.run {
                    InstanceCache.a(
                        LynxSchemaConfig::class.java,
                        mInstanceCreator
                    ).createDefault()
                    .apply {
                        iEnsure?.ensureNotReachHere("value == null lynx_schema")
                    }
                }
            } else {
                val `object`: LynxSchemaConfig? = if (mStorage != null && mStorage!!.g(
                        "lynx_schema"
                    )
                ) {
                    val str = mStorage!!.a("lynx_schema")
                    try {
                        GSON.fromJson(
                            str,
                            object :
                                TypeToken<LynxSchemaConfig?>() {}
                                .type
                        )
                    } catch (exception: Exception) {
                        // Malformed JSON yields a default config plus a report carrying the raw
                        // string, so a read still returns a value.
                        InstanceCache.a(
                            LynxSchemaConfig::class.java,
                            mInstanceCreator
                        )
                        .createDefault().apply {
                            iEnsure?.ensureNotReachHere(exception, "gson from json error$str")
                            exception.printStackTrace()
                        }
                    }
                } else {
                    InstanceCache.a(
                        LynxSchemaConfig::class.java,
                        mInstanceCreator
                        ).createDefault()
                }
                // Gson returns null for a null string, so a null result is possible here; only
                // non-null results enter the parsed cache.
                if (`object` != null) {
                    mCachedSettings["lynx_schema"] = `object`
                    value = `object`
                } else {

                    // A null parse gives a default that is reported and not cached, though it
                    // still becomes sticky below.
                    value = InstanceCache.a(
                        LynxSchemaConfig::class.java,
                        mInstanceCreator
                    ).createDefault().apply {
                    iEnsure?.ensureNotReachHere("value == null key = lynx_schema")
                    }
                }
            }
            // For example, if Storage holds {"multi_tab":false}, the first read parses a config
            // with multiTab false and pins it here; an update setting it to true refreshes Storage
            // and clears the cache, yet this instance still returns false.
            mStickySettings["lynx_schema"] = value
        }
        return value;
    }

    /**
     * Persists a payload; with a null payload it may first load one from LocalCache, depending on
     * the MetaInfo checks below.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val meta = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // Reload the locally cached data when the stored settings version differs
            if (427282121 != meta.c("common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings")) {
                // Here meta.c for this interface did not match the number, so local data is loaded
                // and the number is then passed to meta.a.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, meta.a gets the number only if local data
                    // was found, so an empty load leaves meta untouched.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            meta.a(
                                "common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings",
                                427282121
                            )
                        }
                    } else {
                        meta.a(
                            "common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings",
                            427282121
                        )
                    }
                } catch (throwable: Throwable) {
                    // After a failure, meta.a still gets the number only when data was loaded, and
                    // the throwable is reported.
                    if (settingsData != null) {
                        meta.a(
                            "common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings",
                            427282121
                        )
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (meta.c("common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings", "")) {
                // When this second meta.c check passes, local data is loaded without passing
                // anything to meta.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!meta.e("common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            meta.d("common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings")
                        }
                    }
                } catch (throwable1: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable1, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if (settingsData != null && mStorage != null) {
            val jsonObject: JSONObject? = settingsData!!.a()
            if (jsonObject != null && jsonObject!!.has("lynx_schema")) {
                // The value is kept as a raw JSON string; removing the parsed entry makes a read
                // that misses the sticky map parse Storage again.
                mStorage!!.a("lynx_schema", jsonObject!!.optString("lynx_schema"))
                mCachedSettings.remove("lynx_schema")
            }
            // Called for every payload reaching here, even one without lynx_schema, before meta.b
            // receives the payload's c() value.
            mStorage!!.b()
            meta.b(
                "common_settings_" + "com.tordetix.settings.PipPitLynxSchemaConfigSettings",
                settingsData!!.c()
            )
        }
    }
    companion object {
        private val GSON = Gson()
    }
}
