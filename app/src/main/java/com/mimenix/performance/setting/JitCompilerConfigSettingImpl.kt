/*
 * Supplies JitCompilerConfig values for JitCompilerConfigSetting and caches them per instance. The
 * config getter tries a mock value first, then mStickySettings, then mCachedSettings, then JSON in
 * mStorage, and finally a default from InstanceCache. updateSettings stores the raw JSON string
 * and drops the cached parse, and may first load data from LocalCache when none is passed in. Each
 * member first offers its call to PatchProxy.a when changeQuickRedirect is set, and returns that
 * result instead when its flag a is true.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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
import java.util.concurrent.ConcurrentHashMap

/**
 * The Storage passed in may be null; then config skips the storage read, and updateSettings runs
 * only its meta-info and local-cache steps.
 */
class `JitCompilerConfigSetting$$Impl`(mStorage: Storage?) : JitCompilerConfigSetting {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Holds the value config has already returned for a key. config checks it before every other
     * source except the mock, and nothing in this class removes entries, so the first value
     * returned stays for this instance's lifetime.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the parsed or default value per key; updateSettings removes the key when it writes new
     * JSON.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    /**
     * Passed to InstanceCache.a for defaults; create builds a new JitCompilerConfig for exactly
     * that class and returns null for any other.
     */
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private lateinit var GSON: Gson

        init {
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 292656).a) {
                GSON = Gson()
            }
        }
    }

    init {
        // The setup below runs only when PatchProxy.a does not report the constructor as handled,
        // and the storage parameter is copied into the field only on this path.
        if (changeQuickRedirect == null || !PatchProxy.a(
                mStorage, this, changeQuickRedirect, false, 292654
            ).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    if (changeQuickRedirect != null) {
                        PatchProxy.a(
                            this@`JitCompilerConfigSetting$$Impl`, this, changeQuickRedirect, false, 292650
                        )
                    }
                }

                @Suppress("UNCHECKED_CAST")
                override fun <T> create(c: Class<T>?): T? {
                    if (changeQuickRedirect != null) {
                        val result = PatchProxy.a(c, this, changeQuickRedirect, false, 292649)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    if (c === JitCompilerConfig::class.java) {
                        return JitCompilerConfig() as T
                    }
                    return null
                }
            }
            this.mStorage = mStorage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    /**
     * After the first non-mock read, this returns the same object from mStickySettings, so values
     * that updateSettings writes later do not reach this instance's config.
     */
    override val config: JitCompilerConfig
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 292653)
                if (result.a) {
                    return result.b as JitCompilerConfig
                }
            }
            val mockManagerTmp = mockManager
            // When mockManager.a returns true for the key, the mock value wins and is stored in
            // neither map. If b throws, or returns null (the cast then throws), the exception is
            // printed and the normal lookup continues.
            if (null != mockManagerTmp && mockManagerTmp.a("jit_compiler_config")) {
                try {
                    return mockManagerTmp.b("jit_compiler_config", object : com.google.gson.reflect.TypeToken<JitCompilerConfig?>() {
                        @JvmField
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @JvmField
                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null

                        init {
                            if (changeQuickRedirect != null) {
                                PatchProxy.a(
                                    this@`JitCompilerConfigSetting$$Impl`, this,
                                    changeQuickRedirect, false, 292651
                                )
                            }
                        }
                    }.type) as JitCompilerConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This runs on every non-mock read. When ExposedManager.d returns true for the key,
            // iEnsure gets a report with the time value and thread name, and the lookup still goes
            // on.
            mExposedManager.a("jit_compiler_config")
            val reachHere =
                ExposedManager.d("jit_compiler_config")
            if (reachHere) {
                val iEnsureTmp = iEnsure
                iEnsureTmp?.ensureNotReachHere(
                    "get settings key = jit_compiler_config time = "
                            + ExposedManager.d()
                            + " thread name = "
                            + Thread.currentThread().name
                )
            }
            var value: JitCompilerConfig?
            if (mStickySettings.containsKey("jit_compiler_config")) {
                return mStickySettings["jit_compiler_config"] as JitCompilerConfig
            } else {
                // containsKey and get are separate calls, so a concurrent remove by updateSettings
                // can make get return null. The reported default then takes its place.
                if (mCachedSettings.containsKey("jit_compiler_config")) {
                    value = mCachedSettings["jit_compiler_config"] as JitCompilerConfig?
                    if (null == value) {
                        value = InstanceCache.a(
                            JitCompilerConfig::class.java, mInstanceCreator
                        ).e()
                        iEnsure?.ensureNotReachHere(
                                "value == null "
                                        + "jit_compiler_config"
                            )
                    }
                } else {
                    // The stored string is read and parsed only when mStorage.g returns true for
                    // the key. Otherwise the default is used without a report.
                    if (mStorage != null && mStorage!!.g("jit_compiler_config")) {
                        val jsonstr = mStorage!!.a("jit_compiler_config")
                        try {
                            value = GSON.fromJson(
                                jsonstr, object : com.google.gson.reflect.TypeToken<JitCompilerConfig?>() {
                                    @JvmField
                                    var changeQuickRedirect: ChangeQuickRedirect? = null

                                    @JvmField
                                    @Transient
                                    @Volatile
                                    var robustFieldMap: Any? = null

                                    init {
                                        if (changeQuickRedirect != null) {
                                            PatchProxy.a(
                                                this@`JitCompilerConfigSetting$$Impl`, this,
                                                changeQuickRedirect, false, 292652
                                            )
                                        }
                                    }
                                }.type)
                        } catch (e: Exception) {
                            // If the JSON is malformed, the default is used and the raw string is
                            // reported with the exception.
                            value = InstanceCache.a(
                                JitCompilerConfig::class.java, mInstanceCreator
                            ).e()
                            iEnsure?.ensureNotReachHere(
                                    e, "gson from json error"
                                        + jsonstr
                                )
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            JitCompilerConfig::class.java, mInstanceCreator
                        ).e()
                    }
                    // ConcurrentHashMap rejects null values, so only a non-null result is cached.
                    // A null result is replaced by a reported default that skips mCachedSettings
                    // but still becomes sticky below.
                    if (value != null) {
                        mCachedSettings["jit_compiler_config"] = value
                    } else {
                        value = InstanceCache.a(
                            JitCompilerConfig::class.java, mInstanceCreator
                        ).e()
                        iEnsure?.ensureNotReachHere(
                                "value == null "
                                        + "key = jit_compiler_config"
                            )
                    }
                }
                // This is also reached from the mCachedSettings branch, so a cached value becomes
                // sticky on its first read.
                if (null != value) {
                    mStickySettings["jit_compiler_config"] = value
                }
            }
            // If InstanceCache also yielded null, this throws NullPointerException.
            return value!!
        }

    /**
     * This never parses the value. It only stores the string for the next config read that misses
     * mStickySettings.
     */
    override fun updateSettings(data: SettingsData?) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(data, this, changeQuickRedirect, false, 292655)
            if (result.a) {
                return
            }
        }
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings when the stored meta info asks for it
        if (data == null) {
            // When the meta value under this class's key differs from the fixed marker, the local
            // cache is loaded and the marker is written, so later null-data calls take the else
            // branch.
            if (-675210824
                != metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting")
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() is true, the marker is written only when the local
                    // cache gave data, so an empty result retries this branch next time.
                    if (ExposedManager.b()) {
                        if (null != data) {
                            metaInfo.a(
                                "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting",
                                -675210824
                            )
                        }
                    } else {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting",
                            -675210824
                        )
                    }
                } catch (e: Throwable) {
                    if (null != data) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting",
                            -675210824
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                            e,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                }
            } else {
                val loadFromLocalCache = metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting",
                    ""
                )
                if (loadFromLocalCache) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // The local cache is loaded only when ExposedManager.b() is true and
                        // metaInfo.e returns false for the key, and metaInfo.d runs after that
                        // load.
                        if (null == data && ExposedManager.b()) {
                            val reachHere = metaInfo.e(
                                "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting"
                            )
                            if (!reachHere) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d(
                                    "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting"
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(
                                e,
                                "isUseOneSpForAppSettingsStatic error"
                            )
                    }
                }
            }
        }
        val storage = mStorage
        // Both data and storage must be non-null. The key's string is written only when the JSON
        // from data.a() has it, and the cache entry is dropped so a non-sticky read parses the new
        // string.
        if (null != data && null != storage) {
            val `val` = data.a()
            if (null != `val` && `val`.has("jit_compiler_config")) {
                storage.a("jit_compiler_config", `val`.optString("jit_compiler_config"))
                mCachedSettings.remove("jit_compiler_config")
            }
            // These run for any non-null data, even when its JSON lacked the key.
            storage.b()
            metaInfo.b(
                "performance_settings_com.mimenix.performance.setting.JitCompilerConfigSetting",
                data.c()
            )
        }
    }
}
