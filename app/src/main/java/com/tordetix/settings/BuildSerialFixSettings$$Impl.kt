/*
 * Backs BuildSerialFixSettings by resolving one JSON-valued key, build_serial_config, through a
 * chain of sources: a mock override, a per-instance sticky map, a parsed cache, then the raw
 * string in storage decoded with the shared Gson, and last a fresh instance from mInstanceCreator
 * via InstanceCache. Any non-null result lands in mStickySettings, so later reads on the same
 * instance return that object without touching storage again. updateSettings is the write side: it
 * picks incoming or locally cached SettingsData, copies the key's JSON string into storage and
 * drops the parsed cache entry. Lookup and parse failures are reported through iEnsure and
 * replaced with a default instance.
 */
package com.tordetix.settings

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * storage may be null; the getter then falls back to the default instance and updateSettings skips
 * every write.
 */
class `BuildSerialFixSettings$$Impl`(private var storage: com.bytedance.news.common.settings.api.Storage?) : BuildSerialFixSettings {

    /**
     * Once the getter puts a value here it returns that same object for the life of this instance;
     * updateSettings never clears it, so JSON stored later is not seen by this instance's getter.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the object parsed from storage, or the fallback after a parse error; updateSettings
     * removes the entry whenever it writes new JSON for the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Builds only BuildSerialConfig through its no-arg constructor and returns null for any other
     * class; every fallback in the getter goes through it.
     */
    private val mInstanceCreator = object : com.bytedance.news.common.settings.internal.InstanceCreator {
        override fun <T> create(clz: Class<T>): T? {
            if(clz == com.tordetix.settings.BuildSerialConfig::class.java) {
                return com.tordetix.settings.BuildSerialConfig() as T
            } 
            return null 
        }
    }

    private val mExposedManager = com.bytedance.news.common.settings.api.exposed.ExposedManager.a(
        com.bytedance.news.common.settings.internal.GlobalConfig.b()
    )

    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    /**
     * Example: on the first read with valid JSON in storage, both maps miss, the string is parsed
     * and stored in mCachedSettings and mStickySettings; the second read returns straight from
     * mStickySettings.
     */
    override val config: BuildSerialConfig
        get() {
            val mockManager = mockManager
            // A mock that answers true for the key wins over every other source; if its value
            // fails the cast or b throws, the trace is printed and the normal lookup continues.
            if (mockManager != null && mockManager.a("build_serial_config")) {
                try {
                    // The anonymous TypeToken subclass keeps the full generic Type, which plain
                    // BuildSerialConfig::class.java would not carry.
                    val originType = object : com.google.gson.reflect.TypeToken<BuildSerialConfig?>() {

                    }.getType()

                    return mockManager.b("build_serial_config", originType) as BuildSerialConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("build_serial_config")
            // When the static d check is true for the key, iEnsure gets a message with d() and the
            // thread name; the read still carries on.
            if (com.bytedance.news.common.settings.api.exposed.ExposedManager.d("build_serial_config")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("get settings key = build_serial_config time = "
                            + com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " + Thread.currentThread().name
                    )
                }
            }
            var result: BuildSerialConfig?
            val key = "build_serial_config"

            // A sticky hit returns at once and skips both the cache and storage.
            if (mStickySettings.containsKey(key)) {
                result = mStickySettings[key] as BuildSerialConfig?
            } else {
                // get settings
                if (mCachedSettings.containsKey(key)) {
                    // ConcurrentHashMap stores no nulls, so null here means the entry was removed
                    // between containsKey and get, for instance by updateSettings on another
                    // thread; a default is used and reported.
                    result = mCachedSettings[key] as BuildSerialConfig?
                    if (result == null) {
                        result = InstanceCache.a(BuildSerialConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null build_serial_config")
                        }
                    }
                } else {
                    val originStr: String?
                    if (storage != null && storage!!.g(key)) {
                        originStr = storage!!.a(key)
                        try {
                            val originType = object : com.google.gson.reflect.TypeToken<BuildSerialConfig?>() {

                            }.getType()

                            // Gson returns null for a null string, which leads to the null branch
                            // below rather than the catch.
                            result = GSON.fromJson<BuildSerialConfig>(originStr, originType)
                        } catch (e: Exception) {
                            // Malformed JSON yields the default, which is non-null and so is
                            // cached in both maps; this instance does not parse the bad string
                            // again.
                            result = InstanceCache.a(
                                BuildSerialConfig::class.java,
                                mInstanceCreator
                            ).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error" + originStr)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        result = InstanceCache.a(
                            BuildSerialConfig::class.java,
                            mInstanceCreator
                        ).b()
                    }
                    if (result != null) {
                        mCachedSettings[key] = result
                    } else {
                        // A null parse result is replaced by the default and reported, and this
                        // default is kept out of mCachedSettings, though it still goes into
                        // mStickySettings below.
                        result = InstanceCache.a(
                            BuildSerialConfig::class.java,
                            mInstanceCreator
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = build_serial_config")
                        }
                    }
                }

                if (result != null) {
                    mStickySettings[key] = result
                }
            }
            return result!!
        }


    /**
     * With non-null data the meta-info branch is skipped and data is written directly; with null
     * data, local data is loaded only under the conditions below, so a null call may write
     * nothing.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaManager = MetaInfo.a(
            com.bytedance.news.common.settings.internal.GlobalConfig.b()
        )
        var lastData = data
        if (data == null) {
            // This branch runs while the value metaManager.c holds for this class name differs
            // from the constant; writing the constant back via metaManager.a sends later null
            // calls to the else branch.
            if (-1146853412 != metaManager.c("common_settings_com.tordetix.settings.BuildSerialFixSettings")) {
                lastData = LocalCache.a(
                    com.bytedance.news.common.settings.internal.GlobalConfig.b()
                ).a("")
                try {
                    // When the static b() check is true, the constant is written only if local
                    // data was found; otherwise it is written regardless.
                    if (com.bytedance.news.common.settings.api.exposed.ExposedManager.b()) {
                        if (lastData != null) {
                            metaManager.a(
                                "common_settings_com.tordetix.settings.BuildSerialFixSettings",
                                -1146853412
                            )
                        }
                    } else {
                        metaManager.a(
                            "common_settings_com.tordetix.settings.BuildSerialFixSettings",
                            -1146853412
                        )
                    }
                } catch (e: Throwable) {
                    // If the check threw, the constant is still recorded when local data exists,
                    // and the error is reported.
                    if (lastData != null) {
                        metaManager.a(
                            "common_settings_com.tordetix.settings.BuildSerialFixSettings",
                            -1146853412
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                val localSettingsData: SettingsData?
                if (metaManager.c("common_settings_com.tordetix.settings.BuildSerialFixSettings", "")) {
                    lastData = LocalCache.a(
                        com.bytedance.news.common.settings.internal.GlobalConfig.b()
                    ).a("")
                } else {
                    try {
                        // lastData is still null here, so only the b() check and e(name) decide;
                        // after loading, d(name) is called on the meta manager.
                        if (lastData == null
                            && com.bytedance.news.common.settings.api.exposed.ExposedManager.b()
                            && !metaManager.e("common_settings_com.tordetix.settings.BuildSerialFixSettings")
                        ) {
                            localSettingsData = LocalCache.a(
                                com.bytedance.news.common.settings.internal.GlobalConfig.b()
                            ).a("")

                            lastData = localSettingsData
                            metaManager.d("common_settings_com.tordetix.settings.BuildSerialFixSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                e,
                                "isUseOneSpForAppSettingsStatic error"
                            )
                        }
                    }
                }
            }
        }

        val localStorage = storage
        // Nothing is persisted unless both data and storage are present.
        if (lastData != null && localStorage != null) {
            val jsonObj = lastData.a()
            // Only a payload that contains the key replaces the stored string and drops the parsed
            // cache entry.
            if (jsonObj != null && jsonObj.has("build_serial_config")) {
                localStorage.a("build_serial_config", jsonObj.optString("build_serial_config"))
                mCachedSettings.remove("build_serial_config")
            }
            // storage.b() runs even when the key was absent, after any write.
            localStorage.b()
            // The meta entry for this class name is updated with lastData.c() every time data
            // reaches this point.
            metaManager.b("common_settings_com.tordetix.settings.BuildSerialFixSettings", lastData.c())
        }
    }

    companion object {
        /**
         * One Gson shared by every instance; the getter only reads through it.
         */
        private val GSON: Gson = Gson()
    }

}
