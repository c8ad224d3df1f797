/*
 * Serves the TouristConfig stored under the key dreamina_tourist_user and refreshes its stored
 * JSON. The config getter tries sources in order: the mock manager, then an in-memory sticky map,
 * then a cached map, and finally JSON from the injected Storage parsed with Gson. If none of these
 * gives a value, it uses the InstanceCache object built by mInstanceCreator. updateSettings writes
 * fresh JSON for the key into Storage and drops the cached entry. Given null, it may first load
 * settings from LocalCache, based on MetaInfo checks against a fixed constant. Nothing shown
 * removes a value from the sticky map, so later non-mocked reads return it even after
 * updateSettings.
 */
package com.bytedance.dreamina.settings.account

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

class `TouristConfigSetting$$Impl` : TouristConfigSetting {
    /**
     * Holds the value handed to callers, and it is returned before any non-mock source. Because
     * nothing here removes it, an update only reaches an instance that has not yet read the key.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds the value parsed from Storage. updateSettings removes this entry, so the next read
     * that misses mStickySettings parses the new JSON again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager? = null

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Gives InstanceCache a default-constructed TouristConfig for that class only; any other
        // class gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                if (cls == TouristConfig::class.java) {
                    return TouristConfig() as T
                }
                return null

            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
        }

    override val config: TouristConfig?
        get() {
            // A mock entry for the key wins over all stored state. If reading it throws, the trace
            // is printed and lookup continues with the real sources.
            if (mockManager != null && mockManager!!.a("dreamina_tourist_user")) {
                try {
                    val value: TouristConfig? =
                        mockManager!!.b<TouristConfig>("dreamina_tourist_user", object : TypeToken<TouristConfig?>() {
                        }.getType())
                    return value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            var value2: TouristConfig? = null
            mExposedManager!!.a("dreamina_tourist_user")
            // When ExposedManager.d returns true for this key, the read is reported through
            // IEnsure with the time and thread name, and the read still goes on.
            if (ExposedManager.d("dreamina_tourist_user") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = dreamina_tourist_user time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                        .getName()
                )
            }
            // The body runs once; the inner break is an early exit when the sticky map already
            // holds the value.
            while (true) {
                if (mStickySettings.containsKey("dreamina_tourist_user")) {
                    value2 = mStickySettings["dreamina_tourist_user"] as TouristConfig?

                    break
                }

                // ConcurrentHashMap stores no nulls, so a null here means the entry was removed
                // between containsKey and get, for example by updateSettings on another thread. In
                // that case the InstanceCache object is used and the case is reported.
                if (mCachedSettings.containsKey("dreamina_tourist_user")) {
                    value2 = mCachedSettings["dreamina_tourist_user"] as TouristConfig?
                    if (value2 == null) {
                        value2 = InstanceCache.a(
                            TouristConfig::class.java,
                            mInstanceCreator
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null dreamina_tourist_user")
                        }
                    }
                } else {
                    // The stored JSON is parsed only when Storage exists and its g check passes
                    // for the key; otherwise the InstanceCache object is used.
                    if (mStorage != null && mStorage!!.g("dreamina_tourist_user")) {
                        val json = mStorage!!.a("dreamina_tourist_user")
                        try {
                            value2 = GSON.fromJson(json, object : TypeToken<TouristConfig?>() {
                            }.getType())
                        } catch (e: Exception) {
                            // Malformed JSON does not propagate; the InstanceCache object replaces
                            // it and the raw JSON goes into the report.
                            value2 =
                                InstanceCache.a(TouristConfig::class.java, mInstanceCreator).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(
                                    e,
                                    "gson from json error$json"
                                )
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value2 =
                            InstanceCache.a(TouristConfig::class.java, mInstanceCreator).b()
                    }
                    // Only non-null values are cached, since ConcurrentHashMap throws
                    // NullPointerException on a null value. A null result, such as Gson returning
                    // null for null JSON, takes the InstanceCache object and is reported instead.
                    if (value2 != null) {
                        mCachedSettings["dreamina_tourist_user"] = value2!!
                    } else {
                        value2 =
                            InstanceCache.a(TouristConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = dreamina_tourist_user")
                        }
                    }
                }
                // Promotes the value to the sticky map, again skipping null so ConcurrentHashMap
                // does not throw.
                if (value2 != null) {
                    mStickySettings["dreamina_tourist_user"] = value2!!
                }

                break
            }
            return value2
        }

    /**
     * Stores the key's JSON from settingsData into Storage. With null settingsData it first uses
     * MetaInfo to decide whether to read settings from LocalCache.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data = settingsData
        if (data == null) {
            var hasKey = true
            // If MetaInfo.c for this class key returns anything other than 608632382 (for example
            // 0), hasKey becomes false and the LocalCache branch below runs.
            if (608632382 !=
                metaInfo.c("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting")
            ) {
                hasKey = false
            }

            if (!hasKey) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if LocalCache
                    // gave data; otherwise it is recorded unconditionally. The catch records it
                    // only when data exists and reports the error.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting", 608632382)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting", 608632382)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting", 608632382)
                    }

                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting", "")) {
                // Reached when the constant matched and metaInfo.c with an empty second argument
                // returns true.
                data = LocalCache.a(GlobalConfig.b()).a("")

            } else {
                try {
                    // Otherwise LocalCache is read only when ExposedManager.b() is true and
                    // metaInfo.e is false for the key, after which metaInfo.d is called. Failures
                    // are reported, not thrown.
                    if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }
        // Without Storage nothing is written, even if data was found.
        if (data != null && mStorage != null) {
            val jsonObject = data.a()
            if (jsonObject != null) {
                // Writes the key's raw string and evicts the cached parse so the next read
                // reparses. If the key is missing, the stored JSON is left unchanged.
                if (jsonObject.has("dreamina_tourist_user")) {
                    val typeStr = jsonObject.optString("dreamina_tourist_user")
                    mStorage!!.a("dreamina_tourist_user", typeStr)
                    mCachedSettings.remove("dreamina_tourist_user")
                }

            }

            // Runs even when the JSON lacks the key, and is followed by recording data.c() in
            // MetaInfo under the class key.
            mStorage!!.b()

            metaInfo.b("common_settings_com.bytedance.dreamina.settings.account.TouristConfigSetting", data.c())
        }
    }

    companion object {
        /**
         * A single Gson instance shared by every read in this class.
         */
        private val GSON: Gson = Gson()
        }
}
