/*
 * Resolves the settings key inspiration_ugc_config into a PippitUGCPublishConfig for callers of
 * config and accepts new values through updateSettings. Reads go through the mock manager, the
 * sticky map, the cached map and storage in that order, then fall back to a default obtained from
 * InstanceCache with the instance creator. updateSettings puts the key's fresh JSON text into
 * storage and clears the cached map entry, while the sticky entry set by an earlier read stays.
 * Each method starts by deferring to PatchProxy whenever changeQuickRedirect is set.
 */
package com.mimenix.ugc

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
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

/** @see com.mimenix.ugc.PippitUGCPublishConfig */
class `PippitUGCPublishSettings$$Impl` : PippitUGCPublishSettings {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * May be null; a read past both maps then yields the default, and updateSettings leaves
     * storage and the cached map untouched.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    /**
     * Once config stores an object here it is returned on every later read that the mock check
     * does not answer, regardless of later updateSettings calls.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Entry is set by a read that parsed storage or used the default, and removed by
     * updateSettings.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var iEnsure: IEnsure? = null
    private var mockManager: MockManager? = null

    constructor(storage: Storage?) {
        val redirect = changeQuickRedirect
        // A true a flag in PatchProxy's result ends the constructor before any field is set.
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 298820).a) {
            return
        }
        mStickySettings = ConcurrentHashMap()

        mTransientSettings = ConcurrentHashMap()

        mCachedSettings = ConcurrentHashMap()

        mockManager = MockManager.f

        // Gives InstanceCache a PippitUGCPublishConfig from its no-argument constructor, so
        // enablePublish is true; any other class gets null.
        mInstanceCreator = object : InstanceCreator {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            init {
                val creatorRedirect = changeQuickRedirect
                if (creatorRedirect != null) {
                    PatchProxy.a(this@`PippitUGCPublishSettings$$Impl`, this, creatorRedirect, false, 298817)
                }
            }

            override fun <T> create(clazz: Class<T>): T? {
                val creatorRedirect = changeQuickRedirect
                if (creatorRedirect != null) {
                    val result: PatchProxyResult = PatchProxy.a(clazz, this, creatorRedirect, false, 298816)
                    if (result.a) {
                        @Suppress("UNCHECKED_CAST")
                        return result.b as T?
                    }
                }
                if (clazz == com.mimenix.ugc.PippitUGCPublishConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return com.mimenix.ugc.PippitUGCPublishConfig() as T?
                }
                return null
            }
        }
        this.mStorage = storage

        mExposedManager = ExposedManager.a(GlobalConfig.b())

        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Carries no initializer, so its position after the constructor cannot overwrite what the
     * constructor assigned.
     */
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * Example: storage holds {"enablePublish":false}; with both maps empty Gson parses it to
     * enablePublish false, which is cached and pinned, and the next read returns it straight from
     * the sticky map.
     */
    override val config: PippitUGCPublishConfig
        get() {
            val changeQuickRedirect1 = changeQuickRedirect
            if (changeQuickRedirect1 != null) {
                val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 298823)
                if (result.a) {
                    return result.b as PippitUGCPublishConfig
                }
            }
            val mockManager = this.mockManager
            // When mockManager.a accepts the key, mockManager.b's result short-circuits
            // everything, including the sticky map; if it throws, the exception is printed and
            // lookup continues.
            if (mockManager != null && mockManager.a("inspiration_ugc_config")) {
                try {
                    return mockManager.b("inspiration_ugc_config", object :
                            TypeToken<PippitUGCPublishConfig>() {
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null

                        init {
                            val changeQuickRedirect2 = changeQuickRedirect
                            if (changeQuickRedirect2 != null) {
                                PatchProxy.a(this@`PippitUGCPublishSettings$$Impl`, this,
                                    changeQuickRedirect2, false, 298818)
                            }
                        }
                    }.type) as PippitUGCPublishConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mExposedManager.a("inspiration_ugc_config")
            if (ExposedManager.d("inspiration_ugc_config")) {
                iEnsure?.ensureNotReachHere("get settings key = inspiration_ugc_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().getName()}")
            }
            var config: PippitUGCPublishConfig?
            if (mStickySettings.containsKey("inspiration_ugc_config")) {
                config = mStickySettings.get("inspiration_ugc_config") as PippitUGCPublishConfig?
            } else {
                if (mCachedSettings.containsKey("inspiration_ugc_config")) {
                    // Can only be null if updateSettings removed the entry after containsKey,
                    // since ConcurrentHashMap stores no nulls; the default then stands in and is
                    // reported.
                    config = mCachedSettings.get("inspiration_ugc_config") as PippitUGCPublishConfig?
                    if (config == null) {
                        config = InstanceCache.a(PippitUGCPublishConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null inspiration_ugc_config")
                    }
                } else {
                    val mStorage = this.mStorage
                    if (mStorage != null && mStorage.g("inspiration_ugc_config")) {
                        val s = mStorage.a("inspiration_ugc_config")
                        try {
                            // A stored {} parses to enablePublish true as well; a null GSON throws
                            // here and lands in the catch.
                            config = GSON!!.fromJson<PippitUGCPublishConfig>(s, object : TypeToken<PippitUGCPublishConfig>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null

                                init {
                                    val changeQuickRedirect2 = changeQuickRedirect
                                    if (changeQuickRedirect2 != null) {
                                        PatchProxy.a(this@`PippitUGCPublishSettings$$Impl`, this,
                                            changeQuickRedirect2, false, 298819)
                                    }
                                }
                            }.type)
                        } catch (e: Exception) {
                            // A parse failure falls back to the default and reports with the
                            // offending string appended.
                            config = InstanceCache.a(PippitUGCPublishConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$s")
                            e.printStackTrace()
                        }
                    } else {
                        // No storage, or mStorage.g rejecting the key, uses the default without
                        // any report.
                        config = InstanceCache.a(PippitUGCPublishConfig::class.java, mInstanceCreator).a()
                    }
                    // ConcurrentHashMap cannot store null, so a null from Gson, as for a stored
                    // JSON null, is swapped for a default and reported instead of cached.
                    if (config != null) {
                        mCachedSettings.put("inspiration_ugc_config", config)
                    } else {
                        config = InstanceCache.a(PippitUGCPublishConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = inspiration_ugc_config")
                    }
                }
                if (config != null) {
                    mStickySettings.put("inspiration_ugc_config", config)
                }
            }

            return config!!
        }

    /**
     * A caller passing data skips the meta info checks; a null call lets the meta info under
     * preSearch decide whether and which local cache data to use.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 298821).a) {
            return
        }

        val nativeMetaInfo = MetaInfo.a(GlobalConfig.b())
        var realData = data
        if (realData == null) {
            val preSearch = "common_settings_com.mimenix.ugc.PippitUGCPublishSettings"
            val currSearch = -1043002459
            // When the value nativeMetaInfo.c holds for preSearch is not currSearch, LocalCache
            // data becomes realData even if null, and nativeMetaInfo.a(preSearch, currSearch) is
            // called unless ExposedManager.b() holds and that data is null.
            if (currSearch != nativeMetaInfo.c(preSearch)) {
                val settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            nativeMetaInfo.a(preSearch, currSearch)
                        }
                    } else {
                        nativeMetaInfo.a(preSearch, currSearch)
                    }
                } catch (th: Throwable) {
                    if (settingsData != null) {
                        nativeMetaInfo.a(preSearch, currSearch)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
                realData = settingsData
            } else if (nativeMetaInfo.c(preSearch, "")) {
                realData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (realData == null && ExposedManager.b() && !nativeMetaInfo.e(preSearch)) {
                        realData = LocalCache.a(GlobalConfig.b()).a("")
                        nativeMetaInfo.d(preSearch)
                    }
                } catch (th2: Throwable) {
                    // Errors here are reported, not rethrown.
                    iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Data and storage are both required; otherwise the write and the meta info update are
        // skipped.
        if (realData != null && mStorage != null) {
            val realJson = realData.a()
            // Example: {"inspiration_ugc_config":{"enablePublish":false}} stores the text
            // {"enablePublish":false} and drops the cached entry; JSON without the key changes
            // neither.
            realJson?.takeIf { json ->
                json.has("inspiration_ugc_config")
            }?.run {
                mStorage?.a("inspiration_ugc_config", optString("inspiration_ugc_config"))
                mCachedSettings.remove("inspiration_ugc_config")
            }
            // Called whether or not the key was present.
            mStorage?.b()
            nativeMetaInfo.b("common_settings_com.mimenix.ugc.PippitUGCPublishSettings", realData.c())
        }
    }

    /**
     * The companion's changeQuickRedirect serves every instance; GSON is created once and remains
     * null if the hook's result has its a flag set.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @Suppress("VariableNaming")
        private val GSON: Gson?

        init {
            val redirect = changeQuickRedirect
            GSON = if (redirect == null || !PatchProxy.a(null, redirect, true, 298822).a) Gson() else null
        }
    }
}
