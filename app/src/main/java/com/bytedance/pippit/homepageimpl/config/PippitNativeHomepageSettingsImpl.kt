/*
 * Implements PippitNativeHomepageSettings for one entry, the JSON under
 * "lv_dynamic_ab_pippit_native_homepage", returned as a PippitNativeHomepageConfig. config tries
 * sources in order: a mock override, a sticky in-memory map, a cached map, then text from Storage
 * parsed with Gson, with a default from InstanceCache when that fails. updateSettings copies fresh
 * text for the key into mStorage and drops the cached entry. When given null data, it first uses
 * MetaInfo markers to decide whether to load data from LocalCache. The concurrent maps are shared
 * by both methods, and one GSON instance serves every instance of the class.
 */
package com.bytedance.pippit.homepageimpl.config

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
 * With a null mStorage, config never reads stored text and always falls back to the default, and
 * updateSettings writes nothing.
 */
class `PippitNativeHomepageSettings$$Impl`(private val mStorage: Storage?) : PippitNativeHomepageSettings {
    /**
     * config stores every value it resolves here and nothing in this class removes it, so data
     * written by updateSettings reaches config only before the first read completes.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed or default config between storage reads; updateSettings removes the key so
     * the next lookup that gets past the sticky map reparses mStorage.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // Creator passed to InstanceCache.a for fallback values; it builds
        // PippitNativeHomepageConfig() for that class and returns null for any other type.
        mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(type: Class<T>?): T? {
                if (type == PippitNativeHomepageConfig::class.java) {
                    return PippitNativeHomepageConfig() as? T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PippitNativeHomepageConfig get() {
        // A mock value, when mockManager.a returns true for the key, wins over every other source;
        // if fetching or casting it throws, the trace is printed and normal lookup continues.
        if (mockManager?.a("lv_dynamic_ab_pippit_native_homepage") == true) {
            try {
                return mockManager?.b("lv_dynamic_ab_pippit_native_homepage",
                        object : TypeToken<PippitNativeHomepageConfig>() {}.type) as PippitNativeHomepageConfig
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var value: PippitNativeHomepageConfig? = null

        // Every read passes the key to mExposedManager.a; when ExposedManager.d(key) is true the
        // read is reported with ExposedManager.d() and the thread name, but lookup still proceeds.
        mExposedManager.a("lv_dynamic_ab_pippit_native_homepage")
        if (ExposedManager.d("lv_dynamic_ab_pippit_native_homepage")) {
            iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_pippit_native_homepage " +
                    "time = ${ExposedManager.d()} " +
                    "thread name = ${Thread.currentThread().name}")
        }

        // 先查看内存中是否有数据(粘性存储)
        if (mStickySettings.containsKey("lv_dynamic_ab_pippit_native_homepage")) {
            // A sticky hit is returned as is, skipping the cached map and storage.
            value = mStickySettings["lv_dynamic_ab_pippit_native_homepage"] as PippitNativeHomepageConfig?
        } else {
            if (mCachedSettings.containsKey("lv_dynamic_ab_pippit_native_homepage")) {
                value = mCachedSettings["lv_dynamic_ab_pippit_native_homepage"] as PippitNativeHomepageConfig?
                if (value == null) {
                    value =
                        InstanceCache.a(PippitNativeHomepageConfig::class.java, mInstanceCreator)
                            .f()
                    iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_pippit_native_homepage")
                }
            } else {
                // 没有数据就从storage中读取
                if (mStorage != null && mStorage.g(
                        "lv_dynamic_ab_pippit_native_homepage"
                    )
                ) {
                    val str = mStorage.a("lv_dynamic_ab_pippit_native_homepage")
                    try {
                        // Gson returns null for null or empty text, which leads to the null branch
                        // below; malformed JSON throws and is replaced by the default, reported
                        // together with the raw text.
                        value = GSON.fromJson<PippitNativeHomepageConfig>(str,
                            object :
                                TypeToken<PippitNativeHomepageConfig>() {}.type)
                    }
                    catch (e: Exception) {
                        value =
                            InstanceCache.a(PippitNativeHomepageConfig::class.java, mInstanceCreator)
                                .f()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$str")
                        e.printStackTrace()
                    }
                }
                else {
                    value =
                        InstanceCache.a(PippitNativeHomepageConfig::class.java, mInstanceCreator)
                            .f()
                }
                // Only a non-null result goes into mCachedSettings; a null is swapped for the
                // InstanceCache default and reported, and that default is not cached.
                if (value != null) {
                    mCachedSettings["lv_dynamic_ab_pippit_native_homepage"] = value
                } else {
                    value =
                        InstanceCache.a(PippitNativeHomepageConfig::class.java, mInstanceCreator)
                            .f()
                    iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_pippit_native_homepage")
                }
            }

            //缓存value到内存
            if (value != null) {
                mStickySettings["lv_dynamic_ab_pippit_native_homepage"] = value
            }
        }

        return value!!
    }

    /**
     * With non-null data the MetaInfo checks are skipped and the data is written straight to
     * storage.
     */
    override fun updateSettings(dataSettings: SettingsData?) {
        // The !! throws if MetaInfo.a returns null, so this method needs that holder to exist.
        var instanceHolder = MetaInfo.a(GlobalConfig.b())!!
        var settingsData = dataSettings
        if (settingsData == null) {
            // When instanceHolder.c(name) differs from -1008699932, data is loaded from LocalCache
            // and that number is then passed to instanceHolder.a for the same name.
            if (-1008699932 != instanceHolder.c("common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings")) {
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true the number is recorded only if LocalCache
                    // returned data; with it false the number is recorded even when settingsData
                    // is null.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            instanceHolder.a(
                                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings",
                                -1008699932
                            )
                        }
                    }
                    else {
                        instanceHolder.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings",
                            -1008699932
                        )
                    }
                }
                catch (e: Throwable) {
                    // On a throw the number is still recorded if data was loaded, and the error is
                    // reported rather than rethrown.
                    if (settingsData != null) {
                        instanceHolder.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings",
                            -1008699932
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
            else if (instanceHolder.c(
                    "common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings",
                    ""
                )
            ) {
                // This branch loads LocalCache data when instanceHolder.c with the name and a
                // second argument returns true, and records nothing.
                settingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            }
            else {
                try {
                    // Final case: load only when ExposedManager.b() is true and
                    // instanceHolder.e(name) is false, then call instanceHolder.d(name); errors
                    // are reported, not thrown.
                    if (settingsData == null && ExposedManager.b() && !instanceHolder.e(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings"
                        )
                    ) {
                        settingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        instanceHolder.d("common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings")
                    }
                }
                catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written when no data was obtained or mStorage is null.
        if (settingsData != null && mStorage != null) {
            val json = settingsData!!.a()
            // A present key's value, taken as text by optString, goes to mStorage.a under the same
            // key config reads, and the cached entry is dropped so it is reparsed.
            if (json != null && json.has("lv_dynamic_ab_pippit_native_homepage")) {
                mStorage.a("lv_dynamic_ab_pippit_native_homepage",json.optString("lv_dynamic_ab_pippit_native_homepage"))
                //清除内存，下次从mStorage中读取
                mCachedSettings.remove("lv_dynamic_ab_pippit_native_homepage")
            }
            // mStorage.b() and instanceHolder.b(name, settingsData.c()) run whether or not the key
            // was present.
            mStorage.b()
            instanceHolder.b(
                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitNativeHomepageSettings",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * A single Gson shared by all instances for parsing stored text.
         */
        private val GSON: Gson = Gson()
    }
}
