/*
 * Resolves the PippitInspirationTabLazyLoadConfig for the key
 * pippit_inspiration_tab_lazy_load_config and accepts updates for it. A read tries a mock check
 * first, then the sticky map, then the cached map, then JSON from mStorage parsed with Gson. When
 * none of these gives a value, it falls back to InstanceCache with mInstanceCreator. Values from
 * storage or the fallback are put in both maps. updateSettings writes the key's raw string into
 * mStorage and clears only the cached entry. The sticky map is checked first, so a value a read
 * has already returned keeps being returned for the life of this instance.
 */
package com.bytedance.dreamina.settings.main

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
## 创建的实现类
 */
class `PippitInspirationTabLazyLoadSettings$$Impl` : PippitInspirationTabLazyLoadSettings {
    /**
     * Checked before every other source. An entry here ends the lookup, so a later update never
     * replaces a value that has already been read.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any?>()

    private var mTransientSettings = ConcurrentHashMap<String, Any?>()

    /**
     * Filled from storage or the fallback and cleared by updateSettings. A hit here is also
     * promoted to the sticky map.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any?>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Returns a new default config only for exactly PippitInspirationTabLazyLoadConfig::class.java
     * and null for any other class. InstanceCache is handed this creator for each fallback.
     */
    private var mInstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(c: Class<T>): T? {
            if (c == PippitInspirationTabLazyLoadConfig::class.java) {
                return PippitInspirationTabLazyLoadConfig() as T
            }
            return null
        }
    }

    private var mStorage: Storage?

    private var mExposedManager: ExposedManager

    private var iEnsure: IEnsure?

    constructor(storage: Storage?) {
        // mStorage may be null. In that case reads skip straight to the fallback and
        // updateSettings stores nothing.
        this.mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PippitInspirationTabLazyLoadConfig
    get() {
        // A successful mock return skips the exposure call and both maps. If the mocked value is
        // null, the cast to the non-null type throws. The catch prints the error and the read
        // continues down the normal path.
        if (mockManager != null && mockManager?.a("pippit_inspiration_tab_lazy_load_config") == true) {
            try {
                return mockManager?.b(
                    "pippit_inspiration_tab_lazy_load_config", object : TypeToken<PippitInspirationTabLazyLoadConfig?>() {}.type
                ) as PippitInspirationTabLazyLoadConfig
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Runs on every non-mock read. When ExposedManager.d(key) is true, the read is reported
        // with the time and thread name, but it still goes on.
        mExposedManager.a("pippit_inspiration_tab_lazy_load_config")
        if (ExposedManager.d("pippit_inspiration_tab_lazy_load_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = pippit_inspiration_tab_lazy_load_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
        }
        var result : PippitInspirationTabLazyLoadConfig?
        if (mStickySettings.containsKey("pippit_inspiration_tab_lazy_load_config")) {
            // ConcurrentHashMap rejects null values, so an entry found by containsKey here is
            // never null.
            result = mStickySettings["pippit_inspiration_tab_lazy_load_config"] as PippitInspirationTabLazyLoadConfig?
        } else {
            if (mCachedSettings.containsKey("pippit_inspiration_tab_lazy_load_config")) {
                val value = mCachedSettings["pippit_inspiration_tab_lazy_load_config"]
                if (value == null) {
                    result = InstanceCache.a(
                        PippitInspirationTabLazyLoadConfig::class.java, mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null pippit_inspiration_tab_lazy_load_config")
                } else {
                    result = value as PippitInspirationTabLazyLoadConfig?
                }
            } else {
                // Takes the storage path only when mStorage exists and its g check passes for the
                // key. Otherwise the fallback default is used.
                if (mStorage != null && mStorage!!.g("pippit_inspiration_tab_lazy_load_config")) {
                    // 本地存储的内容
                    val json = mStorage!!.a("pippit_inspiration_tab_lazy_load_config")
                    try {
                        // Gson returns null for null JSON, and that case is then handled by the
                        // null branch below. Malformed JSON throws and takes the catch.
                        result = GSON.fromJson<PippitInspirationTabLazyLoadConfig?>(
                            json,
                            object : TypeToken<PippitInspirationTabLazyLoadConfig?>() {}.type
                        )
                    } catch (ex: Exception) {
                        // On a parse failure, the fallback value is used and the raw JSON is
                        // appended to the report. This fallback is cached below like a parsed
                        // value.
                        result = InstanceCache.a(
                            PippitInspirationTabLazyLoadConfig::class.java, mInstanceCreator
                        ).b()
                        iEnsure?.ensureNotReachHere(
                            ex,
                            "gson from json error" + json
                        )
                        ex.printStackTrace()
                    }
                } else {
                    // 默认值
                    result = InstanceCache.a(PippitInspirationTabLazyLoadConfig::class.java, mInstanceCreator)
                        .b()
                }

                // Only non-null results are cached. A null result is replaced by the fallback,
                // which is reported but not put in the cached map.
                if (result != null) {
                    mCachedSettings["pippit_inspiration_tab_lazy_load_config"] = result
                } else {
                    result = InstanceCache.a(PippitInspirationTabLazyLoadConfig::class.java, mInstanceCreator)
                        .b()
                    iEnsure?.ensureNotReachHere("value == null key = pippit_inspiration_tab_lazy_load_config")
                }
            }
            // Every non-null result from the cached, storage or fallback path becomes sticky.
            if (result != null) {
                mStickySettings["pippit_inspiration_tab_lazy_load_config"] = result
            }
        }
        // Throws NullPointerException if even the fallback gave null.
        return result!!
    }
    override fun updateSettings(data: SettingsData?) {
        // The parameter is shadowed so a null argument can be replaced by data loaded from
        // LocalCache.
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // A non-null argument skips all meta-info checks and is stored directly. For null, one of
        // three branches may load data from LocalCache.
        if (data == null) {
            // 标记值不一致时，从本地缓存载入并写入标记值
            if (1432910410 != metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings"
                )
            ) {
                // The branch runs when the meta value for this class's key differs from the
                // constant 1432910410. Whether the constant is then recorded depends on
                // ExposedManager.b(). When b() is true, or b() throws, it is recorded only if data
                // was loaded. When b() is false, it is always recorded. This lets a later null
                // call reach the other branches.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings",
                                1432910410
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings",
                            1432910410
                        )
                    }
                } catch (throwable: Throwable) {
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings",
                            1432910410
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable, "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings",
                    ""
                )
            ) {
                // Loads from LocalCache without writing anything to meta info.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null) {
                        val isUseOneSpForAppSettingsStatic =
                            ExposedManager.b()
                        // Loads only when ExposedManager.b() is true and metaInfo.e is false for
                        // the key. It then calls metaInfo.d so this branch loads at most once
                        // while e stays true.
                        if (isUseOneSpForAppSettingsStatic && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings")
                        }
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable, "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }

        //存
        if (data != null && mStorage != null) {
            // Only the pippit_inspiration_tab_lazy_load_config field of the JSON is copied. Other
            // fields are ignored. A JSON without this key leaves the stored string unchanged.
            val json = data.a()
            if (json != null) {
                if (json.has("pippit_inspiration_tab_lazy_load_config")) {
                    mStorage!!.a(
                        "pippit_inspiration_tab_lazy_load_config",
                        json.optString("pippit_inspiration_tab_lazy_load_config")
                    )
                    // Dropping the cached entry makes the next non-sticky read parse the new
                    // string from storage.
                    mCachedSettings.remove("pippit_inspiration_tab_lazy_load_config")
                }
            }
            // Called whenever data and mStorage are both non-null, even when the JSON is null or
            // lacks the key. metaInfo.b then receives data.c() for this class's key.
            mStorage!!.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.main.PippitInspirationTabLazyLoadSettings",
                data.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance is shared by all instances. Gson is thread-safe, so concurrent reads
         * can share it.
         */
        private val GSON = Gson()
    }
}
