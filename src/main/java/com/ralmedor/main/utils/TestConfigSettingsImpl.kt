/*
 * Resolves and stores the TestConfig behind the key settings_test. getConfig tries, in order, a
 * mock manager, the sticky map, the parse cache, and then the JSON string held by Storage. It
 * falls back to a default TestConfig(test = false) from mInstanceCreator and pins whatever it
 * returns in mStickySettings. updateSettings takes new SettingsData, or when given null may load
 * some from LocalCache depending on stored meta info and SETTING_ID. It then writes the key's raw
 * JSON into Storage and evicts the parse cache.
 */
package com.ralmedor.main.utils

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

class `TestConfigSettings$$Impl`(private var mStorage: Storage?) : TestConfigSettings {
    /**
     * Holds the first value getConfig resolved; nothing in this class removes it, so it wins over
     * later storage updates.
     */
    private val mStickySettings: MutableMap<String, Any> =
        ConcurrentHashMap()
    private val mTransientSettings: MutableMap<String, Any> =
        ConcurrentHashMap()
    /**
     * Parsed value from storage, consulted only until a value is pinned; updateSettings removes it
     * when new data carries settings_test.
     */
    private val mCachedSettings: MutableMap<String, Any> =
        ConcurrentHashMap()
    private var mockManager: MockManager? =
        MockManager.b
    /**
     * Builds the fallback default, TestConfig() with test = false, and returns null for any other
     * class.
     */
    private val mInstanceCreator: InstanceCreator =
        object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(c: Class<T>): T? {
                if (c == TestConfig::class.java) {
                    return TestConfig() as T
                }
                return null
            }
        }

    override fun getConfig(): TestConfig {
        val mockManager = this.mockManager
        // A mocked value short-circuits everything and is not pinned; if reading it throws, the
        // trace is printed and normal lookup continues.
        if (mockManager != null && mockManager.a("settings_test")) {
            try {
                val t = object : TypeToken<TestConfig?>() {}
                return mockManager.a<TestConfig>("settings_test", t.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager!!.a("settings_test")
        // This only reports the access, with time and thread name, through iEnsure; the lookup
        // still proceeds.
        if (ExposedManager.c("settings_test")) {
            val iEnsure = iEnsure
            iEnsure?.ensureNotReachHere(
                "get settings key = settings_test time = " + ExposedManager.c() + " thread name = " + Thread.currentThread().name
            )
        }
        var tempValue: TestConfig?
        if (mStickySettings.containsKey("settings_test")) {
            return mStickySettings["settings_test"] as TestConfig
        } else {
            if (mCachedSettings.containsKey("settings_test")) {
                val config = mCachedSettings["settings_test"] as TestConfig?
                if (config != null) {
                    tempValue = config
                } else {
                    tempValue = InstanceCache.a(
                        TestConfig::class.java,
                        mInstanceCreator
                    ).a()
                    val iEnsure = iEnsure
                    iEnsure?.ensureNotReachHere("value == null settings_test")
                }
            } else {
                // Example: if the string read from Storage is {"test":true}, Gson yields
                // TestConfig(test = true), which is cached here and pinned below.
                if (mStorage != null && mStorage!!.f("settings_test")) {
                    val content =
                        mStorage!!.a("settings_test")
                    try {
                        val t = object : TypeToken<TestConfig>() {}
                        val config: TestConfig? = GSON.fromJson<TestConfig>(
                            content,
                            t.type
                        )
                        tempValue = config
                    } catch (e: Exception) {
                        tempValue = InstanceCache.a(
                            TestConfig::class.java,
                            mInstanceCreator
                        ).a()
                        val iEnsure = iEnsure
                        iEnsure?.ensureNotReachHere(e, "gson from json error$content")
                        e.printStackTrace()
                    }
                } else {
                    tempValue = InstanceCache.a(
                        TestConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Gson returns null for null content; that case gets the default, which is
                // reported and left out of the cache but still pinned below.
                if (tempValue != null) {
                    mCachedSettings["settings_test"] = tempValue
                } else {
                    tempValue = InstanceCache.a(
                        TestConfig::class.java,
                        mInstanceCreator
                    ).a()
                    val iEnsure = iEnsure
                    iEnsure?.ensureNotReachHere("value == null key = settings_test")
                }
            }
            if (tempValue != null) {
                mStickySettings["settings_test"] = tempValue
            }
        }
        return tempValue!!
    }

    override fun updateSettings(data: SettingsData?) {
        var realData = data
        val metaInfo =
            MetaInfo.a(GlobalConfig.b())
        if (realData == null) {
            // The meta key is common_settings_ plus the interface's class name, e.g.
            // common_settings_com.ralmedor.main.utils.TestConfigSettings; a stored id differing
            // from SETTING_ID triggers a reload from LocalCache and records the id.
            if (SETTING_ID != metaInfo.c(
                    "common_settings_" + TestConfigSettings::class.java.name
                )
            ) {
                realData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the id is recorded only if the reload
                    // produced data, so a null reload is attempted again on the next null-data
                    // call.
                    if (ExposedManager.b()) {
                        if (realData != null) {
                            metaInfo.a(
                                "common_settings_" + TestConfigSettings::class.java.name,
                                SETTING_ID
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_" + TestConfigSettings::class.java.name,
                            SETTING_ID
                        )
                    }
                } catch (e: Throwable) {
                    // On failure the id is still recorded when data was loaded, and the error is
                    // reported.
                    if (realData != null) {
                        metaInfo.a(
                            "common_settings_" + TestConfigSettings::class.java.name,
                            SETTING_ID
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With the same stored id, a reload happens only when the two-argument check is
                // true, or, under ExposedManager.b(), when metaInfo.e is false, after which
                // metaInfo.d is called for the key.
                if (metaInfo.c(
                        "common_settings_" + TestConfigSettings::class.java.name,
                        ""
                    )
                ) {
                    realData =
                        LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (realData == null && ExposedManager.b() && !metaInfo.e(
                                "common_settings_" + TestConfigSettings::class.java.name
                            )
                        ) {
                            realData =
                                LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_" + TestConfigSettings::class.java.name)
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        // Example: data {"settings_test":{"test":true}} stores the string {"test":true} via
        // optString and evicts the cache; without that key only the calls below run.
        if (realData != null && storage != null) {
            val json = realData.a()
            if (json != null && json.has("settings_test")) {
                storage.a("settings_test", json.optString("settings_test"))
                mCachedSettings.remove("settings_test")
            }
            // These run whenever both data and storage exist, even if settings_test is absent.
            storage.a()
            metaInfo.b(
                "common_settings_" + TestConfigSettings::class.java.name,
                realData.c()
            )
        }
    }

    /**
     * Declared after the methods but before init, so these null initialisers run first and init's
     * assignments stand; moving init above them would reset both to null, and getConfig
     * dereferences mExposedManager with !!.
     */
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    companion object {
        private const val SETTING_ID = -604152018
        private val GSON = Gson()
    }

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
