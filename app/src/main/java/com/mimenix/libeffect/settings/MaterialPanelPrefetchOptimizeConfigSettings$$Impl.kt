/*
 * Serves the single setting "pre_fetch_optimize_v1" as a MaterialPanelPrefetchOptimizeConfig
 * behind the settings interface. updateSettings takes pushed SettingsData. When none is given, it
 * may load data from LocalCache, depending on what MetaInfo has recorded for this class's key. It
 * then writes the key's raw JSON string to mStorage and drops the cached parsed copy. The config
 * getter tries a mock, the sticky map, the cached map and a Gson parse of the stored string, then
 * falls back to a default from InstanceCache built by mInstanceCreator. The initializers, create,
 * updateSettings and the getter first ask PatchProxy when changeQuickRedirect is set, and skip
 * their own body when its result's a flag is true.
 */
package com.mimenix.libeffect.settings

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
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * The storage may be null; then updateSettings stores nothing, and the getter skips stored strings
 * and uses the InstanceCache default.
 */
class `MaterialPanelPrefetchOptimizeConfigSettings$$Impl`(mStorage: Storage?) : MaterialPanelPrefetchOptimizeConfigSettings {
    companion object {
        /**
         * Created once when the companion object loads; the getter dereferences it with !! when
         * parsing the stored string.
         */
        private var GSON: Gson? = null

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            if (changeQuickRedirect == null || !PatchProxy.a(
                    null,
                    changeQuickRedirect,
                    true,
                    173311
                ).a
            ) {
                GSON = Gson()
            }
        }
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Holds a value once the getter has produced it, and later reads take it from here first. So a
     * value already handed out stays in place even after updateSettings replaces the stored
     * string.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed copy of the stored string. updateSettings removes the key, so the next read that
     * misses mStickySettings parses the new string again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager

    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var iEnsure: IEnsure? = null

    init {
        if (!(changeQuickRedirect != null &&
                    PatchProxy.a(
                        mStorage, this,
                        changeQuickRedirect, false, 173309
                    ).a)
        ) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Factory that InstanceCache uses for defaults: it creates a fresh
            // MaterialPanelPrefetchOptimizeConfig for that class and returns null for any other
            // class.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    if (changeQuickRedirect != null) {
                        PatchProxy.a(
                            this@`MaterialPanelPrefetchOptimizeConfigSettings$$Impl`,
                            this,
                            changeQuickRedirect,
                            false,
                            173305
                        )
                    }
                }

                override fun <T> create(c: Class<T>): T? {
                    if (changeQuickRedirect != null) {
                        val result = PatchProxy.a(
                            c,
                            this,
                            changeQuickRedirect,
                            false,
                            173304
                        )
                        if (result.a) {
                            @Suppress("UNCHECKED_CAST")
                            return result.b as T?
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    return when (c) {
                        MaterialPanelPrefetchOptimizeConfig::class.java -> MaterialPanelPrefetchOptimizeConfig() as T
                        else -> null
                    }
                }
            }
            this.mStorage = mStorage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override fun updateSettings(data: SettingsData?) {
        if (changeQuickRedirect != null &&
            PatchProxy.a(
                data, this,
                changeQuickRedirect, false, 173310
            ).a
        ) {
            return
        }
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without pushed data, the method may pull data from LocalCache, depending on the value
        // MetaInfo holds for this class's key.
        if (data == null) {
            // The constant compared here is the one the else branch records. So that branch runs
            // until it has recorded the constant, and this branch runs on later calls.
            if (732876412 == metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings")) {
                if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    // Failures here are reported through iEnsure rather than thrown, which leaves
                    // data null, so nothing is written below.
                    try {
                        if (data == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings")
                            }
                        }
                    } catch (t: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // This branch always reads LocalCache. The constant is recorded unconditionally
                // when ExposedManager.b() is false, but only if data was found when it is true or
                // when an exception is thrown.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings", 732876412)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings", 732876412)
                    }
                } catch (t: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings", 732876412)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Needs both data and storage; without storage, neither the string nor the metaInfo entry
        // is written.
        if (data != null && mStorage != null) {
            val jsonObject = data.a()
            // Only a payload containing the key changes the stored string. A payload without it
            // leaves the old string and cached value untouched, though mStorage.b() and the
            // metaInfo update still run.
            if (jsonObject != null && jsonObject.has("pre_fetch_optimize_v1")) {
                mStorage!!.a("pre_fetch_optimize_v1", jsonObject.optString("pre_fetch_optimize_v1"))
                // Removing the parsed copy makes the next read parse the new string, unless
                // mStickySettings already holds a value.
                mCachedSettings.remove("pre_fetch_optimize_v1")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.MaterialPanelPrefetchOptimizeConfigSettings", data.c())
        }
    }

    override val config: MaterialPanelPrefetchOptimizeConfig?
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    173308
                )
                if (result.a) {
                    return result.b as MaterialPanelPrefetchOptimizeConfig?
                }
            }
            // A mocked value wins over everything else. If reading the mock throws, the stack
            // trace is printed and lookup continues normally.
            if (mockManager != null && mockManager!!.a("pre_fetch_optimize_v1")) {
                try {
                    return mockManager!!.b(
                        "pre_fetch_optimize_v1",
                        object : TypeToken<MaterialPanelPrefetchOptimizeConfig?>() {
                            var changeQuickRedirect: ChangeQuickRedirect? = null

                            init {
                                if (changeQuickRedirect != null) {
                                    PatchProxy.a(
                                        this@`MaterialPanelPrefetchOptimizeConfigSettings$$Impl`,
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        173306
                                    )
                                }
                            }
                        }.getType()
                    ) as MaterialPanelPrefetchOptimizeConfig?
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // Runs on every non-mocked read. When ExposedManager.d reports the key, the read is
            // reported through iEnsure with the time and the thread name.
            mExposedManager.a("pre_fetch_optimize_v1")
            if (ExposedManager.d("pre_fetch_optimize_v1")) {
                iEnsure?.let { iEnsure ->
                    iEnsure.ensureNotReachHere("get settings key = pre_fetch_optimize_v1 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
                }
            }
            var value: MaterialPanelPrefetchOptimizeConfig?
            if (mStickySettings.containsKey("pre_fetch_optimize_v1")) {
                value = mStickySettings["pre_fetch_optimize_v1"] as MaterialPanelPrefetchOptimizeConfig?
            } else {
                // containsKey and get are separate steps, so updateSettings may remove the key in
                // between. ConcurrentHashMap holds no nulls, so a null here means that happened,
                // and a default instance is used and reported.
                if (mCachedSettings.containsKey("pre_fetch_optimize_v1")) {
                    value = mCachedSettings["pre_fetch_optimize_v1"] as MaterialPanelPrefetchOptimizeConfig?
                    if (value == null) {
                        value = InstanceCache.a(MaterialPanelPrefetchOptimizeConfig::class.java, mInstanceCreator).b()
                        iEnsure?.let { iEnsure ->
                            iEnsure.ensureNotReachHere("value == null pre_fetch_optimize_v1")
                        }
                    }
                } else {
                    // When mStorage.g returns true for the key, the string from mStorage.a is
                    // parsed with Gson; otherwise the InstanceCache default is used.
                    if (mStorage != null && mStorage!!.g("pre_fetch_optimize_v1")) {
                        val str = mStorage!!.a("pre_fetch_optimize_v1")
                        value = try {
                            // Gson returns null for an empty string, which leads to the null
                            // branch below. Malformed JSON instead throws and falls back to the
                            // default, and the report includes the string.
                            GSON!!.fromJson<MaterialPanelPrefetchOptimizeConfig?>(str, object : TypeToken<MaterialPanelPrefetchOptimizeConfig?>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                init {
                                    if (changeQuickRedirect != null) {
                                        PatchProxy.a(
                                            this@`MaterialPanelPrefetchOptimizeConfigSettings$$Impl`,
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            173307
                                        )
                                    }
                                }
                            }
                                .getType())
                        } catch (exception2: Exception) {
                            val createInstance = InstanceCache.a(MaterialPanelPrefetchOptimizeConfig::class.java, mInstanceCreator).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(exception2, "gson from json error" + str)
                            }
                            exception2.printStackTrace()
                            createInstance
                        }
                    } else {
                        value = InstanceCache.a(MaterialPanelPrefetchOptimizeConfig::class.java, mInstanceCreator).b()
                    }
                    // Only non-null results are cached, including the InstanceCache default from
                    // the no-string path. A null parse is replaced by a default that goes only
                    // into mStickySettings.
                    if (value != null) {
                        mCachedSettings["pre_fetch_optimize_v1"] = value
                    } else {
                        value = InstanceCache.a(MaterialPanelPrefetchOptimizeConfig::class.java, mInstanceCreator).b()
                        iEnsure?.let { iEnsure ->
                            iEnsure.ensureNotReachHere("value == null key = pre_fetch_optimize_v1")
                        }
                    }
                }
                // Whatever reaches here is pinned, so the first read that yields a value decides
                // what later reads return.
                if (value != null) {
                    mStickySettings["pre_fetch_optimize_v1"] = value
                }
            }
            return value
        }
}
